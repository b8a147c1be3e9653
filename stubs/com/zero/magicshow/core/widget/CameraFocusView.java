// Stands in for the camera focus view of an outside camera library that no registry serves.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraFocusView extends View {
    public CameraFocusView(Context context) {
        super(context);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
