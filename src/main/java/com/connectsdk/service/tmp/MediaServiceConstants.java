/*
 * Shared string keys for media metadata and playback-state fields, plus integer codes for media
 * control actions.
 */
package com.connectsdk.service.tmp;

public class MediaServiceConstants {

    /**
     * JSON or map key names for media fields.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";

    public static final String ARTIST = "artist";
    public static final String DURATION = "duration";
    public static final String BUFFERING = "buffering";
    public static final String CURRENT_POSITION = "current_position";
    public static final String PAUSED = "paused";
    public static final String PLAYING = "playing";
    public static final String IMAGE_URI = "image_uri";
    public static final String IMAGE_RAW = "image_raw";
    /**
     * Whether previous and next track buttons should be shown
     */
    public static final String SHOW_PREV_NEXT_BUTTONS = "show_prev_next_buttons";
    public static final String STATUS = "status";

    /**
     * Control action codes; each value from 1 to 6 is distinct, so one int can select play, pause,
     * stop, previous, next or seek.
     */
    public static final int TYPE_PLAY = 1;
    public static final int TYPE_PAUSE = 2;
    public static final int TYPE_STOP = 3;
    public static final int TYPE_PREV = 4;
    public static final int TYPE_NEXT = 5;
    public static final int TYPE_SEEKTO = 6;
}
