// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    String appId;

    public static class Builder {
        private final PAGConfig config = new PAGConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * These three setters are ignored here; the Pangle builder keeps each value.
         */
        public Builder appIcon(int icon) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean multiProcess) {
            return this;
        }

        public PAGConfig build() {
            return config;
        }
    }
}
