/*
 * Base type for per-network ad options; the constructor ignores the builder, so an instance holds
 * no settings of its own.
 */
package com.obroria.channelmanager;

public class NetworkOptions<B extends NetworkOptions.Builder> {

    public NetworkOptions(B builder) {
    }

    public static class Builder {
        public NetworkOptions build() {
            return new NetworkOptions<>(this);
        }
    }
}
