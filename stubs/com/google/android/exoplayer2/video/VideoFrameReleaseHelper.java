// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package com.google.android.exoplayer2.video;

import android.view.Display;

public class VideoFrameReleaseHelper {
    public interface DisplayHelper { interface Listener { void onDefaultDisplayChanged(Display display); } }
    public static void a(VideoFrameReleaseHelper helper, Display display) {}
}
