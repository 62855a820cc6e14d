// Stand-in for XPopup (com.lxj.xpopup): working replacement written from the app's calls;
// a popup placed above (popupPosition(Top)) or below the atView anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null || !(getParent() instanceof View)) return;
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationOnScreen(at);
        ((View) getParent()).getLocationOnScreen(origin);
        float x = at[0] - origin[0] + (popupInfo.isCenterHorizontal ? (anchor.getWidth() - getWidth()) / 2f : 0);
        // The popup goes below the anchor unless Top is set, with no check for room, whereas
        // XPopup also moves an attached popup above when the space below runs short.
        float y = at[1] - origin[1] + (popupInfo.popupPosition == PopupPosition.Top ? -getHeight() : anchor.getHeight());
        setTranslationX(Math.max(0, x));
        setTranslationY(Math.max(0, y));
    }
}
