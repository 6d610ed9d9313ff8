/*
 * Ordered map from locale code to flag drawable; LinkedHashMap keeps the insertion order below
 * when entries are iterated.
 */
package ralveza.training.localize.helper.core;

import java.util.LinkedHashMap;

import ralveza.training.localize.helper.R;

public class LocaleDataFlag extends LinkedHashMap<String, Integer> {

    public LocaleDataFlag() {
        put("de", R.drawable.flag_de);
        // Keys are locale codes, not country codes, so "en" shows the GB flag and "in" the ID
        // flag.
        put("en", R.drawable.flag_gb);
        put("el", R.drawable.flag_gr);
        put("es", R.drawable.flag_es);
        put("fr", R.drawable.flag_fr);
        put("hi", R.drawable.flag_in);
        put("in", R.drawable.flag_id);
        put("it", R.drawable.flag_it);
        put("ja", R.drawable.flag_jp);
        put("ko", R.drawable.flag_kr);
        put("ms", R.drawable.flag_ms);
        put("pt", R.drawable.flag_pt);
        put("pl", R.drawable.flag_pl);
        put("ru", R.drawable.flag_ru);
        put("sv", R.drawable.flag_sv);
        put("th", R.drawable.flag_th);
        put("tr", R.drawable.flag_tr);
        put("uk", R.drawable.flag_ua);
        put("vi", R.drawable.flag_vn);
        // The only key with a region part, written with an underscore; lookups must use the same
        // form to match.
        put("zh_TW", R.drawable.flag_tw);

    }
}
