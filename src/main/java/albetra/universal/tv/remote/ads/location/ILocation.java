/*
 * Contract for cached location lookups: country code, time zone, Asia check, refresh.
 */
package albetra.universal.tv.remote.ads.location;

public interface ILocation {
    String getCountryCode();

    String getTimeZone();

    boolean isAsia();

    boolean request();
}
