/*
 * Four period units; their ordinals run from 0 for DAY to 3 for YEAR.
 */
package albetra.universal.tv.remote.purchase.utils;

public enum Period {
    DAY, WEEK, MONTH, YEAR
}
