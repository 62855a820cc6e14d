// Stand-in for XPopup (com.lxj.xpopup): working replacement written from the app's calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
