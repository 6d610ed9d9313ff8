/*
 * An eagerly created singleton that gives access to shared AdWellOptions through options().
 */
package com.obroria.channelmanager;

public class AdWell {
    private static final AdWell instance = new AdWell();
    private AdWellOptions options;

    public static AdWell getInstance() {
        return instance;
    }

    public AdWellOptions options() {
        return options;
    }
}
