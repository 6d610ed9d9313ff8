/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface VolumeListener extends ResponseListener<Float> { }

    void getVolume(VolumeListener listener);

    void setVolume(float volume, ResponseListener<Object> listener);

    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);
}
