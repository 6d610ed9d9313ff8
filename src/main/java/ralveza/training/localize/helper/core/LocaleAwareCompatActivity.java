/*
 * AppCompatActivity that wraps its base context through the shared delegate so LocaleHelper
 * applies the locale.
 */
package ralveza.training.localize.helper.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class LocaleAwareCompatActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(base));
    }
}
