// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: the loading
// dialog's spinner. A plain view that is shown or hidden; it draws nothing of its own.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        // Visible at once here, whereas the library's show() first waits a short delay.
        setVisibility(VISIBLE);
    }
}
