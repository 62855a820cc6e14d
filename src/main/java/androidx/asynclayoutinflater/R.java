package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968630;
        public static final int font = 2130969485;
        public static final int fontProviderAuthority = 2130969487;
        public static final int fontProviderCerts = 2130969488;
        public static final int fontProviderFetchStrategy = 2130969490;
        public static final int fontProviderFetchTimeout = 2130969491;
        public static final int fontProviderPackage = 2130969492;
        public static final int fontProviderQuery = 2130969493;
        public static final int fontStyle = 2130969495;
        public static final int fontVariationSettings = 2130969496;
        public static final int fontWeight = 2130969497;
        public static final int ttcIndex = 2130970411;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100542;
        public static final int notification_icon_bg_color = 2131100543;
        public static final int ripple_material_light = 2131100599;
        public static final int secondary_text_default_material_light = 2131100601;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165307;
        public static final int compat_button_inset_vertical_material = 2131165308;
        public static final int compat_button_padding_horizontal_material = 2131165309;
        public static final int compat_button_padding_vertical_material = 2131165310;
        public static final int compat_control_corner_material = 2131165311;
        public static final int compat_notification_large_icon_max_height = 2131165312;
        public static final int compat_notification_large_icon_max_width = 2131165313;
        public static final int notification_action_icon_size = 2131167199;
        public static final int notification_action_text_size = 2131167200;
        public static final int notification_big_circle_margin = 2131167201;
        public static final int notification_content_margin_start = 2131167202;
        public static final int notification_large_icon_height = 2131167203;
        public static final int notification_large_icon_width = 2131167204;
        public static final int notification_main_column_padding_top = 2131167205;
        public static final int notification_media_narrow_margin = 2131167206;
        public static final int notification_right_icon_size = 2131167207;
        public static final int notification_right_side_padding_top = 2131167208;
        public static final int notification_small_icon_background_padding = 2131167209;
        public static final int notification_small_icon_size_as_large = 2131167210;
        public static final int notification_subtext_size = 2131167211;
        public static final int notification_top_pad = 2131167212;
        public static final int notification_top_pad_large_text = 2131167213;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231554;
        public static final int notification_bg = 2131231555;
        public static final int notification_bg_low = 2131231556;
        public static final int notification_bg_low_normal = 2131231557;
        public static final int notification_bg_low_pressed = 2131231558;
        public static final int notification_bg_normal = 2131231559;
        public static final int notification_bg_normal_pressed = 2131231560;
        public static final int notification_icon_background = 2131231561;
        public static final int notification_template_icon_bg = 2131231563;
        public static final int notification_template_icon_low_bg = 2131231564;
        public static final int notification_tile_bg = 2131231565;
        public static final int notify_panel_notification_icon_bg = 2131231566;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361863;
        public static final int action_divider = 2131361865;
        public static final int action_image = 2131361866;
        public static final int action_text = 2131361872;
        public static final int actions = 2131361873;
        public static final int async = 2131361908;
        public static final int blocking = 2131361944;
        public static final int chronometer = 2131362032;
        public static final int forever = 2131362257;
        public static final int icon = 2131362285;
        public static final int icon_group = 2131362287;
        public static final int info = 2131362343;
        public static final int italic = 2131362348;
        public static final int line1 = 2131362403;
        public static final int line3 = 2131362404;
        public static final int normal = 2131362587;
        public static final int notification_background = 2131362589;
        public static final int notification_main_column = 2131362590;
        public static final int notification_main_column_container = 2131362591;
        public static final int right_icon = 2131362682;
        public static final int right_side = 2131362683;
        public static final int tag_transition_group = 2131362840;
        public static final int tag_unhandled_key_event_manager = 2131362841;
        public static final int tag_unhandled_key_listeners = 2131362842;
        public static final int text = 2131362844;
        public static final int text2 = 2131362845;
        public static final int time = 2131362869;
        public static final int title = 2131362870;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427406;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558635;
        public static final int notification_action_tombstone = 2131558636;
        public static final int notification_template_custom_big = 2131558643;
        public static final int notification_template_icon_group = 2131558644;
        public static final int notification_template_part_chronometer = 2131558648;
        public static final int notification_template_part_time = 2131558649;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131952705;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017697;
        public static final int TextAppearance_Compat_Notification_Info = 2132017698;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017700;
        public static final int TextAppearance_Compat_Notification_Time = 2132017703;
        public static final int TextAppearance_Compat_Notification_Title = 2132017705;
        public static final int Widget_Compat_NotificationActionContainer = 2132018082;
        public static final int Widget_Compat_NotificationActionText = 2132018083;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969617};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = {2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969485, 2130969495, 2130969496, 2130969497, 2130970411};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
