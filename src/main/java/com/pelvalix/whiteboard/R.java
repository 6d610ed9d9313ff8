package com.pelvalix.whiteboard;

public final class R {

    public static final class attr {
        public static final int current_progress = 2130969051;
        public static final int cursor_color = 2130969052;
        public static final int line_color = 2130969474;
        public static final int linewidth = 2130969476;
        public static final int max_progress = 2130969582;
        public static final int min_progress = 2130969634;
        public static final int one_group_value = 2130969741;
        public static final int oneitem_value = 2130969742;
        public static final int scrollable = 2130969864;
        public static final int text_color = 2130970147;

        private attr() {
        }
    }

    public static final class color {
        public static final int accent_material_dark = 2131099673;
        public static final int accent_material_light = 2131099674;
        public static final int androidx_core_ripple_material_light = 2131099694;
        public static final int androidx_core_secondary_text_default_material_light = 2131099695;
        public static final int background_floating_material_dark = 2131099720;
        public static final int background_floating_material_light = 2131099721;
        public static final int background_material_dark = 2131099722;
        public static final int background_material_light = 2131099723;
        public static final int bright_foreground_disabled_material_dark = 2131099762;
        public static final int bright_foreground_disabled_material_light = 2131099763;
        public static final int bright_foreground_inverse_material_dark = 2131099764;
        public static final int bright_foreground_inverse_material_light = 2131099765;
        public static final int bright_foreground_material_dark = 2131099766;
        public static final int bright_foreground_material_light = 2131099767;
        public static final int button_material_dark = 2131099773;
        public static final int button_material_light = 2131099774;
        public static final int colorAccent = 2131099801;
        public static final int colorPrimary = 2131099821;
        public static final int colorPrimaryDark = 2131099822;
        public static final int dim_foreground_disabled_material_dark = 2131099931;
        public static final int dim_foreground_disabled_material_light = 2131099932;
        public static final int dim_foreground_material_dark = 2131099933;
        public static final int dim_foreground_material_light = 2131099934;
        public static final int error_color_material_dark = 2131099937;
        public static final int error_color_material_light = 2131099938;
        public static final int foreground_material_dark = 2131099949;
        public static final int foreground_material_light = 2131099950;
        public static final int highlighted_text_material_dark = 2131099959;
        public static final int highlighted_text_material_light = 2131099960;
        public static final int lightgray = 2131099975;
        public static final int material_blue_grey_800 = 2131100331;
        public static final int material_blue_grey_900 = 2131100332;
        public static final int material_blue_grey_950 = 2131100333;
        public static final int material_deep_teal_200 = 2131100335;
        public static final int material_deep_teal_500 = 2131100336;
        public static final int material_grey_100 = 2131100403;
        public static final int material_grey_300 = 2131100404;
        public static final int material_grey_50 = 2131100405;
        public static final int material_grey_600 = 2131100406;
        public static final int material_grey_800 = 2131100407;
        public static final int material_grey_850 = 2131100408;
        public static final int material_grey_900 = 2131100409;
        public static final int notification_action_color_filter = 2131100603;
        public static final int notification_icon_bg_color = 2131100604;
        public static final int notification_material_background_media_default_color = 2131100605;
        public static final int primary_dark_material_dark = 2131100619;
        public static final int primary_dark_material_light = 2131100620;
        public static final int primary_material_dark = 2131100621;
        public static final int primary_material_light = 2131100622;
        public static final int primary_text_default_material_dark = 2131100624;
        public static final int primary_text_default_material_light = 2131100625;
        public static final int primary_text_disabled_material_dark = 2131100626;
        public static final int primary_text_disabled_material_light = 2131100627;
        public static final int purple_200 = 2131100629;
        public static final int purple_500 = 2131100630;
        public static final int purple_700 = 2131100631;
        public static final int ripple_material_dark = 2131100633;
        public static final int ripple_material_light = 2131100634;
        public static final int secondary_text_default_material_dark = 2131100640;
        public static final int secondary_text_default_material_light = 2131100641;
        public static final int secondary_text_disabled_material_dark = 2131100642;
        public static final int secondary_text_disabled_material_light = 2131100643;
        public static final int switch_thumb_disabled_material_dark = 2131100652;
        public static final int switch_thumb_disabled_material_light = 2131100653;
        public static final int switch_thumb_normal_material_dark = 2131100656;
        public static final int switch_thumb_normal_material_light = 2131100657;
        public static final int teal_200 = 2131100658;
        public static final int teal_700 = 2131100659;
        public static final int tooltip_background_dark = 2131100670;
        public static final int tooltip_background_light = 2131100671;
        public static final int transparent = 2131100673;
        public static final int black = 2131099740;
        public static final int blue = 2131099747;
        public static final int brown = 2131099768;
        public static final int chocolate = 2131099800;
        public static final int cornsilk = 2131099862;
        public static final int darkgreen = 2131099885;
        public static final int darkorange = 2131099886;
        public static final int darkred = 2131099887;
        public static final int darkseagreen = 2131099888;
        public static final int dodgerblue = 2131099936;
        public static final int firebrick = 2131099947;
        public static final int gainsboro = 2131099951;
        public static final int gold = 2131099954;
        public static final int green = 2131099956;
        public static final int greenyellow = 2131099957;
        public static final int grey = 2131099958;
        public static final int hotpink = 2131099961;
        public static final int indianred = 2131099962;
        public static final int indigo = 2131099963;
        public static final int lemonchiffon = 2131099972;
        public static final int lightcyan = 2131099974;
        public static final int lightgrey = 2131099976;
        public static final int limegreen = 2131099979;
        public static final int midnightblue = 2131100528;
        public static final int orange = 2131100606;
        public static final int orangered = 2131100607;
        public static final int orchid = 2131100608;
        public static final int palevioletred = 2131100609;
        public static final int pink = 2131100610;
        public static final int powderblue = 2131100611;
        public static final int purple = 2131100628;
        public static final int red = 2131100632;
        public static final int rosybrown = 2131100635;
        public static final int royalblue = 2131100636;
        public static final int silver = 2131100647;
        public static final int skyblue = 2131100648;
        public static final int snow = 2131100649;
        public static final int springgreen = 2131100650;
        public static final int turquoise = 2131100728;
        public static final int wheat = 2131100733;
        public static final int white = 2131100734;
        public static final int yellow = 2131100742;
        public static final int mediumturquoise = 2131100526;
        public static final int darkviolet = 2131099889;
        public static final int defaultcolor = 2131099892;
        public static final int defaultbgcolor = 2131099891;
        public static final int touming = 2131100672;
        public static final int defaultBG = 2131099890;
        public static final int lightyellow = 2131099978;
        public static final int lightslategray = 2131099977;
        public static final int mistyrose = 2131100529;
        public static final int moccasin = 2131100530;
        public static final int lightblue = 2131099973;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165370;
        public static final int compat_button_inset_vertical_material = 2131165371;
        public static final int compat_button_padding_horizontal_material = 2131165372;
        public static final int compat_button_padding_vertical_material = 2131165373;
        public static final int compat_control_corner_material = 2131165374;
        public static final int compat_notification_large_icon_max_height = 2131165375;
        public static final int compat_notification_large_icon_max_width = 2131165376;
        public static final int disabled_alpha_material_dark = 2131165434;
        public static final int disabled_alpha_material_light = 2131165435;
        public static final int fastscroll_default_thickness = 2131165521;
        public static final int fastscroll_margin = 2131165522;
        public static final int fastscroll_minimum_range = 2131165523;
        public static final int highlight_alpha_material_colored = 2131165554;
        public static final int highlight_alpha_material_dark = 2131165555;
        public static final int highlight_alpha_material_light = 2131165556;
        public static final int hint_alpha_material_dark = 2131165557;
        public static final int hint_alpha_material_light = 2131165558;
        public static final int hint_pressed_alpha_material_dark = 2131165559;
        public static final int hint_pressed_alpha_material_light = 2131165560;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165561;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165562;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165563;
        public static final int notification_action_icon_size = 2131166154;
        public static final int notification_action_text_size = 2131166155;
        public static final int notification_big_circle_margin = 2131166156;
        public static final int notification_content_margin_start = 2131166157;
        public static final int notification_large_icon_height = 2131166158;
        public static final int notification_large_icon_width = 2131166159;
        public static final int notification_main_column_padding_top = 2131166160;
        public static final int notification_media_narrow_margin = 2131166161;
        public static final int notification_right_icon_size = 2131166162;
        public static final int notification_right_side_padding_top = 2131166163;
        public static final int notification_small_icon_background_padding = 2131166164;
        public static final int notification_small_icon_size_as_large = 2131166165;
        public static final int notification_subtext_size = 2131166166;
        public static final int notification_top_pad = 2131166167;
        public static final int notification_top_pad_large_text = 2131166168;
        public static final int subtitle_corner_radius = 2131166443;
        public static final int subtitle_outline_width = 2131166444;
        public static final int subtitle_shadow_offset = 2131166445;
        public static final int subtitle_shadow_radius = 2131166446;
        public static final int tooltip_corner_radius = 2131166450;
        public static final int tooltip_horizontal_padding = 2131166451;
        public static final int tooltip_margin = 2131166452;
        public static final int tooltip_precise_anchor_extra_offset = 2131166453;
        public static final int tooltip_precise_anchor_threshold = 2131166454;
        public static final int tooltip_vertical_padding = 2131166455;
        public static final int tooltip_y_offset_non_touch = 2131166456;
        public static final int tooltip_y_offset_touch = 2131166457;
        public static final int selectbgbtnsize = 2131166400;
        public static final int selectbgbtnkongjisize = 2131166399;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_checkbox_checked_mtrl = 2131231148;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231149;
        public static final int btn_checkbox_unchecked_mtrl = 2131231150;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231151;
        public static final int btn_move = 2131231152;
        public static final int btn_radio_off_mtrl = 2131231153;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131231154;
        public static final int btn_radio_on_mtrl = 2131231155;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131231156;
        public static final int btn_selectbg_001 = 2131231157;
        public static final int btn_selectbg_002 = 2131231158;
        public static final int btn_selectbg_003 = 2131231159;
        public static final int btn_selectbg_004 = 2131231160;
        public static final int btn_selectbg_005 = 2131231161;
        public static final int btn_selectbg_006 = 2131231162;
        public static final int btn_selectbg_007 = 2131231163;
        public static final int btn_selectbg_008 = 2131231164;
        public static final int btn_selectbg_009 = 2131231165;
        public static final int btn_selectbg_010 = 2131231166;
        public static final int btn_selectbg_011 = 2131231167;
        public static final int btn_selectbg_012 = 2131231168;
        public static final int btn_selectbg_013 = 2131231169;
        public static final int btn_selectbg_014 = 2131231170;
        public static final int btn_selectbg_015 = 2131231171;
        public static final int btn_selectbg_016 = 2131231172;
        public static final int drawarrow = 2131231269;
        public static final int drawline = 2131231270;
        public static final int drawtext = 2131231275;
        public static final int ic_menu_close_clear_cancel = 2131231586;
        public static final int ic_more = 2131231587;
        public static final int icon_clear_heng = 2131231926;
        public static final int icon_redo_heng = 2131231936;
        public static final int icon_shedingditu = 2131231938;
        public static final int icon_undo_heng = 2131231939;
        public static final int laser = 2131231956;
        public static final int markerpen = 2131231978;
        public static final int notification_action_background = 2131232219;
        public static final int notification_bg = 2131232220;
        public static final int notification_bg_low = 2131232221;
        public static final int notification_icon_background = 2131232227;
        public static final int notification_tile_bg = 2131232230;
        public static final int save_ok = 2131232289;
        public static final int selected = 2131232292;
        public static final int smothline = 2131232339;
        public static final int test_level_drawable = 2131232342;
        public static final int tooltip_frame_dark = 2131232348;
        public static final int tooltip_frame_light = 2131232349;
        public static final int bi_xiangpicha_xuan = 2131231140;
        public static final int bi_xiangpicha_gai = 2131231139;
        public static final int bi_jian = 2131231138;
        public static final int bi_gai = 2131231137;
        public static final int bg_zuqiu = 2131231136;
        public static final int bg_yumaoqiu = 2131231135;
        public static final int bg_yingwenge = 2131231134;
        public static final int bg_yingshiganlanqiu = 2131231133;
        public static final int bg_tianzige = 2131231123;
        public static final int bg_tiange = 2131231122;
        public static final int bg_paiqiu = 2131231095;
        public static final int bg_lanqiu = 2131231082;
        public static final int bg_hengge = 2131231062;
        public static final int drawrectangle = 2131231273;
        public static final int drawrectanglefill = 2131231274;
        public static final int drawoval = 2131231271;
        public static final int drawovalfill = 2131231272;
        public static final int icon_save = 2131231937;
        public static final int icon_daxiao3 = 2131231933;
        public static final int icon_daxiao3_xuan = 2131231934;
        public static final int icon_daxiao2 = 2131231931;
        public static final int icon_daxiao2_xuan = 2131231932;
        public static final int icon_daxiao1 = 2131231929;
        public static final int icon_daxiao1_xuan = 2131231930;
        public static final int xiwen = 2131232550;
        public static final int bg_ganlanqiu = 2131231061;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_arrow = 2131362125;
        public static final int btn_big = 2131362126;
        public static final int btn_black = 2131362127;
        public static final int btn_blue = 2131362128;
        public static final int btn_clear = 2131362129;
        public static final int btn_erase = 2131362130;
        public static final int btn_green = 2131362131;
        public static final int btn_laser = 2131362132;
        public static final int btn_line = 2131362133;
        public static final int btn_little = 2131362134;
        public static final int btn_marker = 2131362135;
        public static final int btn_middle = 2131362136;
        public static final int btn_more = 2131362137;
        public static final int btn_move = 2131362138;
        public static final int btn_oval = 2131362140;
        public static final int btn_rectangle = 2131362142;
        public static final int btn_red = 2131362143;
        public static final int btn_redo = 2131362144;
        public static final int btn_save = 2131362145;
        public static final int btn_selectbg = 2131362146;
        public static final int btn_selectbg_001 = 2131362147;
        public static final int btn_selectbg_002 = 2131362148;
        public static final int btn_selectbg_003 = 2131362149;
        public static final int btn_selectbg_004 = 2131362150;
        public static final int btn_selectbg_005 = 2131362151;
        public static final int btn_selectbg_006 = 2131362152;
        public static final int btn_selectbg_007 = 2131362153;
        public static final int btn_selectbg_008 = 2131362154;
        public static final int btn_selectbg_009 = 2131362155;
        public static final int btn_selectbg_010 = 2131362156;
        public static final int btn_selectbg_011 = 2131362157;
        public static final int btn_selectbg_012 = 2131362158;
        public static final int btn_selectbg_013 = 2131362159;
        public static final int btn_selectbg_014 = 2131362160;
        public static final int btn_selectbg_015 = 2131362161;
        public static final int btn_selectbg_016 = 2131362162;
        public static final int btn_selected = 2131362163;
        public static final int btn_smothline = 2131362164;
        public static final int btn_text = 2131362165;
        public static final int btn_textselected = 2131362166;
        public static final int btn_undo = 2131362167;
        public static final int dialog_button = 2131362289;
        public static final int edittextview = 2131362318;
        public static final int iv_money = 2131362626;
        public static final int rl_money = 2131363218;
        public static final int title_btn = 2131363416;
        public static final int toast_imageView = 2131363420;
        public static final int toast_text = 2131363421;
        public static final int tv_1 = 2131363634;
        public static final int tv_credirLine = 2131363647;
        public static final int viewforicons = 2131363801;
        public static final int editTextTextPersonName = 2131362313;
        public static final int edittextcancel = 2131362315;
        public static final int edittextclear = 2131362316;
        public static final int edittextdone = 2131362317;
        public static final int tv_money = 2131363656;
        public static final int seekbar_money = 2131363275;
        public static final int selectbg_view_middle = 2131363278;

        private id() {
        }
    }

    public static final class layout {
        public static final int buttonformorecolor = 2131558490;
        public static final int custom_dialog = 2131558499;
        public static final int edittext = 2131558546;
        public static final int layout_toast = 2131558634;
        public static final int viewforicons = 2131558856;
        public static final int viewforselectbg = 2131558857;
        public static final int viewforsize = 2131558858;

        private layout() {
        }
    }

    public static final class string {
        public static final int androidx_startup = 2132017271;
        public static final int app_name = 2132017273;
        public static final int arrow = 2132017289;
        public static final int backgroud = 2132017292;
        public static final int black = 2132017298;
        public static final int blue = 2132017299;
        public static final int clear = 2132017377;
        public static final int erase = 2132017485;
        public static final int green = 2132017591;
        public static final int laser = 2132017626;
        public static final int line = 2132017631;
        public static final int marker = 2132017657;
        public static final int more = 2132017715;
        public static final int move = 2132017718;
        public static final int oval = 2132017856;
        public static final int rectangle = 2132017923;
        public static final int red = 2132017924;
        public static final int redo = 2132017925;
        public static final int save = 2132017945;
        public static final int save_ok = 2132017946;
        public static final int search_menu_title = 2132017951;
        public static final int selected = 2132017959;
        public static final int size = 2132017968;
        public static final int smothline = 2132017972;
        public static final int status_bar_notification_info_overflow = 2132017979;
        public static final int text = 2132018000;
        public static final int todo = 2132018026;
        public static final int undo = 2132018188;
        public static final int cancel = 2132017317;
        public static final int action_laser = 2132017182;
        public static final int action_zoom = 2132017184;
        public static final int action_marker = 2132017183;
        public static final int more_sharetofriend_note = 2132017717;
        public static final int permisssion = 2132017870;
        public static final int permisssion_des = 2132017871;
        public static final int go_to_setting = 2132017585;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RangeSeekBar = {R.attr.current_progress, R.attr.cursor_color, R.attr.line_color, R.attr.linewidth, R.attr.max_progress, R.attr.min_progress, R.attr.one_group_value, R.attr.oneitem_value, R.attr.scrollable, R.attr.text_color};
        public static final int RangeSeekBar_current_progress = 0;
        public static final int RangeSeekBar_cursor_color = 1;
        public static final int RangeSeekBar_line_color = 2;
        public static final int RangeSeekBar_linewidth = 3;
        public static final int RangeSeekBar_max_progress = 4;
        public static final int RangeSeekBar_min_progress = 5;
        public static final int RangeSeekBar_one_group_value = 6;
        public static final int RangeSeekBar_oneitem_value = 7;
        public static final int RangeSeekBar_scrollable = 8;
        public static final int RangeSeekBar_text_color = 9;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    private R() {
    }
}
