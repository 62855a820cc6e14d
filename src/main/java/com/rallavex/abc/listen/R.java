package com.rallavex.abc.listen;

public final class R {
  private R() {}

  public static final class id {
    public static final int bclBg = 2131361926;

    public static final int bclScreenRefresh = 2131361927;

    public static final int bclScreenTop = 2131361928;

    public static final int bclTipsAudioPlay = 2131361930;

    public static final int bclTipsVideoPlay = 2131361931;

    public static final int bclWeekAi = 2131361932;

    public static final int bclWeekExecises = 2131361933;

    public static final int bclWeekExpand = 2131361934;

    public static final int blvTipsProgressAudio = 2131361946;

    public static final int blvTipsProgressVideo = 2131361947;

    public static final int blvTipsProgressWeek = 2131361948;

    public static final int btvImportFiles = 2131361977;

    public static final int btvStartImport = 2131361981;

    public static final int btvTitle = 2131361982;

    public static final int btvUpdate = 2131361983;

    public static final int clEmpty = 2131362042;

    public static final int clHasData = 2131362043;

    public static final int clProjectionScreen = 2131362047;

    public static final int clScreenEmpty = 2131362051;

    public static final int cvCover = 2131362106;

    public static final int cvLocal = 2131362108;

    public static final int cvStatistics = 2131362110;

    public static final int cvWeekClass = 2131362113;

    public static final int cvWeekPoint = 2131362114;

    public static final int imgBack = 2131362306;

    public static final int imgClose = 2131362311;

    public static final int imgCover = 2131362313;

    public static final int imgEmpty = 2131362314;

    public static final int imgLevel = 2131362315;

    public static final int imgScreenEmpty = 2131362322;

    public static final int imgTipsAudio = 2131362325;

    public static final int imgTipsVideo = 2131362326;

    public static final int itvAudio = 2131362350;

    public static final int itvStatus = 2131362358;

    public static final int itvTipsAudioPlay = 2131362360;

    public static final int itvTipsVideoPlay = 2131362361;

    public static final int itvVideo = 2131362362;

    public static final int itvWeekDownAi = 2131362363;

    public static final int itvWeekDownExecises = 2131362364;

    public static final int itvWeekDownExpand = 2131362365;

    public static final int itvWeekLookAi = 2131362366;

    public static final int itvWeekLookExecises = 2131362367;

    public static final int itvWeekLookExpand = 2131362368;

    public static final int pbAudio = 2131362626;

    public static final int pbVideo = 2131362627;

    public static final int pbWeek = 2131362628;

    public static final int rvBooks = 2131362698;

    public static final int rvCourse = 2131362700;

    public static final int rvDetails = 2131362702;

    public static final int rvDevices = 2131362703;

    public static final int rvLocal = 2131362704;

    public static final int tabLevel = 2131362824;

    public static final int tabStudy = 2131362826;

    public static final int tabType = 2131362827;

    public static final int toolbar = 2131362878;

    public static final int tvAudioFinish = 2131362901;

    public static final int tvDesc = 2131362908;

    public static final int tvName = 2131362917;

    public static final int tvScreenTips = 2131362924;

    public static final int tvScreenTipsCheck = 2131362925;

    public static final int tvScreenTipsIllustrate = 2131362926;

    public static final int tvScreenTipsMore = 2131362927;

    public static final int tvScreenTipsNoDevices = 2131362928;

    public static final int tvTips = 2131362931;

    public static final int tvTipsAudioTitle = 2131362932;

    public static final int tvTipsCourse = 2131362934;

    public static final int tvTipsEmpty = 2131362935;

    public static final int tvTipsProgressWeek = 2131362936;

    public static final int tvTipsVideoTitle = 2131362938;

    public static final int tvTitle = 2131362939;

    public static final int tvVideoFinish = 2131362942;

    public static final int tv_title_name = 2131362998;

    public static final int tv_week_name = 2131363005;

    public static final int videoView = 2131363017;

    public static final int view_line = 2131363031;

    public static final int viewpager = 2131363041;

    private id() {}
  }

  public static final class layout {
    public static final int activity_cartoon_info = 2131558448;

    public static final int adapter_cartoon_book = 2131558468;

    public static final int adapter_cartoon_page_details = 2131558469;

    public static final int adapter_local = 2131558472;

    public static final int adapter_study = 2131558476;

    public static final int fragment_cartoon_page_details = 2131558523;

    public static final int fragment_listen = 2131558524;

    public static final int fragment_study_cartoon = 2131558531;

    public static final int fragment_study_cartoon_page = 2131558532;

    public static final int fragment_study_local = 2131558533;

    public static final int fragment_study_spell = 2131558534;

    public static final int fragment_study_study = 2131558535;

    public static final int item_tab_cartoon_level = 2131558545;

    public static final int item_tab_cartoon_page_size = 2131558546;

    private layout() {}
  }
}
