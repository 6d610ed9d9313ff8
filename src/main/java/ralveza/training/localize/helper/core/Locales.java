/*
 * Set of bare language codes written right to left, listing both current and older codes (he/iw,
 * yi/ji).
 */
package ralveza.training.localize.helper.core;

import java.util.HashSet;
import java.util.Set;

public class Locales {

    /**
     * Double-brace initialization makes an anonymous HashSet subclass filled once when the class
     * loads.
     */
    public static final Set<String> RTL = new HashSet<String>() {
        {
            add("ar");
            add("dv");
            add("fa");
            add("ha");
            add("he");
            add("iw");
            add("ji");
            add("ps");
            add("sd");
            add("ug");
            add("ur");
            add("yi");
        }
    };

}
