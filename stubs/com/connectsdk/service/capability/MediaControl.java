/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface MediaControl {
    String Seek = "MediaControl.Seek";
    String Duration = "MediaControl.Duration";
    String PlayState_Subscribe = "MediaControl.PlayState.Subscribe";

    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    interface PositionListener extends ResponseListener<Long> { }

    interface DurationListener extends ResponseListener<Long> { }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> { }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void rewind(ResponseListener<Object> listener);

    void fastForward(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);
}
