/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A stand-in TV found on loopback; its identity and capabilities come from the TV's INFO reply. */
public class ConnectableDevice {
    private final String id, friendlyName, modelName, ipAddress, serviceName;
    private final List<String> capabilities;
    private final DeviceService service;
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType;
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, int port, String[] info) {
        this.ipAddress = ipAddress;
        id = info[0];
        friendlyName = info[1];
        modelName = info[2];
        serviceName = info[3];
        capabilities = Arrays.asList(info[4].split(","));
        service = new DeviceService(ipAddress, port);
    }

    public String getId() { return id; }

    public String getFriendlyName() { return friendlyName; }

    public String getModelName() { return modelName; }

    public String getIpAddress() { return ipAddress; }

    public String getServiceId() { return serviceName; }

    /**
     * Always the single service name here; Connect SDK lists every connected service.
     */
    public String getConnectedServiceNames() { return serviceName; }

    public boolean isConnected() { return connected; }

    public boolean hasCapability(String capability) { return capabilities.contains(capability); }

    public <T> T getCapability(Class<T> capability) {
        for (String c : capabilities) if (c.startsWith(capability.getSimpleName() + ".")) return capability.cast(service);
        return null;
    }

    public void addListener(ConnectableDeviceListener l) { listeners.addIfAbsent(l); }

    public void removeListener(ConnectableDeviceListener l) { listeners.remove(l); }

    public void setPairingType(DeviceService.PairingType pairingType) { this.pairingType = pairingType; }

    /** The TV answers OK (ready) or PAIR with the pairing it needs; a set pairing type is offered to it. */
    public void connect() {
        answer("CONNECT", DeviceService.CLIENT_ID, pairingType == null ? "" : pairingType.name());
    }

    public void sendPairingKey(String key) {
        answer("PAIRKEY", DeviceService.CLIENT_ID, key);
    }

    public void disconnect() {
        connected = false;
        service.close();
        service.execute(() -> {
            try { service.send("DISCONNECT", DeviceService.CLIENT_ID); } catch (Exception ignored) { }
            for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onDeviceDisconnected(this));
        });
    }

    private void answer(String... command) {
        service.execute(() -> {
            try {
                String[] r = service.send(command).split("\t");
                if (r[0].equals("PAIR")) {
                    DeviceService.PairingType type = DeviceService.PairingType.valueOf(r[1]);
                    for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onPairingRequired(this, service, type));
                    if (type != DeviceService.PairingType.FIRST_SCREEN) return;
                    r = service.send("WAITPAIR", DeviceService.CLIENT_ID).split("\t");
                }
                if (!r[0].equals("OK")) throw new Exception(String.join(" ", r));
                connected = true;
                for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onDeviceReady(this));
            } catch (Exception e) {
                ServiceCommandError error = new ServiceCommandError(e.getMessage());
                for (ConnectableDeviceListener l : listeners) Util.runOnUI(() -> l.onConnectionFailed(this, error));
            }
        });
    }
}
