/*
 * Reads an Android system property, first by calling the hidden android.os.SystemProperties.get
 * through reflection, with the Method cached in a static field, and otherwise by running the
 * getprop command. Once invoking the method throws, reflectionDisabled stays true and later calls
 * go straight to the command; a missing class or method only logs and retries reflection on the
 * next call.
 */
package ralveza.training.localize.helper;

import android.annotation.SuppressLint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class SystemProperties {
    private static Method getPropMethod;
    private static boolean reflectionDisabled;

    @SuppressLint({"PrivateApi"})
    public static String getProp(String key, String defaultValue) {
        if (!reflectionDisabled) {
            try {
                if (getPropMethod == null) {
                    getPropMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
                }
                try {
                    return (String) getPropMethod.invoke(null, key, defaultValue);
                } catch (Exception e) {
                    // Reflection failed once; fall back to the getprop command from now on
                    getPropMethod = null;
                    reflectionDisabled = true;
                }
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"getprop", key, defaultValue});
            // Only the first output line is returned, and readLine gives null when the command
            // prints nothing.
            return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        // Reached only when starting or reading the command throws IOException.
        return defaultValue;
    }
}
