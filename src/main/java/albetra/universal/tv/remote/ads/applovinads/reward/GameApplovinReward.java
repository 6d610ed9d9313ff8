/*
 * Provides one shared rewarded-ad wrapper with a fixed ad unit id and the place name "rw_game".
 * The three state overrides only delegate to the base class.
 */
package albetra.universal.tv.remote.ads.applovinads.reward;

public class GameApplovinReward extends AppLovinReward{

    static GameApplovinReward sharedInstance;

    /**
     * The method is synchronized, so concurrent first calls from different threads still create a
     * single instance.
     */
    public synchronized static GameApplovinReward get(){
        if(sharedInstance == null){
            sharedInstance = new GameApplovinReward();
        }
        return sharedInstance;
    }
    @Override
    protected String getAdId() {
        return "YOUR_APPLOVIN_REWARD_AD_UNIT_ID";
    }

    @Override
    protected String getPlaceName() {
        return "rw_game";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return super.isLoading();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
