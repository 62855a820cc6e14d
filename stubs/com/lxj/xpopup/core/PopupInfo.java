// Stand-in for XPopup (com.lxj.xpopup): working replacement written from the app's calls;
// the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isCenterHorizontal;
    public PopupPosition popupPosition;
    public View atView;
}
