package com.example.crossexchange;

public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static final int isLightStatusBar=0x7f050006;
  }

  public static final class color {
    private color() {}

    public static final int crossExchangeBackGroundTab=0x7f0600d7;

    public static final int crossExchangeBackground=0x7f0600d8;

    public static final int crossExchangeBackgroundItem=0x7f0600d9;

    public static final int crossExchangeBackgroundTextAds=0x7f0600da;

    public static final int crossExchangeBackgroundToolBar=0x7f0600db;

    public static final int crossExchangeColorBackgroundTextOpenItem=0x7f0600dc;

    public static final int crossExchangeColorBackgroundTextReload=0x7f0600dd;

    public static final int crossExchangeColorProgressLoader=0x7f0600de;

    public static final int crossExchangeColorSelect=0x7f0600df;

    public static final int crossExchangeColorTextAppDesItem=0x7f0600e0;

    public static final int crossExchangeColorTextAppNameItem=0x7f0600e1;

    public static final int crossExchangeColorTextNoData=0x7f0600e2;

    public static final int crossExchangeColorTextOpenItem=0x7f0600e3;

    public static final int crossExchangeColorTextReload=0x7f0600e4;

    public static final int crossExchangeStatusBarColor=0x7f0600e5;

    public static final int crossExchangeTabIndicatorColor=0x7f0600e6;

    public static final int crossExchangeTabSelectedTextColor=0x7f0600e7;

    public static final int crossExchangeTabTextColor=0x7f0600e8;

    public static final int crossExchangeTextColorAds=0x7f0600e9;

    public static final int crossExchangeTextToolBarColor=0x7f0600ea;

    public static final int crossExchangeTransparent=0x7f0600eb;
  }

  public static final class dimen {
    private dimen() {}

    public static final int crossExchangeCornersBackgroundItem=0x7f0700c2;

    public static final int crossExchangeCornersImageItem=0x7f0700c3;

    public static final int crossExchangeCornersImageItem2=0x7f0700c4;

    public static final int crossExchangeCornersTextAds=0x7f0700c5;

    public static final int crossExchangeCornersTextOpenItem=0x7f0700c6;

    public static final int crossExchangeCornersTextReload=0x7f0700c7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int cross_exchange_bg_item=0x7f080214;

    public static final int cross_exchange_bg_text_ads=0x7f080215;

    public static final int cross_exchange_bg_text_open_item=0x7f080216;

    public static final int cross_exchange_bg_text_reload=0x7f080217;

    public static final int cross_exchange_ic_back=0x7f080218;

    public static final int cross_exchange_img_data_not_found=0x7f080219;

    public static final int cross_exchange_img_demo_list=0x7f08021a;

    public static final int cross_exchange_img_new_item=0x7f08021b;

    public static final int cross_exchange_tab_indicator=0x7f08021c;
  }

  public static final class id {
    private id() {}

    public static final int ivBack=0x7f0a02bf;

    public static final int ivIconApp=0x7f0a02f4;

    public static final int ivItemBanner=0x7f0a02f8;

    public static final int ivNewItem=0x7f0a0308;

    public static final int prLoading=0x7f0a055a;

    public static final int rvCrossExchange=0x7f0a0599;

    public static final int root=0x7f0a0593;

    public static final int tabLayout=0x7f0a0615;

    public static final int tvAds=0x7f0a068c;

    public static final int tvAppName=0x7f0a068f;

    public static final int tvDesApp=0x7f0a06a8;

    public static final int tvOpen=0x7f0a06ee;

    public static final int tvReload=0x7f0a06fa;

    public static final int viewLoading=0x7f0a0790;

    public static final int viewNoData=0x7f0a079b;

    public static final int viewPager=0x7f0a079c;

    public static final int viewTextOpen=0x7f0a07b0;

    public static final int viewToolbar=0x7f0a07b2;
  }

  public static final class integer {
    private integer() {}

    public static final int rtl_auto_mirror_scale=0x7f0b0047;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_cross_exchange=0x7f0d001d;

    public static final int fragment_all_cross_exchange=0x7f0d00a0;

    public static final int fragment_other_cross_exchange=0x7f0d00b2;

    public static final int item_cross_exchange=0x7f0d00c8;
  }

  public static final class string {
    private string() {}

    public static final int ads_cross_exchange=0x7f140027;

    public static final int error_load_data_cross_exchange=0x7f140152;

    public static final int no_data_found_cross_exchange=0x7f140299;

    public static final int reload_cross_exchange=0x7f140309;

    public static final int title_tab_all_cross_exchange=0x7f140364;

    public static final int title_tab_other_cross_exchange=0x7f140365;

    public static final int title_toolbar_cross_exchange=0x7f140366;

    public static final int tv_open_cross_exchange=0x7f14040b;
  }

  public static final class style {
    private style() {}

    public static final int AppThemeCrossExchange=0x7f15002c;

    public static final int TabLayoutTextStyleCrossExchange=0x7f1502b5;

    public static final int roundedCornerItemCrossExchange=0x7f1505cc;

    public static final int roundedCornerItemCrossExchange2=0x7f1505cd;
  }
}
