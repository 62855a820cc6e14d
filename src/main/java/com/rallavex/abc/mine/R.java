package com.rallavex.abc.mine;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int bclStatistics = 2131361929;
        public static final int btvCode = 2131361974;
        public static final int btvExit = 2131361976;
        public static final int btvLogout = 2131361979;
        public static final int bvTop = 2131361996;
        public static final int clAbout = 2131362035;
        public static final int clAudioNum = 2131362036;
        public static final int clAudioTime = 2131362037;
        public static final int clAvatar = 2131362038;
        public static final int clDetail = 2131362041;
        public static final int clLogout = 2131362044;
        public static final int clName = 2131362045;
        public static final int clPhone = 2131362046;
        public static final int clPush = 2131362048;
        public static final int clRedemption = 2131362049;
        public static final int clStudyDay = 2131362052;
        public static final int clStudyTime = 2131362053;
        public static final int clSupport = 2131362054;
        public static final int clVideoNum = 2131362055;
        public static final int clVideoTime = 2131362056;
        public static final int cl_favorite = 2131362057;
        public static final int cvAudioTimes = 2131362102;
        public static final int cvAvatar = 2131362103;
        public static final int cvQrcode = 2131362109;
        public static final int cvStudyTime = 2131362111;
        public static final int cvVideoTimes = 2131362112;
        public static final int edtContent = 2131362163;
        public static final int edtRedemptionCode = 2131362165;
        public static final int imgAvatar = 2131362305;
        public static final int imgBack = 2131362306;
        public static final int imgLogo = 2131362318;
        public static final int imgLogoutCheck = 2131362319;
        public static final int imgQrcode = 2131362321;
        public static final int imgSwitch = 2131362324;
        public static final int imgTop = 2131362327;
        public static final int img_arrow_right_about = 2131362328;
        public static final int itvAudio = 2131362350;
        public static final int itvName = 2131362356;
        public static final int itvVideo = 2131362362;
        public static final int itv_audio = 2131362369;
        public static final int itv_video = 2131362372;
        public static final int llCheck = 2131362412;
        public static final int rbAll = 2131362668;
        public static final int rbWeek = 2131362669;
        public static final int rgType = 2131362679;
        public static final int rvDetail = 2131362701;
        public static final int rv_favorite = 2131362707;
        public static final int rv_favorite_item = 2131362708;
        public static final int smartRefresh = 2131362755;
        public static final int toolbar = 2131362878;
        public static final int tvAudioNum = 2131362902;
        public static final int tvAudioTime = 2131362903;
        public static final int tvAudioTimes = 2131362904;
        public static final int tvDate = 2131362907;
        public static final int tvDetailTips = 2131362909;
        public static final int tvEndTime = 2131362910;
        public static final int tvFirm = 2131362911;
        public static final int tvLogout = 2131362915;
        public static final int tvName = 2131362917;
        public static final int tvPhone = 2131362918;
        public static final int tvPrivacy = 2131362919;
        public static final int tvQueryLink = 2131362920;
        public static final int tvQueryLinkTips = 2131362921;
        public static final int tvRecord = 2131362922;
        public static final int tvSave = 2131362923;
        public static final int tvStudyDay = 2131362929;
        public static final int tvStudyTime = 2131362930;
        public static final int tvTipsContent = 2131362933;
        public static final int tvTipsTitle = 2131362937;
        public static final int tvTitle = 2131362939;
        public static final int tvVersion = 2131362941;
        public static final int tvVideoNum = 2131362943;
        public static final int tvVideoTime = 2131362944;
        public static final int tvVideoTimes = 2131362945;
        public static final int tv_cancel = 2131362952;
        public static final int tv_confirm = 2131362954;
        public static final int tv_name = 2131362975;
        public static final int tv_version = 2131363002;
        public static final int tv_week = 2131363004;
        public static final int viewLine1 = 2131363022;
        public static final int viewLine2 = 2131363023;
        public static final int viewLine3 = 2131363024;
        public static final int viewLine4 = 2131363025;
        public static final int view_line = 2131363031;
        public static final int view_line_v = 2131363032;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131558445;
        public static final int activity_bind_phone = 2131558446;
        public static final int activity_contact = 2131558449;
        public static final int activity_favorite = 2131558450;
        public static final int activity_logout = 2131558454;
        public static final int activity_redemption = 2131558459;
        public static final int activity_statistics = 2131558460;
        public static final int activity_userinfo = 2131558461;
        public static final int adapter_favorite = 2131558470;
        public static final int adapter_favorite_item = 2131558471;
        public static final int adapter_statistics = 2131558475;
        public static final int fragment_mine = 2131558525;
        public static final int popup_edit_rename = 2131558654;

        private layout() {
        }
    }
}
