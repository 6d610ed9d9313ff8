/*
 * Robolectric shadow for ConsumerIrManager that always reports an IR emitter and, instead of
 * transmitting, keeps each pattern in the static SENT list and the carrier frequency in the static
 * frequency field for tests to read and clear.
 */
package albetra.universal.tv.remote.samsumg;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** A phone with an IR emitter: records what is transmitted. */
@Implements(ConsumerIrManager.class)
public class IrShadow {
    /**
     * Static and never cleared here, so it accumulates across tests.
     */
    public static final List<int[]> SENT = new ArrayList<>();
    public static int frequency;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Only the latest call's frequency is kept.
        frequency = carrierFrequency;
        SENT.add(pattern);
    }
}
