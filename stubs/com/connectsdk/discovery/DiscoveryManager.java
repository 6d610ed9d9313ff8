/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multicast discovery cannot run here: the TVs are the addresses listed in the system property
 * "standin.tvs" (comma-separated host:port, e.g. 127.0.0.1:8060,127.0.0.1:8001). Each is asked
 * for its INFO every 3 s; answering TVs are added, TVs that stop answering are removed.
 */
public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private Thread scanner;

    public static synchronized void init(Context context) {
        // Only makes the instance here; Connect SDK's init also sets up its discovery providers.
        if (instance == null) instance = new DiscoveryManager();
    }

    public static DiscoveryManager getInstance() {
        // Null before init in this stub; Connect SDK throws an Error instead.
        return instance;
    }

    public boolean isServiceIntegrationEnabled() {
        // Fixed false here; Connect SDK returns what setServiceIntegration last set.
        return false;
    }

    /** A new listener also hears of the TVs already found. */
    public void addListener(DiscoveryManagerListener l) {
        listeners.add(l);
        for (ConnectableDevice d : devices.values()) Util.runOnUI(() -> l.onDeviceAdded(this, d));
    }

    public void removeListener(DiscoveryManagerListener l) {
        listeners.remove(l);
    }

    public synchronized void start() {
        if (scanner != null) return;
        scanner = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    scan();
                    Thread.sleep(3000);
                }
            } catch (InterruptedException ignored) { }
        }, "discovery");
        scanner.setDaemon(true);
        scanner.start();
    }

    public synchronized void stop() {
        if (scanner != null) scanner.interrupt();
        scanner = null;
    }

    private void scan() {
        for (String entry : System.getProperty("standin.tvs", "").split(",")) {
            String address = entry.trim();
            if (address.isEmpty()) continue;
            String[] a = address.split(":");
            ConnectableDevice known = devices.get(address);
            try {
                String[] info = DeviceService.send(a[0], Integer.parseInt(a[1]), "INFO").split("\t");
                if (known != null || !info[0].equals("OK")) continue;
                ConnectableDevice d = new ConnectableDevice(a[0], Integer.parseInt(a[1]), Arrays.copyOfRange(info, 1, 6));
                devices.put(address, d);
                for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDeviceAdded(this, d));
            } catch (Exception e) {
                if (known == null) continue;
                devices.remove(address);
                for (DiscoveryManagerListener l : listeners) Util.runOnUI(() -> l.onDeviceRemoved(this, known));
            }
        }
    }
}
