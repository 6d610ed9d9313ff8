/*
 * Extends CountDownTimer to fan each tick out to a list of registered listeners and to track
 * whether the countdown is active. startCountDown starts the timer only when it is not already
 * running. Each tick passes the remaining milliseconds to every non-null listener, and finishing
 * sends -1 as an end signal after clearing the running flag.
 */
package albetra.universal.tv.remote.popupsale;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CountDownSaleEvent extends CountDownTimer {

    private final List<CountDownSaleCallback> callbacks = new ArrayList<>();
    private boolean running = false;

    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void addCallback(@NonNull CountDownSaleCallback callback) {
        // Duplicates are ignored so a listener is not notified twice per tick.
        if (callbacks.contains(callback)) return;

        callbacks.add(callback);
    }

    public boolean isStartCountDown() {
        return running;
    }

    @Override
    public void onFinish() {
        // Cleared before notifying, so a listener reacting to -1 sees isStartCountDown as false
        // and can call startCountDown again.
        running = false;
        try{
            for (CountDownSaleCallback mCallback : callbacks) {
                if (mCallback != null) {
                    mCallback.onTick(-1);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        running = true;
        for (CountDownSaleCallback mCallback : callbacks) {
            if (mCallback != null) {
                mCallback.onTick(millisUntilFinished);
            }
        }
    }

    public void removeCallback(@NonNull CountDownSaleCallback callback) {
        for (CountDownSaleCallback mCallback : callbacks) {
            if (mCallback.equals(callback)) {
                callbacks.remove(callback);
                break;
            }
        }
    }

    public void startCountDown() {
        if (!running) {
            // Set before start() so a second call before the first tick does not restart the
            // timer.
            running = true;
            start();
        }
    }

    public interface CountDownSaleCallback {
        void onTick(long millisUntilFinished);
    }
}
