/*
 * Static one-line wrappers around window-insets animation APIs, each doing a single call, cast or
 * construction, so callers can reach these platform classes through one type.
 */
package app.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationHelper {

    /**
     * Reads the SDK extension level for platform release 30 from SdkExtensions, which callers can
     * compare against a required level.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Unchecked cast: throws ClassCastException if obj does not implement
     * WindowInsetsAnimationControlListener.
     */
    public static WindowInsetsAnimationControlListener asControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void noOp() {

    }

    /**
     * Always passes alpha 1, fully opaque, and progress 0, so only the insets value changes
     * between calls.
     */
    public static void setInsetsAndAlpha(WindowInsetsAnimationController controller,
                                         Insets shownInsets) {
        controller.setInsetsAndAlpha(shownInsets, 1f, 0f /* progress */);
    }

    /**
     * A duration of -1 gives the animation no fixed length, leaving progress to whoever drives the
     * controller, and the interpolator is null. The listener is told when control is granted or
     * cancelled, and cancelling the signal withdraws the request.
     */
    public static void controlInsetsAnimation(
            WindowInsetsController wic,
            int types,
            CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        wic.controlWindowInsetsAnimation(types, -1L, null /* interpolator */,
                cancellationSignal, listener);
    }
}
