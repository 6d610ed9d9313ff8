/*
 * Caches Typeface objects by asset path, so later requests for the same path reuse the loaded
 * instance instead of reading the asset again.
 */
package com.obroria.designsystem.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaceProvider {

    private static Hashtable<String, Typeface> typeFaceCache = new Hashtable<>(4);

    public static Typeface getTypeFace(Context context, String assetsName){
        Typeface typeface = typeFaceCache.get(assetsName);
        if(typeface == null){
            // Loaded from the app's assets on the first miss for this path, then stored.
            typeface = Typeface.createFromAsset(context.getAssets(), assetsName);
            typeFaceCache.put(assetsName, typeface);
        }
        return typeface;
    }

}
