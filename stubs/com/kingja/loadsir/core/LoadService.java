// Stand-in for LoadSir (com.kingja.loadsir): working replacement written from the app's calls.
// Puts a FrameLayout in the target's place with the target inside; showCallback shows that
// callback's layout over the target, showSuccess hides it again.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final List<Callback> callbacks;
    private final Map<Class<?>, View> callbackViews = new HashMap<>();

    LoadService(View target, List<Callback> callbacks) {
        this.callbacks = callbacks;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(-1, -1));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        for (View view : callbackViews.values()) view.setVisibility(View.GONE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        showSuccess();
        View view = callbackViews.get(callbackClass);
        if (view == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() != callbackClass) continue;
                view = LayoutInflater.from(loadLayout.getContext()).inflate(callback.onCreateView(), loadLayout, false);
                loadLayout.addView(view);
                callbackViews.put(callbackClass, view);
                break;
            }
        }
        // A class that matches no registered callback shows nothing here, unlike LoadSir, which
        // throws IllegalArgumentException for a callback that was never added.
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
