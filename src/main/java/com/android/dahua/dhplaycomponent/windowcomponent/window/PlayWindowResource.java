package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;

import java.util.HashMap;
import java.util.Map;

/**
 * The look of a play window: a black window, dark grey cells whose selected one is lighter, the
 * toolbar height and the toolbar images the host registered by key.
 */
public class PlayWindowResource implements IResource {
    static final int WINDOW_BACKGROUND = Color.BLACK;
    /**
     * Normal cells are darker (0x20 per channel) than the selected one (0x40), which is how the
     * focus shows.
     */
    static final int CELL_BACKGROUND = Color.rgb(0x20, 0x20, 0x20);
    static final int CELL_FOCUS_BACKGROUND = Color.rgb(0x40, 0x40, 0x40);

    /**
     * The value 0 means no toolbar until setToolbarHeight is called, because refreshToolbar
     * applies this height as is.
     */
    private int mToolbarHeight = 0;
    private final Map<String, Integer> mToolbarImages = new HashMap<>();

    public PlayWindowResource(Context context, AttributeSet attrs) {
    }

    public void setPlayWinBackground(View playWindow) {
        playWindow.setBackgroundColor(WINDOW_BACKGROUND);
    }

    public void setToolbarHeight(int height) {
        mToolbarHeight = height;
    }

    /**
     * Register a toolbar image under a key, for PlayWindow.showToolbarImage.
     */
    public void setToolbarImage(String imageKey, int resId) {
        // A later registration under the same key replaces the earlier one.
        mToolbarImages.put(imageKey, resId);
    }

    @Override
    public void setSurfaceFocusBackground(View view) {
        view.setBackgroundColor(CELL_FOCUS_BACKGROUND);
    }

    @Override
    public void setSurfaceNormalBackground(View view) {
        view.setBackgroundColor(CELL_BACKGROUND);
    }

    @Override
    public int getToolbarHeight() {
        return mToolbarHeight;
    }

    @Override
    public int getToolbarImage(String imageKey) {
        Integer resId = mToolbarImages.get(imageKey);
        // An unregistered key gives 0, which Android never uses as a resource id.
        return resId == null ? 0 : resId;
    }
}
