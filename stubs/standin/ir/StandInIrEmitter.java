/* Stand-in for the phone's IR emitter (a plain stand-in of the device behind ConsumerIrManager, which
   Robolectric has no shadow for): the runner installs it as the consumer IR system service with
   -Drun.ir=true; it prints each transmission, its carrier frequency and pattern ("IR: 38000 Hz [...]"). */
package standin.ir;

import android.hardware.IConsumerIrService;
import android.os.IBinder;

import java.util.Arrays;

public class StandInIrEmitter implements IConsumerIrService {
    @Override public boolean hasIrEmitter() { return true; }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        System.out.println("IR: " + carrierFrequency + " Hz " + Arrays.toString(pattern));
    }

    /** The usual consumer IR band, 30-60 kHz. */
    @Override public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }

    @Override public IBinder asBinder() { return null; }
}
