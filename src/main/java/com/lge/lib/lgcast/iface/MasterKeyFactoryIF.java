/*
 * Forwards key-list creation, either from a code string or from fixed key bytes, to the single
 * MasterKeyFactory it owns, and returns that factory's lists as they are.
 */
package com.lge.lib.lgcast.iface;

import com.lge.lib.lgcast.func.MasterKeyFactory;

import java.util.ArrayList;

public class MasterKeyFactoryIF {
    private MasterKeyFactory masterKeyFactory = new MasterKeyFactory();

    public ArrayList<MasterKey> createKeys(String lgCode) {
        return masterKeyFactory.createKeys(lgCode);
    }

    public ArrayList<MasterKey> createFixedKeys(byte[] fixedKey) {
        return masterKeyFactory.createFixedKeys(fixedKey);
    }
}
