// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.zhpan.bannerview.adapter;

public class BannerPagerAdapter {
    public interface PageClickListener { void onPageClick(int position); }
}
