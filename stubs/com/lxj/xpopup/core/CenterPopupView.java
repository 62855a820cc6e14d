// Stand-in for XPopup (com.lxj.xpopup): working replacement written from the app's calls;
// a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
