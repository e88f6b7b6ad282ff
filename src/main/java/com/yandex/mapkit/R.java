package com.yandex.mapkit;

public final class R {

    public static final class attr {

        public static final int font = 2130968957;
        public static final int fontProviderAuthority = 2130968959;
        public static final int fontProviderCerts = 2130968960;
        public static final int fontProviderFetchStrategy = 2130968961;
        public static final int fontProviderFetchTimeout = 2130968962;
        public static final int fontProviderPackage = 2130968963;
        public static final int fontProviderQuery = 2130968964;
        public static final int fontStyle = 2130968965;
        public static final int fontWeight = 2130968967;
        public static final int movable = 2130969161;
        public static final int noninteractive = 2130969169;
        public static final int renderDebug = 2130969262;
        public static final int vulkanEnabled = 2130969483;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131100146;
        public static final int notification_icon_bg_color = 2131100147;
        public static final int ripple_material_light = 2131100289;
        public static final int secondary_text_default_material_light = 2131100294;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165310;
        public static final int compat_button_inset_vertical_material = 2131165311;
        public static final int compat_button_padding_horizontal_material = 2131165312;
        public static final int compat_button_padding_vertical_material = 2131165313;
        public static final int compat_control_corner_material = 2131165314;
        public static final int notification_action_icon_size = 2131165695;
        public static final int notification_action_text_size = 2131165696;
        public static final int notification_big_circle_margin = 2131165697;
        public static final int notification_content_margin_start = 2131165698;
        public static final int notification_large_icon_height = 2131165700;
        public static final int notification_large_icon_width = 2131165701;
        public static final int notification_main_column_padding_top = 2131165702;
        public static final int notification_media_narrow_margin = 2131165703;
        public static final int notification_right_icon_size = 2131165704;
        public static final int notification_right_side_padding_top = 2131165705;
        public static final int notification_small_icon_background_padding = 2131165707;
        public static final int notification_small_icon_size_as_large = 2131165708;
        public static final int notification_subtext_size = 2131165709;
        public static final int notification_top_pad = 2131165710;
        public static final int notification_top_pad_large_text = 2131165711;
    }

    public static final class drawable {

        public static final int notification_action_background = 2131231028;
        public static final int notification_bg = 2131231029;
        public static final int notification_bg_low = 2131231030;
        public static final int notification_bg_low_normal = 2131231031;
        public static final int notification_bg_low_pressed = 2131231032;
        public static final int notification_bg_normal = 2131231033;
        public static final int notification_bg_normal_pressed = 2131231034;
        public static final int notification_icon_background = 2131231035;
        public static final int notification_template_icon_bg = 2131231036;
        public static final int notification_template_icon_low_bg = 2131231037;
        public static final int notification_tile_bg = 2131231038;
        public static final int notify_panel_notification_icon_bg = 2131231039;
        public static final int yandex_logo_en = 2131231098;
        public static final int yandex_logo_en_white = 2131231099;
        public static final int yandex_logo_ru = 2131231100;
        public static final int yandex_logo_ru_white = 2131231101;
    }

    public static final class id {

        public static final int action_container = 2131361845;
        public static final int action_divider = 2131361847;
        public static final int action_image = 2131361848;
        public static final int action_text = 2131361854;
        public static final int actions = 2131361855;
        public static final int async = 2131361872;
        public static final int blocking = 2131361887;
        public static final int chronometer = 2131361968;
        public static final int forever = 2131362134;
        public static final int icon = 2131362158;
        public static final int icon_group = 2131362161;
        public static final int info = 2131362181;
        public static final int italic = 2131362189;
        public static final int line1 = 2131362215;
        public static final int line3 = 2131362216;
        public static final int normal = 2131362295;
        public static final int notification_background = 2131362298;
        public static final int notification_main_column = 2131362299;
        public static final int notification_main_column_container = 2131362300;
        public static final int right_icon = 2131362459;
        public static final int right_side = 2131362460;
        public static final int tag_transition_group = 2131362571;
        public static final int text = 2131362578;
        public static final int text2 = 2131362579;
        public static final int time = 2131362611;
        public static final int title = 2131362613;
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131427350;
    }

    public static final class layout {

        public static final int notification_action = 2131558580;
        public static final int notification_action_tombstone = 2131558581;
        public static final int notification_template_custom_big = 2131558588;
        public static final int notification_template_icon_group = 2131558589;
        public static final int notification_template_part_chronometer = 2131558593;
        public static final int notification_template_part_time = 2131558594;
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131886719;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131952027;
        public static final int TextAppearance_Compat_Notification_Info = 2131952028;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952030;
        public static final int TextAppearance_Compat_Notification_Time = 2131952033;
        public static final int TextAppearance_Compat_Notification_Title = 2131952035;
        public static final int Widget_Compat_NotificationActionContainer = 2131952259;
        public static final int Widget_Compat_NotificationActionText = 2131952260;
    }

    public static final class styleable {

        public static final int[] FontFamily = {
            2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964
        };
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
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968957, 2130968965, 2130968966, 2130968967, 2130969466
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int PlatformView_movable = 0;
        public static final int PlatformView_noninteractive = 1;
        public static final int PlatformView_renderDebug = 2;
        public static final int PlatformView_vulkanEnabled = 3;
        public static final int[] PlatformView = {
            2130969161, 2130969169, 2130969262, 2130969483
        };
    }
}
