// Replacement for com.androidnetworking (Fast Android Networking: GET through OkHttp), written from this app's callers.
package com.androidnetworking.common;

/**
 * Only LOW here; the library has more levels.
 */
public enum Priority { LOW }
