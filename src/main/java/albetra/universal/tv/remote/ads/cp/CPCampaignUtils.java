/*
 * Groups the string constants used as campaign placement keys, plus two app-type labels. A
 * placement key finds data only if it equals the place value that CPCampaignConfig.setData stored.
 */
package albetra.universal.tv.remote.ads.cp;

public class CPCampaignUtils {
    public interface CampaignPlace {
        String CAMPAIGN_INTRO = "cp_intro";
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_LANGUAGE = "cp_language";
        String CAMPAIGN_CONNECT = "cp_connect";
        String CAMPAIGN_MIRRORING = "cp_mirroring";
        String CAMPAIGN_GAME = "cp_game";
        String CAMPAIGN_MUSIC = "cp_music";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_MUSIC_PLAYING = "cp_music_playing";
    }

    public interface CampignAppType {
        String APP_PHOTO = "photo";
        String APP_VIDEO = "video";
    }

}
