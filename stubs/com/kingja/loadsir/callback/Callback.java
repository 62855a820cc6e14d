// Stand-in for LoadSir (com.kingja.loadsir): working replacement written from the app's calls;
// a page state whose view is the layout onCreateView() returns.
package com.kingja.loadsir.callback;

public abstract class Callback {
    public abstract int onCreateView();
}
