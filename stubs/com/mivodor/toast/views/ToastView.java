// Stand-in for the com.mivodor.toast library: working replacement written from the app's calls.
// Each show* call shows the text as a short android.widget.Toast (on the main thread).
package com.mivodor.toast.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastView {
    private final Context context;

    public ToastView(Context context) {
        this.context = context;
    }

    public void showSuccess(String text) {
        show(text);
    }

    public void showError(String text) {
        show(text);
    }

    public void showWarning(String text) {
        show(text);
    }

    // Compile-only: nothing runs these; the members ToastViewTask calls.
    public static void a(ToastView view) {}

    public static void b(ToastView view) {}

    private void show(String text) {
        Runnable toast = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }
}
