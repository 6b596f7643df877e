/*
 * Turns the touches on a play window into the window's translate calls and its doEZoom calls.
 * mZooming records whether a second finger is down: while it is set, moves zoom by the ratio of
 * the finger spans, and otherwise they translate. A translate begins at the first finger down and
 * ends at the last finger up or at a cancel.
 */
package com.lorreno.opensdk.media;

import android.view.MotionEvent;
import android.view.View;

import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

/**
 * Touches on a play window: a pinch zooms the picture, a drag with one finger moves it.
 */
public class GestureListener implements View.OnTouchListener {
    private final LCOpenSDK_PlayWindow mPlayWindow;
    private float mLastSpan;
    private boolean mZooming;

    /**
     * @param listener the window's listener; the gestures are done on the window and not reported
     */
    public GestureListener(LCOpenSDK_EventListener listener, LCOpenSDK_PlayWindow playWindow) {
        mPlayWindow = playWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPlayWindow.doTranslateBegin();
                mPlayWindow.doTranslate(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mZooming = true;
                // The span at the second finger down is the base for the first zoom ratio.
                mLastSpan = span(event);
                mPlayWindow.doEZoomBegin();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mZooming && event.getPointerCount() > 1) {
                    float span = span(event);
                    // Skips a zero span, such as two fingers at one point, which would make the
                    // ratio infinite or NaN; spans 200 then 220 give 1.1, then 209 gives 0.95,
                    // each against the previous move.
                    if (mLastSpan > 0 && span > 0) {
                        mPlayWindow.doEZooming(span / mLastSpan);
                    }
                    mLastSpan = span;
                } else if (!mZooming) {
                    mPlayWindow.doTranslate(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mZooming) {
                    mZooming = false;
                    mPlayWindow.doEZoomEnd();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPlayWindow.doTranslateEnd();
                break;
            default:
                break;
        }
        // Returning true keeps the view sending the rest of the gesture's events here.
        return true;
    }

    /**
     * The distance between the first two pointers; it is called only when at least two are down.
     */
    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
