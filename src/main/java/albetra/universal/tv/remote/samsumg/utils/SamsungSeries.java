/*
 * Series letters produced by SamsungControl.deviceSeries; UNKNOWN_SERIES covers unparseable or
 * unlisted names, and A_SERIES through F_SERIES count as legacy.
 */
package albetra.universal.tv.remote.samsumg.utils;

public enum SamsungSeries {
    UNKNOWN_SERIES,
    A_SERIES,
    B_SERIES,
    C_SERIES,
    D_SERIES,
    E_SERIES,
    F_SERIES,
    H_SERIES,
    J_SERIES,
    K_SERIES,
    M_SERIES,
    Q_SERIES,
    N_SERIES,
    T_SERIES
}
