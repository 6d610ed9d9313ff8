package ralveza.training.localize.helper;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorBgIcCheckToolbarLanguage = 0x7f06009c;
        public static final int colorBgItemLanguage = 0x7f06009d;
        public static final int colorBgLanguage = 0x7f06009e;
        public static final int colorToolbarLanguage = 0x7f0600b3;
        public static final int colorTvItemLanguage = 0x7f0600b4;
        public static final int colorTvTitleToolbarLanguage = 0x7f0600b5;
        public static final int introWindowBackground = 0x7f060142;
        public static final int localeHelperBackgroundButtonCTA = 0x7f06014c;
        public static final int localeHelperBackgroundNativeAds = 0x7f06014d;
        public static final int localeHelperBackgroundTextAd = 0x7f06014e;
        public static final int localeHelperColorDesAds = 0x7f06014f;
        public static final int localeHelperColorPrimaryButtonPress = 0x7f060150;
        public static final int localeHelperColorTextButtonCTA = 0x7f060151;
        public static final int localeHelperColorTitleAds = 0x7f060152;

        private color() {
        }
    }

    public static final class dimen {
        public static final int heightAvatarItemLanguage = 0x7f070170;
        public static final int heightCbItemLanguage = 0x7f070171;
        public static final int localeHelperDefaultIconCorner = 0x7f07017c;
        public static final int marginEndCbItemLanguage = 0x7f0702a3;
        public static final int marginHorizontalContentActivityLanguage = 0x7f0702a4;
        public static final int marginStartTvItemLanguage = 0x7f0702a5;
        public static final int marginTopItemLanguage = 0x7f0702a6;
        public static final int paddingHorizontalIcCheckToolbarLanguage = 0x7f0703d9;
        public static final int paddingHorizontalItemLanguage = 0x7f0703da;
        public static final int paddingHorizontalToolbarLanguage = 0x7f0703db;
        public static final int paddingVerticaIcCheckToolbarLanguage = 0x7f0703dc;
        public static final int paddingVerticalItemLanguage = 0x7f0703dd;
        public static final int paddingVerticalToolbarLanguage = 0x7f0703de;
        public static final int radiusBgIcCheckToolbarLanguage = 0x7f0704b9;
        public static final int radiusBgItemLanguage = 0x7f0704ba;
        public static final int textSizeItemLanguage = 0x7f0704ef;
        public static final int textSizeTitleToolbarLanguage = 0x7f0704f0;
        public static final int widthAvatarItemLanguage = 0x7f0704fe;
        public static final int widthCbItemLanguage = 0x7f0704ff;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ads_shape_label_background = 0x7f08009b;
        public static final int bg_cta_ads = 0x7f080150;
        public static final int bg_ic_check_toolbar_language = 0x7f080162;
        public static final int bg_item_language = 0x7f080163;
        public static final int flag_de = 0x7f08027c;
        public static final int flag_es = 0x7f08027d;
        public static final int flag_fr = 0x7f08027e;
        public static final int flag_gb = 0x7f08027f;
        public static final int flag_gr = 0x7f080280;
        public static final int flag_id = 0x7f080281;
        public static final int flag_in = 0x7f080282;
        public static final int flag_it = 0x7f080283;
        public static final int flag_jp = 0x7f080284;
        public static final int flag_kr = 0x7f080285;
        public static final int flag_ms = 0x7f080286;
        public static final int flag_pl = 0x7f080287;
        public static final int flag_pt = 0x7f080288;
        public static final int flag_ru = 0x7f080289;
        public static final int flag_sv = 0x7f08028a;
        public static final int flag_th = 0x7f08028b;
        public static final int flag_tr = 0x7f08028c;
        public static final int flag_tw = 0x7f08028d;
        public static final int flag_ua = 0x7f08028e;
        public static final int flag_vn = 0x7f08028f;
        public static final int ic_cb_language_checked = 0x7f0802e1;
        public static final int ic_check_toolbar_language = 0x7f0802e3;
        public static final int locale_helper_bg_button_colse = 0x7f0804d7;
        public static final int locale_helper_bg_native_cp = 0x7f0804d8;
        public static final int locale_helper_bg_text_ad = 0x7f0804d9;
        public static final int locale_helper_ic_back = 0x7f0804da;
        public static final int locale_helper_ripple_circle = 0x7f0804db;
        public static final int locale_helper_ripple_not_corner = 0x7f0804dc;
        public static final int locale_helper_tv_ad_large_native = 0x7f0804dd;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_item_language = 0x7f090000;
        public static final int font_title_toolbar = 0x7f090001;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_notification_view = 0x7f0a0087;
        public static final int background = 0x7f0a0100;
        public static final int body = 0x7f0a0123;
        public static final int btnGotoStore = 0x7f0a013f;
        public static final int cardBanner = 0x7f0a0183;
        public static final int cardIcon = 0x7f0a0185;
        public static final int cbItemLanguage = 0x7f0a01a2;
        public static final int cta = 0x7f0a01d3;
        public static final int ctlLeft = 0x7f0a01d5;
        public static final int icon = 0x7f0a0288;
        public static final int ivBackToolbarLanguage = 0x7f0a02c4;
        public static final int ivBanner = 0x7f0a02c9;
        public static final int ivCheckToolbarLanguage = 0x7f0a02d4;
        public static final int ivFlagItemLanguage = 0x7f0a02e7;
        public static final int ivIcon = 0x7f0a02f3;
        public static final int layoutAdsLanguage = 0x7f0a0358;
        public static final int layoutToolbarLanguage = 0x7f0a0377;
        public static final int layout_ad_choice = 0x7f0a037d;
        public static final int media_view = 0x7f0a0498;
        public static final int middle = 0x7f0a049f;
        public static final int nativeAdViewLanguage = 0x7f0a0500;
        public static final int native_ad_view = 0x7f0a0507;
        public static final int primary = 0x7f0a055f;
        public static final int rcvLanguage = 0x7f0a0571;
        public static final int tvDes = 0x7f0a06a7;
        public static final int tvNameLanguage = 0x7f0a06d7;
        public static final int tvTitle = 0x7f0a0712;
        public static final int viewCTA = 0x7f0a0774;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_locale_helper = 0x7f0d0021;
        public static final int ads_layout_admob_native_large_locale_helper = 0x7f0d002e;
        public static final int ads_layout_admob_native_medium_locale_helper = 0x7f0d002f;
        public static final int ads_layout_admob_native_small_locale_helper = 0x7f0d0030;
        public static final int item_language = 0x7f0d00d2;
        public static final int view_native_cp_large_locale_helper = 0x7f0d01c0;
        public static final int view_native_cp_medium_locale_helper = 0x7f0d01c1;
        public static final int view_native_cp_small_locale_helper = 0x7f0d01c2;

        private layout() {
        }
    }

    public static final class string {
        public static final int localize_auto = 0x7f1401e5;
        public static final int localize_change_language_title = 0x7f1401e6;
        public static final int localize_language = 0x7f1401e7;

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreenTheme = 0x7f1501a5;
        public static final int MaterialThemeDialog = 0x7f1501e7;
        public static final int roundedImageViewRounded = 0x7f1505ce;

        private style() {
        }
    }
}
