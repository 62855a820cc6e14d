// Stand-in for BackgroundLibrary (com.noober.background): working replacement written from the
// app's calls; a plain AppCompatTextView for layouts (the bl_* attributes are not read).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
