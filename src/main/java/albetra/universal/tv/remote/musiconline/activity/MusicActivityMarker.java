/*
 * Empty final class with no members.
 */
package albetra.universal.tv.remote.musiconline.activity;

public final class MusicActivityMarker {}
