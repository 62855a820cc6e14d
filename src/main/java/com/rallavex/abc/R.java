package com.rallavex.abc;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int bga_pb_isCapRounded = 2130968727;

    public static final int bga_pb_isHiddenText = 2130968728;

    public static final int bga_pb_mode = 2130968729;

    public static final int bga_pb_radius = 2130968730;

    public static final int bga_pb_reachedColor = 2130968731;

    public static final int bga_pb_reachedHeight = 2130968732;

    public static final int bga_pb_textColor = 2130968733;

    public static final int bga_pb_textMargin = 2130968734;

    public static final int bga_pb_textSize = 2130968735;

    public static final int bga_pb_unReachedColor = 2130968736;

    public static final int bga_pb_unReachedHeight = 2130968737;
  }

  public static final class color {
    private color() {}

    public static final int bg_main = 2131100772;
  }

  public static final class drawable {
    private drawable() {}

    public static final int icon_audio_play_loop = 2131231373;

    public static final int shape_course_btn_bg = 2131231688;

    public static final int shape_experience_bg = 2131231689;

    public static final int shape_formal_bg = 2131231690;

    public static final int shape_home_buy_btn_bg = 2131231691;
  }

  public static final class id {
    private id() {}

    public static final int audio_view = 2131361911;

    public static final int back = 2131361917;

    public static final int back_tiny = 2131361918;

    public static final int bannerHome = 2131361921;

    public static final int banner_image = 2131361922;

    public static final int bclScreenRefresh = 2131361927;

    public static final int bclScreenTop = 2131361928;

    public static final int bottom_progressbar = 2131361954;

    public static final int btn = 2131361960;

    public static final int btnText = 2131361963;

    public static final int btvEnter = 2131361975;

    public static final int btvLogin = 2131361978;

    public static final int circle = 2131362033;

    public static final int clProjectionScreen = 2131362047;

    public static final int clScreenEmpty = 2131362051;

    public static final int comet = 2131362065;

    public static final int current = 2131362097;

    public static final int cvAvatarBg = 2131362104;

    public static final int edtPhone = 2131362164;

    public static final int edtVerify = 2131362166;

    public static final int fullscreen = 2131362263;

    public static final int horizontal = 2131362283;

    public static final int id_info = 2131362290;

    public static final int id_position = 2131362291;

    public static final int img = 2131362303;

    public static final int imgAudioPlay = 2131362304;

    public static final int imgAvatar = 2131362305;

    public static final int imgBack = 2131362306;

    public static final int imgBanner1 = 2131362307;

    public static final int imgBanner2 = 2131362308;

    public static final int imgBanner3 = 2131362309;

    public static final int imgClose = 2131362311;

    public static final int imgLoginCheck = 2131362317;

    public static final int imgScreenEmpty = 2131362322;

    public static final int imgSelect = 2131362323;

    public static final int imgTop = 2131362327;

    public static final int itvBook = 2131362351;

    public static final int itvMine = 2131362355;

    public static final int itvStudy = 2131362359;

    public static final int itv_speak = 2131362371;

    public static final int layout_bottom = 2131362394;

    public static final int layout_top = 2131362397;

    public static final int llBottom = 2131362411;

    public static final int llFragment = 2131362413;

    public static final int llUserCreate = 2131362416;

    public static final int ll_content = 2131362418;

    public static final int loading = 2131362431;

    public static final int lock_screen = 2131362437;

    public static final int progress = 2131362645;

    public static final int progressBar = 2131362646;

    public static final int recyclerview = 2131362676;

    public static final int rvDevices = 2131362703;

    public static final int rvVoice = 2131362705;

    public static final int small_close = 2131362753;

    public static final int start = 2131362797;

    public static final int surface_container = 2131362817;

    public static final int system = 2131362821;

    public static final int text = 2131362844;

    public static final int thumb = 2131362867;

    public static final int thumbImage = 2131362868;

    public static final int title = 2131362870;

    public static final int titleName = 2131362872;

    public static final int toolbar = 2131362878;

    public static final int topname = 2131362887;

    public static final int total = 2131362888;

    public static final int tvGetVerify = 2131362912;

    public static final int tvLoginPrivacy = 2131362914;

    public static final int tvMobile = 2131362916;

    public static final int tvName = 2131362917;

    public static final int tvScreenTips = 2131362924;

    public static final int tvScreenTipsCheck = 2131362925;

    public static final int tvScreenTipsIllustrate = 2131362926;

    public static final int tvScreenTipsMore = 2131362927;

    public static final int tvScreenTipsNoDevices = 2131362928;

    public static final int tvTitle = 2131362939;

    public static final int tvUserAgreement = 2131362940;

    public static final int tvWechat = 2131362946;

    public static final int tv_agree = 2131362947;

    public static final int tv_policy = 2131362980;

    public static final int tv_reject = 2131362986;

    public static final int tv_title = 2131362997;

    public static final int videoView = 2131363017;

    public static final int viewNum = 2131363026;

    public static final int viewShadow = 2131363027;

    public static final int viewVerify = 2131363028;

    public static final int view_center = 2131363029;

    public static final int wave = 2131363051;

    public static final int webView = 2131363052;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_launcher = 2131558451;

    public static final int activity_login_mobile = 2131558452;

    public static final int activity_login_wechat = 2131558453;

    public static final int activity_main = 2131558455;

    public static final int activity_play_audio = 2131558456;

    public static final int activity_play_video = 2131558457;

    public static final int activity_projection_screen = 2131558458;

    public static final int activity_webview = 2131558462;

    public static final int activity_webview_crosswalk = 2131558463;

    public static final int activity_webview_x5 = 2131558464;

    public static final int activity_welcome = 2131558465;

    public static final int audio_layout_cover = 2131558477;

    public static final int course_viewpager_item = 2131558486;

    public static final int dialog_policy = 2131558504;

    public static final int home_banner_item = 2131558536;

    public static final int item_voice_change = 2131558550;

    public static final int layout_guide_1 = 2131558554;

    public static final int layout_guide_2 = 2131558555;

    public static final int layout_guide_3 = 2131558556;

    public static final int layout_use_lesson = 2131558558;

    public static final int pay_result = 2131558650;

    public static final int popup_voice_change = 2131558659;

    public static final int toolbar = 2131558712;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int guide_0 = 2131755008;

    public static final int guide_1 = 2131755009;

    public static final int guide_2 = 2131755010;

    public static final int guide_3 = 2131755011;

    public static final int guide_4 = 2131755012;

    public static final int ic_launcher = 2131755013;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2132017164;

    public static final int MyCheckBox = 2132017509;

    public static final int NoTitleFullscreen = 2132017510;

    public static final int TranslucentTheme = 2132018008;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BGAProgressBar = { 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737 };

    public static final int BGAProgressBar_bga_pb_isCapRounded = 0;

    public static final int BGAProgressBar_bga_pb_isHiddenText = 1;

    public static final int BGAProgressBar_bga_pb_mode = 2;

    public static final int BGAProgressBar_bga_pb_radius = 3;

    public static final int BGAProgressBar_bga_pb_reachedColor = 4;

    public static final int BGAProgressBar_bga_pb_reachedHeight = 5;

    public static final int BGAProgressBar_bga_pb_textColor = 6;

    public static final int BGAProgressBar_bga_pb_textMargin = 7;

    public static final int BGAProgressBar_bga_pb_textSize = 8;

    public static final int BGAProgressBar_bga_pb_unReachedColor = 9;

    public static final int BGAProgressBar_bga_pb_unReachedHeight = 10;
  }

  public static final class xml {
    private xml() {}

    public static final int network_config = 2132148224;
  }
}
