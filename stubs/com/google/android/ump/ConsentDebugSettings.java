// Stand-in for Google UMP consent: no consent form is required, ads may be requested; written from this app's callers.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
