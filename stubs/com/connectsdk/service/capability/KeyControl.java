/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {
    String Up = "KeyControl.Up";
    String Left = "KeyControl.Left";
    String OK = "KeyControl.OK";
    String Right = "KeyControl.Right";

    enum KeyCode { NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9 }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
