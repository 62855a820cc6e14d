/*
 * LoadSir empty-state callback whose view is inflated from layout_empty; ResourceAction adds
 * shared resource helpers.
 */
package com.rallavex.abc.common.base.actions.loadsir

import com.rallavex.abc.common.R
import com.rallavex.abc.common.base.common.ResourceAction
import com.kingja.loadsir.callback.Callback

class EmptyCallback: Callback(), ResourceAction {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }

}
