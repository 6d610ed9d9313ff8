/*
 * Turns subscription periods into display text. fromRawPeriodToPerfect parses a period string such
 * as P1M into a count and a Period, and fromSubscriptionPeriodToPerfect renders that pair through
 * plural resources. fromFreeTrialPeriodToPerfect then wraps the rendered period into a trial title
 * and a description. All methods are static and keep no state.
 */
package albetra.universal.tv.remote.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import albetra.universal.tv.remote.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    public static String fromSubscriptionPeriodToPerfect(Context context, int timePeriod, Period subscriptionPeriod) {
        if (subscriptionPeriod == null) {
            return "";
        }
        // getQuantityString uses timePeriod both to pick the plural form and as the format
        // argument, so (3, WEEK) yields the week plural filled with 3. Any other Period value
        // gives an empty string.
        switch (subscriptionPeriod) {
            case DAY:
                return context.getResources()
                        .getQuantityString(R.plurals.day, timePeriod, timePeriod);
            case WEEK:
                return context.getResources()
                        .getQuantityString(R.plurals.week, timePeriod, timePeriod);
            case MONTH:
                return context.getResources()
                        .getQuantityString(R.plurals.month, timePeriod, timePeriod);
            case YEAR:
                return context.getResources()
                        .getQuantityString(R.plurals.year, timePeriod, timePeriod);
            default:
                return "";
        }
    }

    public static String[] fromFreeTrialPeriodToPerfect(Context context, int fromSubscriptionTimePeriod, Period subscriptionPeriod, String text) {
        if (subscriptionPeriod == null) {
            return new String[]{"", ""};
        }
        // Element 0 is the title built from the rendered period, and element 1 is the description
        // built from text. A null period gives two empty strings.
        return new String[]{context.getString(R.string.free_trial, fromSubscriptionPeriodToPerfect(context, fromSubscriptionTimePeriod, subscriptionPeriod)),
                context.getString(R.string.billing_trial_des, text)};
    }

    public static Pair<Integer, Period> fromRawPeriodToPerfect(String rawPeriod) {
        // Matches the first run of P, digits and a unit letter, so P1M gives (1, MONTH) and P1Y2M
        // gives (1, YEAR).
        Pattern p = Pattern.compile("(P)([0-9]+)([DMYW])");
        Matcher m = p.matcher(rawPeriod);
        m.find();
        Integer timePeriod = 0;
        Period period = null;
        try {
            // If nothing matched, or the digits overflow int, this call throws and the exception
            // is caught, so the method returns (0, null).
            timePeriod = Integer.parseInt(m.group(2));
            String period_ = m.group(3);
            if (TextUtils.equals("D", period_)) {
                period = Period.DAY;
            } else if (TextUtils.equals("W", period_)) {
                period = Period.WEEK;
            } else if (TextUtils.equals("M", period_)) {
                period = Period.MONTH;
            } else if (TextUtils.equals("Y", period_)) {
                period = Period.YEAR;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(timePeriod, period);
    }
}
