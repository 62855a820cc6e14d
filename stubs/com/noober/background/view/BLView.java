// Stand-in for BackgroundLibrary (com.noober.background): working replacement written from the
// app's calls; a plain View for layouts (the bl_* attributes are not read).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
