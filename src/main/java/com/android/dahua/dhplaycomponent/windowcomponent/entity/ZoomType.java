package com.android.dahua.dhplaycomponent.windowcomponent.entity;

/**
 * Result of a pinch on a cell: ZOOM_OUT when the fingers spread (scale above 1), ZOOM_IN
 * otherwise.
 */
public enum ZoomType {
    /**
     * CellWindow.onZoom shows the zoom_in picture for this value and zoom_out for the other.
     */
    ZOOM_IN,
    ZOOM_OUT
}
