/*
 * Wraps one of two TakePictureManager calls as a Runnable, with the int given to the constructor
 * fixing which call run() makes.
 */
package androidx.camera.core.imagecapture;

public final class f_2 implements Runnable {
    // Selects which manager action run() performs
    public final int a;
    public final TakePictureManager b;

    public f_2(TakePictureManager takePictureManager, int i) {
        this.a = i;
        this.b = takePictureManager;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                TakePictureManager.b(this.b);
                return;
            // Covers every value other than 0 and calls c() on the stored manager.
            default:
                this.b.c();
                return;
        }
    }
}
