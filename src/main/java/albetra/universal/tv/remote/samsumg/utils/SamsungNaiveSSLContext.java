/*
 * Builds SSLContext instances whose trust manager accepts every certificate chain. The three
 * getInstance overloads mirror SSLContext.getInstance and pass the new context to initTrustAll.
 * initTrustAll installs a NaiveTrustManager with no key managers and the default random source.
 */
package albetra.universal.tv.remote.samsumg.utils;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SamsungNaiveSSLContext {
    public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
        return initTrustAll(SSLContext.getInstance(protocol));
    }

    public static SSLContext getInstance(String protocol, Provider provider) throws NoSuchAlgorithmException {
        return initTrustAll(SSLContext.getInstance(protocol, provider));
    }

    public static SSLContext getInstance(String protocol, String provider) throws NoSuchAlgorithmException, NoSuchProviderException {
        return initTrustAll(SSLContext.getInstance(protocol, provider));
    }

    private static SSLContext initTrustAll(SSLContext context) {
        try {
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the provider pick its default.
            context.init(null, new TrustManager[] {
                new NaiveTrustManager()
            }, null);
        } catch (KeyManagementException ex) {
            // Wrapped as unchecked, so callers only declare the algorithm and provider lookup
            // exceptions.
            throw new RuntimeException("Failed to initialize an SSLContext.", ex);
        }

        return context;
    }

    private SamsungNaiveSSLContext() {
        // Utility class
    }

    public static class NaiveTrustManager implements X509TrustManager {

        private NaiveTrustManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) {
            // Naively trust all
        }

        /**
         * Both check methods return without throwing, so no certificate chain is ever rejected.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) {
            // Naively trust all
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns null rather than an empty array.
            return null;
        }
    }
}
