/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes of this
 * module's 38 layouts, and also turns binding variable ids into their names. getDataBinder first
 * translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 38.
 * A switch on that number then checks the root view's tag against the one expected string before
 * it builds the matching binding. getLayoutId works in the other direction, from a tag string back
 * to a resource id, using a separate map that is built only on first use. Every lookup table is
 * static, filled once in a static initializer and only read afterwards, and collectDependencies
 * supplies five further mappers.
 */
package albetra.universal.tv.remote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.databinding.ActivityGameBindingImpl;
import albetra.universal.tv.remote.databinding.ActivityMainBindingImpl;
import albetra.universal.tv.remote.databinding.ActivityMusicBindingImpl;
import albetra.universal.tv.remote.databinding.ActivityPolicyBindingImpl;
import albetra.universal.tv.remote.databinding.ActivityZenreVoBindingImpl;
import albetra.universal.tv.remote.databinding.ActivitySettingBindingImpl;
import albetra.universal.tv.remote.databinding.DialogAddPlaylistBindingImpl;
import albetra.universal.tv.remote.databinding.DialogCongratulationsBindingImpl;
import albetra.universal.tv.remote.databinding.DialogDeletePlaylistBindingImpl;
import albetra.universal.tv.remote.databinding.DialogEditPlaylistBindingImpl;
import albetra.universal.tv.remote.databinding.DialogErrorBillingBindingImpl;
import albetra.universal.tv.remote.databinding.DialogMediaPlayListBindingImpl;
import albetra.universal.tv.remote.databinding.DialogPlayListBindingImpl;
import albetra.universal.tv.remote.databinding.DialogPopupSaleStyle1BindingImpl;
import albetra.universal.tv.remote.databinding.DialogPopupSaleStyle2BindingImpl;
import albetra.universal.tv.remote.databinding.DialogPurchaseBindingImpl;
import albetra.universal.tv.remote.databinding.DialogRequestPermissonDisplayOverBindingImpl;
import albetra.universal.tv.remote.databinding.DialogTimerBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentGameBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentMusicFavoritesBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentMusicOnlineBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentMusicPlaylistsBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentMusicTrendingBindingImpl;
import albetra.universal.tv.remote.databinding.FragmentSongBindingImpl;
import albetra.universal.tv.remote.databinding.ItemDayCheckInBindingImpl;
import albetra.universal.tv.remote.databinding.ItemMenuSongBindingImpl;
import albetra.universal.tv.remote.databinding.ItemPlaylistMusicBindingImpl;
import albetra.universal.tv.remote.databinding.ItemSuggestSearchVideoBindingImpl;
import albetra.universal.tv.remote.databinding.ItemTimerBindingImpl;
import albetra.universal.tv.remote.databinding.LayoutPolicyEmptyBindingImpl;
import albetra.universal.tv.remote.databinding.MenuItemOptionBindingImpl;
import albetra.universal.tv.remote.databinding.ViewLoadingAdsBindingImpl;
import albetra.universal.tv.remote.databinding.ViewLoadingBillingBindingImpl;
import albetra.universal.tv.remote.databinding.ViewMediumNativeCpBindingImpl;
import albetra.universal.tv.remote.databinding.ViewNativeCp2BindingImpl;
import albetra.universal.tv.remote.databinding.ViewNativeCpBindingImpl;
import albetra.universal.tv.remote.databinding.ViewOutOfPointBindingImpl;
import albetra.universal.tv.remote.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own, since all lookup state lives in static tables, so any
 * number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not one of this class's own; each number from 1 to 38 is used once in the
   * lookup table and once in the switch.
   */
  private static final int LAYOUT_ACTIVITYGAME = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMUSIC = 3;

  private static final int LAYOUT_ACTIVITYPOLICY = 4;

  /**
   * The switch case for this constant checks the activity_screen_mirroring tag but constructs
   * ActivityZenreVoBindingImpl, so that constant, tag and class must be kept together if any of
   * them is renamed.
   */
  private static final int LAYOUT_ACTIVITYSCREENMIRRORING = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_DIALOGADDPLAYLIST = 7;

  private static final int LAYOUT_DIALOGCONGRATULATIONS = 8;

  private static final int LAYOUT_DIALOGDELETEPLAYLIST = 9;

  private static final int LAYOUT_DIALOGEDITPLAYLIST = 10;

  private static final int LAYOUT_DIALOGERRORBILLING = 11;

  private static final int LAYOUT_DIALOGMEDIAPLAYLIST = 12;

  private static final int LAYOUT_DIALOGPLAYLIST = 13;

  private static final int LAYOUT_DIALOGPOPUPSALESTYLE1 = 14;

  private static final int LAYOUT_DIALOGPOPUPSALESTYLE2 = 15;

  private static final int LAYOUT_DIALOGPURCHASE = 16;

  private static final int LAYOUT_DIALOGREQUESTPERMISSONDISPLAYOVER = 17;

  private static final int LAYOUT_DIALOGTIMER = 18;

  private static final int LAYOUT_FRAGMENTGAME = 19;

  private static final int LAYOUT_FRAGMENTMUSICFAVORITES = 20;

  private static final int LAYOUT_FRAGMENTMUSICONLINE = 21;

  private static final int LAYOUT_FRAGMENTMUSICPLAYLISTS = 22;

  private static final int LAYOUT_FRAGMENTMUSICTRENDING = 23;

  private static final int LAYOUT_FRAGMENTSONG = 24;

  private static final int LAYOUT_ITEMDAYCHECKIN = 25;

  private static final int LAYOUT_ITEMMENUSONG = 26;

  private static final int LAYOUT_ITEMPLAYLISTMUSIC = 27;

  private static final int LAYOUT_ITEMSUGGESTSEARCHVIDEO = 28;

  private static final int LAYOUT_ITEMTIMER = 29;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 30;

  private static final int LAYOUT_MENUITEMOPTION = 31;

  private static final int LAYOUT_VIEWLOADINGADS = 32;

  private static final int LAYOUT_VIEWLOADINGBILLING = 33;

  private static final int LAYOUT_VIEWMEDIUMNATIVECP = 34;

  private static final int LAYOUT_VIEWNATIVECP = 35;

  private static final int LAYOUT_VIEWNATIVECP2 = 36;

  private static final int LAYOUT_VIEWOUTOFPOINT = 37;

  /**
   * Highest local number. A new layout needs a constant above 38, a put in the static block, a
   * switch case and a key in InnerLayoutIdLookup; if any of these is absent, lookups for that
   * layout come back as null or 0.
   */
  private static final int LAYOUT_VIEWSMALLNATIVECP = 38;

  /**
   * Translates R.layout resource ids, which this class does not choose, into the dense local
   * numbers above so the switch can branch on small constants. The initial capacity of 38 equals
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialized, and after that the table is only read, by both
    // getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_screen_mirroring, LAYOUT_ACTIVITYSCREENMIRRORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_add_playlist, LAYOUT_DIALOGADDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_congratulations, LAYOUT_DIALOGCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_delete_playlist, LAYOUT_DIALOGDELETEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_edit_playlist, LAYOUT_DIALOGEDITPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_media_play_list, LAYOUT_DIALOGMEDIAPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_play_list, LAYOUT_DIALOGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_popup_sale_style1, LAYOUT_DIALOGPOPUPSALESTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_popup_sale_style2, LAYOUT_DIALOGPOPUPSALESTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_request_permisson_display_over, LAYOUT_DIALOGREQUESTPERMISSONDISPLAYOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.dialog_timer, LAYOUT_DIALOGTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_music_favorites, LAYOUT_FRAGMENTMUSICFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_music_online, LAYOUT_FRAGMENTMUSICONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_music_playlists, LAYOUT_FRAGMENTMUSICPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_music_trending, LAYOUT_FRAGMENTMUSICTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.fragment_song, LAYOUT_FRAGMENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.item_day_check_in, LAYOUT_ITEMDAYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.item_menu_song, LAYOUT_ITEMMENUSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.item_playlist_music, LAYOUT_ITEMPLAYLISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.item_suggest_search_video, LAYOUT_ITEMSUGGESTSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.item_timer, LAYOUT_ITEMTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.menu_item_option, LAYOUT_MENUITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_medium_native_cp, LAYOUT_VIEWMEDIUMNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_native_cp_2, LAYOUT_VIEWNATIVECP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_out_of_point, LAYOUT_VIEWOUTOFPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(albetra.universal.tv.remote.R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  /**
   * Chooses and builds the binding for one inflated root view. The resource id selects a case, the
   * tag confirms that the view came from that layout, and the component and view are passed
   * straight to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_song gives 24, while an id that was never put in the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id has no entry here, so the method returns null without reading the
    // view at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unrelated layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, and this is reported with a
      // RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, formed from the layout name plus a _0 suffix,
      // and any other non-null tag throws IllegalArgumentException naming the layout and the tag
      // received. Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_game maps to 1, and a root tagged "layout/activity_game_0"
        // yields a new ActivityGameBindingImpl. The same id with the tag "layout/activity_main_0"
        // throws instead of building the wrong binding.
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        // The tag and the error text use activity_screen_mirroring while the object built is
        // ActivityZenreVoBindingImpl. This tag must equal the InnerLayoutIdLookup key for the
        // layout, or getLayoutId and this check would disagree.
        case  LAYOUT_ACTIVITYSCREENMIRRORING: {
          if ("layout/activity_screen_mirroring_0".equals(tag)) {
            return new ActivityZenreVoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_mirroring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPLAYLIST: {
          if ("layout/dialog_add_playlist_0".equals(tag)) {
            return new DialogAddPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATULATIONS: {
          if ("layout/dialog_congratulations_0".equals(tag)) {
            return new DialogCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEPLAYLIST: {
          if ("layout/dialog_delete_playlist_0".equals(tag)) {
            return new DialogDeletePlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPLAYLIST: {
          if ("layout/dialog_edit_playlist_0".equals(tag)) {
            return new DialogEditPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORBILLING: {
          if ("layout/dialog_error_billing_0".equals(tag)) {
            return new DialogErrorBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAPLAYLIST: {
          if ("layout/dialog_media_play_list_0".equals(tag)) {
            return new DialogMediaPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYLIST: {
          if ("layout/dialog_play_list_0".equals(tag)) {
            return new DialogPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPSALESTYLE1: {
          if ("layout/dialog_popup_sale_style1_0".equals(tag)) {
            return new DialogPopupSaleStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_sale_style1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUPSALESTYLE2: {
          if ("layout/dialog_popup_sale_style2_0".equals(tag)) {
            return new DialogPopupSaleStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup_sale_style2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSONDISPLAYOVER: {
          if ("layout/dialog_request_permisson_display_over_0".equals(tag)) {
            return new DialogRequestPermissonDisplayOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permisson_display_over is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMER: {
          if ("layout/dialog_timer_0".equals(tag)) {
            return new DialogTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICFAVORITES: {
          if ("layout/fragment_music_favorites_0".equals(tag)) {
            return new FragmentMusicFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICONLINE: {
          if ("layout/fragment_music_online_0".equals(tag)) {
            return new FragmentMusicOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAYLISTS: {
          if ("layout/fragment_music_playlists_0".equals(tag)) {
            return new FragmentMusicPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_playlists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICTRENDING: {
          if ("layout/fragment_music_trending_0".equals(tag)) {
            return new FragmentMusicTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONG: {
          if ("layout/fragment_song_0".equals(tag)) {
            return new FragmentSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYCHECKIN: {
          if ("layout/item_day_check_in_0".equals(tag)) {
            return new ItemDayCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSONG: {
          if ("layout/item_menu_song_0".equals(tag)) {
            return new ItemMenuSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTMUSIC: {
          if ("layout/item_playlist_music_0".equals(tag)) {
            return new ItemPlaylistMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTSEARCHVIDEO: {
          if ("layout/item_suggest_search_video_0".equals(tag)) {
            return new ItemSuggestSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMER: {
          if ("layout/item_timer_0".equals(tag)) {
            return new ItemTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if ("layout/layout_policy_empty_0".equals(tag)) {
            return new LayoutPolicyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMOPTION: {
          if ("layout/menu_item_option_0".equals(tag)) {
            return new MenuItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGADS: {
          if ("layout/view_loading_ads_0".equals(tag)) {
            return new ViewLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGBILLING: {
          if ("layout/view_loading_billing_0".equals(tag)) {
            return new ViewLoadingBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDIUMNATIVECP: {
          if ("layout/view_medium_native_cp_0".equals(tag)) {
            return new ViewMediumNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medium_native_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECP: {
          if ("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp is invalid. Received: " + tag);
        }
        // The layout name already ends in _2 and the _0 suffix is still appended, so the whole
        // string "view_native_cp_2_0" must match; "view_native_cp_2" alone is rejected.
        case  LAYOUT_VIEWNATIVECP2: {
          if ("layout/view_native_cp_2_0".equals(tag)) {
            return new ViewNativeCp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOUTOFPOINT: {
          if ("layout/view_out_of_point_0".equals(tag)) {
            return new ViewOutOfPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_out_of_point is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSMALLNATIVECP: {
          if ("layout/view_small_native_cp_0".equals(tag)) {
            return new ViewSmallNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_small_native_cp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant that receives an array of views instead of one root. It validates the array
   * and, for a known layout, requires the first view to carry a tag. It has no case that builds a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below is never read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, and a result of 0 skips the tag check
    // and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: its keys are the same strings that the cases compare
   * against, so a tag accepted there resolves here to the id that selects that case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A result of 0 stands for no layout of this class, and a null tag gets it before the map is
    // consulted.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the 38-entry map is built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, and this check maps it to 0 instead of unboxing null
    // into a NullPointerException. Example: "layout/item_timer_0" returns R.layout.item_timer,
    // while "layout/item_timer_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 1 gives "gameViewModel", and any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a new instance of each of five mappers on every call, so callers share
   * no list or mapper objects through it. The methods above only resolve ids and tags found in
   * this class's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This is the base adapters mapper from the androidx data binding library, and the four
    // entries after it are mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.obroria.billing.library.DataBinderMapperImpl());
    result.add(new com.obroria.designsystem.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by numeric id inside a nested class, so the array is created only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 equals the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and convertBrIdToString resolves no id other than 0 and 1.
      sKeys.put(0, "_all");
      // This is the only named variable, so a layout that declares another variable would need a
      // new entry here for its id to resolve to a name.
      sKeys.put(1, "gameViewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId and is the inverse of the tag checks in
   * getDataBinder. It is initialized on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, HashMap rounds 38 up to 64 buckets with a threshold of 48, so
     * the 38 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key has the form layout/<name>_0 and must equal, character for character, the string
      // checked in the matching getDataBinder case; this key pairs with case LAYOUT_ACTIVITYGAME.
      sKeys.put("layout/activity_game_0", albetra.universal.tv.remote.R.layout.activity_game);
      sKeys.put("layout/activity_main_0", albetra.universal.tv.remote.R.layout.activity_main);
      sKeys.put("layout/activity_music_0", albetra.universal.tv.remote.R.layout.activity_music);
      sKeys.put("layout/activity_policy_0", albetra.universal.tv.remote.R.layout.activity_policy);
      sKeys.put("layout/activity_screen_mirroring_0", albetra.universal.tv.remote.R.layout.activity_screen_mirroring);
      sKeys.put("layout/activity_setting_0", albetra.universal.tv.remote.R.layout.activity_setting);
      sKeys.put("layout/dialog_add_playlist_0", albetra.universal.tv.remote.R.layout.dialog_add_playlist);
      sKeys.put("layout/dialog_congratulations_0", albetra.universal.tv.remote.R.layout.dialog_congratulations);
      sKeys.put("layout/dialog_delete_playlist_0", albetra.universal.tv.remote.R.layout.dialog_delete_playlist);
      sKeys.put("layout/dialog_edit_playlist_0", albetra.universal.tv.remote.R.layout.dialog_edit_playlist);
      sKeys.put("layout/dialog_error_billing_0", albetra.universal.tv.remote.R.layout.dialog_error_billing);
      sKeys.put("layout/dialog_media_play_list_0", albetra.universal.tv.remote.R.layout.dialog_media_play_list);
      sKeys.put("layout/dialog_play_list_0", albetra.universal.tv.remote.R.layout.dialog_play_list);
      sKeys.put("layout/dialog_popup_sale_style1_0", albetra.universal.tv.remote.R.layout.dialog_popup_sale_style1);
      sKeys.put("layout/dialog_popup_sale_style2_0", albetra.universal.tv.remote.R.layout.dialog_popup_sale_style2);
      sKeys.put("layout/dialog_purchase_0", albetra.universal.tv.remote.R.layout.dialog_purchase);
      sKeys.put("layout/dialog_request_permisson_display_over_0", albetra.universal.tv.remote.R.layout.dialog_request_permisson_display_over);
      sKeys.put("layout/dialog_timer_0", albetra.universal.tv.remote.R.layout.dialog_timer);
      sKeys.put("layout/fragment_game_0", albetra.universal.tv.remote.R.layout.fragment_game);
      sKeys.put("layout/fragment_music_favorites_0", albetra.universal.tv.remote.R.layout.fragment_music_favorites);
      sKeys.put("layout/fragment_music_online_0", albetra.universal.tv.remote.R.layout.fragment_music_online);
      sKeys.put("layout/fragment_music_playlists_0", albetra.universal.tv.remote.R.layout.fragment_music_playlists);
      sKeys.put("layout/fragment_music_trending_0", albetra.universal.tv.remote.R.layout.fragment_music_trending);
      sKeys.put("layout/fragment_song_0", albetra.universal.tv.remote.R.layout.fragment_song);
      sKeys.put("layout/item_day_check_in_0", albetra.universal.tv.remote.R.layout.item_day_check_in);
      sKeys.put("layout/item_menu_song_0", albetra.universal.tv.remote.R.layout.item_menu_song);
      sKeys.put("layout/item_playlist_music_0", albetra.universal.tv.remote.R.layout.item_playlist_music);
      sKeys.put("layout/item_suggest_search_video_0", albetra.universal.tv.remote.R.layout.item_suggest_search_video);
      sKeys.put("layout/item_timer_0", albetra.universal.tv.remote.R.layout.item_timer);
      sKeys.put("layout/layout_policy_empty_0", albetra.universal.tv.remote.R.layout.layout_policy_empty);
      sKeys.put("layout/menu_item_option_0", albetra.universal.tv.remote.R.layout.menu_item_option);
      sKeys.put("layout/view_loading_ads_0", albetra.universal.tv.remote.R.layout.view_loading_ads);
      sKeys.put("layout/view_loading_billing_0", albetra.universal.tv.remote.R.layout.view_loading_billing);
      sKeys.put("layout/view_medium_native_cp_0", albetra.universal.tv.remote.R.layout.view_medium_native_cp);
      sKeys.put("layout/view_native_cp_0", albetra.universal.tv.remote.R.layout.view_native_cp);
      sKeys.put("layout/view_native_cp_2_0", albetra.universal.tv.remote.R.layout.view_native_cp_2);
      sKeys.put("layout/view_out_of_point_0", albetra.universal.tv.remote.R.layout.view_out_of_point);
      // This is the last of the 38 entries. If a key were missing here, getLayoutId would return 0
      // for that tag even though getDataBinder still accepts it.
      sKeys.put("layout/view_small_native_cp_0", albetra.universal.tv.remote.R.layout.view_small_native_cp);
    }
  }
}
