package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the custom views a host puts on a cell. Extend it and pass it to setCustomView or
 * addCustomView.
 */
public class CustomBaseView extends FrameLayout {

    /**
     * Both constructors pass straight to FrameLayout; the one with AttributeSet lets the view be
     * inflated from layout XML.
     */
    public CustomBaseView(Context context) {
        super(context);
    }

    public CustomBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
