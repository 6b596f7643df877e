package com.android.dahua.dhplaycomponent.windowcomponent.listener;

import android.view.View;

/**
 * The look of a play window's cells: backgrounds, toolbar height and toolbar images.
 */
public interface IResource {
    void setSurfaceFocusBackground(View view);

    void setSurfaceNormalBackground(View view);

    /** @return the toolbar height in pixels, 0 for no toolbar */
    int getToolbarHeight();

    /** @return the drawable resource id the host gave for an image key, 0 when none */
    int getToolbarImage(String imageKey);
}
