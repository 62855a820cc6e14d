// Stand-in for the com.mivodor.toast library: working replacement written from the app's calls.
package com.mivodor.toast.utils;

import android.content.Context;

public class ScreenUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
