// Compile-only stand-in: nothing runs it; signature of a member that the library-internal files call.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraX;

public class ProcessCameraProvider {
    public static Object d(Context context, CameraX cameraX) { return null; }
}
