// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.zhpan.bannerview;

import android.view.MotionEvent;
import android.view.View;

public class BannerViewPager {
    public static boolean a(BannerViewPager pager, View view, MotionEvent event) { return false; }
    public static void b(BannerViewPager pager) {}
    public static void c(BannerViewPager pager, int position) {}
}
