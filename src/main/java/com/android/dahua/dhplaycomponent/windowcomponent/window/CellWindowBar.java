package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The toolbar along the bottom of a cell: the cell's text and extra info on the left, and on the
 * right the images the host shows by button index. A button that is "on" is selected, steady
 * (FlashMode.Normal) or blinking (FlashMode.Shining).
 */
public class CellWindowBar extends RelativeLayout {
    /**
     * Half of one blink cycle: the image switches between alpha 1 and 0.3 every 500 ms, so a full
     * on-and-off cycle takes 1 s.
     */
    private static final long SHINING_PERIOD_MS = 500;

    private final CellWindow mCell;
    private final TextView mText;
    private final TextView mExInfo;
    private final LinearLayout mButtons;
    private final Map<Integer, ImageView> mImages = new HashMap<>();
    /**
     * Blink runnables by button index. An index has an entry only while it blinks, so stopShining
     * can cancel the exact runnable that was posted.
     */
    private final Map<Integer, Runnable> mShinings = new HashMap<>();

    public CellWindowBar(Context context, CellWindow cell) {
        super(context);
        mCell = cell;
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        LinearLayout texts = new LinearLayout(context);
        texts.setGravity(Gravity.CENTER_VERTICAL);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mExInfo = new TextView(context);
        mExInfo.setTextColor(Color.LTGRAY);
        texts.addView(mText);
        texts.addView(mExInfo);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textParams.addRule(ALIGN_PARENT_LEFT);
        addView(texts, textParams);
        mButtons = new LinearLayout(context);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        buttonParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mButtons, buttonParams);
    }

    /**
     * Apply the window's toolbar height (no bar at 0) and show the cell's toolbar text.
     */
    public void refreshToolbar() {
        int height = mCell.getCusResource().getToolbarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        // Only a changed height is applied, so refreshes do not force a relayout each time. Before
        // the bar has layout params, the height is left as it is.
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
        mText.setText(mCell.getToolbarText());
    }

    void setExInfo(String exInfo) {
        mExInfo.setText(exInfo);
    }

    /**
     * Show the image of a resource id at a button index, creating the button when needed.
     */
    void setImage(int index, int resId) {
        ImageView image = mImages.get(index);
        if (image == null) {
            image = new ImageView(getContext());
            mImages.put(index, image);
            // The insert position is clamped to the child count. For example, index 5 on a bar of
            // two buttons goes in at 2, the end, so the order of the bar can differ from the
            // indices.
            mButtons.addView(image, Math.min(index, mButtons.getChildCount()),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        image.setImageResource(resId);
    }

    void setImageVisible(int index, int visibility) {
        ImageView image = mImages.get(index);
        if (image != null) {
            image.setVisibility(visibility);
        }
    }

    /**
     * Turn a button on: selected, and blinking in FlashMode.Shining.
     * @return false when the bar has no button at the index
     */
    public boolean startShining(int index, FlashMode mode) {
        final ImageView image = mImages.get(index);
        if (image == null) {
            return false;
        }
        // A previous blink is cancelled first. Otherwise a second start would leave the old
        // runnable reposting itself, and the map, which keeps only the newest, could no longer
        // remove it.
        stopShining(index, mode);
        image.setSelected(true);
        if (mode == FlashMode.Shining) {
            Runnable blink = new Runnable() {
                @Override
                public void run() {
                    // Any alpha below 1 counts as dimmed, so the toggle goes back to full from
                    // whatever alpha it finds.
                    image.setAlpha(image.getAlpha() < 1f ? 1f : 0.3f);
                    // The runnable reposts itself on the bar until stopShining removes it from the
                    // bar's queue.
                    postDelayed(this, SHINING_PERIOD_MS);
                }
            };
            mShinings.put(index, blink);
            post(blink);
        }
        return true;
    }

    /**
     * Turn a button off.
     * @return false when the bar has no button at the index
     */
    public boolean stopShining(int index, FlashMode mode) {
        ImageView image = mImages.get(index);
        if (image == null) {
            return false;
        }
        Runnable blink = mShinings.remove(index);
        if (blink != null) {
            removeCallbacks(blink);
        }
        // Full alpha is restored, since a blink may stop in its dimmed phase.
        image.setAlpha(1f);
        image.setSelected(false);
        return true;
    }
}
