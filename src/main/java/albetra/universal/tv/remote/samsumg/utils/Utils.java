/*
 * Holds string constants shared across the app, plus three static helpers. The SAMSUNG_BUTTON_*
 * values are key names that SendCommandTV sends over the network. TV, POWER_ON and the VOLUME_*
 * and CHANNEL_* values are matched against button names read from the database when the IR table
 * is built. The helpers turn a comma-separated IR pattern into ints, pick a local IP address from
 * the network interfaces, and build a digit string from device build fields.
 */
package albetra.universal.tv.remote.samsumg.utils;

import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Utils {
    public static final String EMAIL = "contact@mail.example";
    public static final String QUERY_APP = "pub:ExampleStudio";

    public static String LINK_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";
    public static String LINK_SEARCH_GOOGLE_PLAY = "https://play.google.com/store/search?q=";

    public static String SHARED_PREFS_NAME = "FFTools";

    public static String CONNECTED_TO_DEVICE = "connectedToDevice";

    public static String DIAL_PROTOCOL = "DIAL";


    public static String ALERT_SHOWN = "_alertShown";
    public static String OK = "Ok";
    public static String IR_MODE = "useIrMode";
    public static String MODEL_NAME_DEFAULT = "samTv1";
    public static String NUMBER_OF_USES = "number of uses";
    public static final String BRAND = "Samsung";
    public static String SAMSUNG = "samsung_";

    public static String IS_IR_MODE = "is ir mode";
    public static String IS_SELECTED_CONTROL_TYPE = "selected control type";

    public static final String MODEL = "Model: ";
    public static final String IR_SAVE_MODEL_NAME = "ir save model name";

    /**
     * Key-code names that the smart table in SendCommandTV passes to sendKeyCode.
     */
    public static String SAMSUNG_BUTTON_EXIT = "KEY_EXIT";
    public static String SAMSUNG_BUTTON_SOURCE = "KEY_SOURCE";
    public static String SAMSUNG_BUTTON_INFO = "KEY_INFO";
    public static String SAMSUNG_BUTTON_MENU = "KEY_MENU";
    public static String SAMSUNG_BUTTON_TOOLS = "KEY_TOOLS";
    public static String SAMSUNG_BUTTON_MENU_UP = "KEY_UP";
    public static String SAMSUNG_BUTTON_MENU_DOWN = "KEY_DOWN";
    public static String SAMSUNG_BUTTON_MENU_LEFT = "KEY_LEFT";
    public static String SAMSUNG_BUTTON_MENU_RIGHT = "KEY_RIGHT";
    public static String SAMSUNG_BUTTON_MENU_OK = "KEY_ENTER";
    public static String SAMSUNG_BUTTON_RED = "KEY_RED";
    public static String SAMSUNG_BUTTON_GREEN = "KEY_GREEN";
    public static String SAMSUNG_BUTTON_YELLOW = "KEY_YELLOW";
    public static String SAMSUNG_BUTTON_BLUE = "KEY_BLUE";
    public static String SAMSUNG_BUTTON_RETURN = "KEY_RETURN";
    public static String SAMSUNG_BUTTON_PLAY = "KEY_PLAY";
    public static String SAMSUNG_BUTTON_0 = "KEY_0";
    public static String SAMSUNG_BUTTON_1 = "KEY_1";
    public static String SAMSUNG_BUTTON_2 = "KEY_2";
    public static String SAMSUNG_BUTTON_3 = "KEY_3";
    public static String SAMSUNG_BUTTON_4 = "KEY_4";
    public static String SAMSUNG_BUTTON_5 = "KEY_5";
    public static String SAMSUNG_BUTTON_6 = "KEY_6";
    public static String SAMSUNG_BUTTON_7 = "KEY_7";
    public static String SAMSUNG_BUTTON_8 = "KEY_8";
    public static String SAMSUNG_BUTTON_9 = "KEY_9";
    public static String SAMSUNG_BUTTON_VOLUME_UP = "KEY_VOLUP";
    public static String SAMSUNG_BUTTON_VOLUME_DOWN = "KEY_VOLDOWN";
    public static String SAMSUNG_BUTTON_POWER_ON = "KEY_POWER";
    public static String SAMSUNG_BUTTON_MUTE = "KEY_MUTE";
    public static String SAMSUNG_BUTTON_CHANNEL_DOWN = "KEY_CHDOWN";
    public static String SAMSUNG_BUTTON_CHANNEL_UP = "KEY_CHUP";
    public static String SAMSUNG_BUTTON_REWIND = "KEY_REWIND";
    public static String SAMSUNG_BUTTON_FF = "KEY_FF";
    public static String SAMSUNG_BUTTON_PAUSE = "KEY_PAUSE";
    public static String SAMSUNG_BUTTON_HOME = "KEY_HOME";
    public static String SAMSUNG_BUTTON_TTX = "KEY_TTX_MIX";
    public static String SAMSUNG_BUTTON_CONTENTS = "KEY_CONTENTS";
    /**
     * These must equal the stored button names exactly after trimming, because
     * loadListButtonIRSamsung matches them in a case-sensitive string switch.
     */
    public static final String TV = "TV";
    public static final String POWER_ON = "Power";
    public static final String SMART_HUB = "Smart_Hub";
    public static final String VOLUME_UP  = "Volume_Up";
    public static final String VOLUME_DOWN  = "Volume_Down";
    public static final String CHANNEL_UP  = "Channel_Up";
    public static final String CHANNEL_DOWN  = "Channel_Down";
    public static String SET_PACKAGE = "com.android.vending";
    public static String LINK_PAGE_FACEBOOK = "https://social.example/profile.php?id=0000000000";
    public static String TYPE_TEXT = "text/plain";

    public static final String AD_UNIT_ID_INTERSTITIAL_ADS = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String AD_UNIT_ID_NATIVE_ADS = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String AD_UNIT_ID_OPEN_ADS = "YOUR_OPEN_AD_UNIT_ID";

    /**
     * Removes every whitespace character first, then splits on commas, so "10, 20,x" gives {10,
     * 20, 0}. Split drops trailing empty pieces, so "1,2," gives {1, 2}, while an empty string
     * gives {0}. A value past int range also becomes 0, and a null string throws before the loop.
     */
    public static int[] convertStringToArrayInt(String string) {
        String[] stringArray = string.replaceAll("\\s", "").split(",");
        int[] intArray = new int[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            try {
                intArray[i] = Integer.parseInt(stringArray[i]);
            } catch (NumberFormatException nfe) {
                // not an integer: the entry stays 0
            }
        }
        return intArray;
    }

    /**
     * Walks the interfaces in the order the platform lists them and returns the first non-loopback
     * address of the requested family. An address counts as IPv4 when its text has no colon.
     */
    public static String getIPAddress(boolean useIPv4) {
        String sAddr;
        boolean isIPv4;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            Iterator<NetworkInterface> it = interfaces.iterator();
            while (it.hasNext()) {
                for (InetAddress addr : Collections.list(it.next().getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        String host = addr.getHostAddress();
                        if (host.indexOf(':') < 0) {
                            isIPv4 = true;
                        } else {
                            isIPv4 = false;
                        }
                        if (useIPv4) {
                            if (isIPv4) {
                                return host;
                            }
                        } else if (!isIPv4) {
                            int delim = host.indexOf('%'); // drop ip6 zone suffix
                            // For example, "fe80::1%wlan0" becomes "FE80::1", and an address with
                            // no zone is upper-cased as it is.
                            if (delim < 0) {
                                sAddr = host.toUpperCase();
                            } else {
                                sAddr = host.substring(0, delim).toUpperCase();
                            }
                            return sAddr;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } // errors give an empty result
        // This is also reached when no interface has an address of the requested family.
        return "";
    }
    /**
     * Each Build field adds the last digit of its length, so a 12-character BOARD adds 2. The
     * result depends only on field lengths, so devices whose field lengths share the same last
     * digits produce the same string.
     */
    public static String uniqueID() {
        return "35" + (Build.BOARD.length()%10) + (Build.BRAND.length()%10) + (Build.DEVICE.length()%10) + (Build.DISPLAY.length()%10) + (Build.HOST.length()%10) + (Build.ID.length()%10) + (Build.MANUFACTURER.length()%10) + (Build.MODEL.length()%10) + (Build.PRODUCT.length()%10) + (Build.TAGS.length()%10) + (Build.TYPE.length()%10) + (Build.USER.length()%10);//14 digits
    }
}
