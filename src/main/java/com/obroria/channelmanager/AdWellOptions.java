/*
 * Supplies a configuration object through gadConfig and a list of strings through gadDeviceList.
 */
package com.obroria.channelmanager;

import java.util.List;

public interface AdWellOptions {
    Object gadConfig();

    List<String> gadDeviceList();
}
