/*
 * An RxJava Action whose type code decides how the stored target is cast and which completion call
 * it gets.
 */
package com.rallavex.abc.api.utils;

import com.rallavex.abc.common.utils.common.CalculateTimeHelper;

import io.reactivex.rxjava3.functions.Action;

public final class DispatchAction
        implements Action {

    public final int type;

    public final Object target;

    public DispatchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type must match the target: 0 and 1 expect a ProgressTransformer, and any other value
        // expects a CalculateTimeHelper, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                ((ProgressTransformer) target).dismissDialog();
                break;
            case 1:
                ((ProgressTransformer) target).dismissDialog();
                break;
            default:
                ((CalculateTimeHelper) target).onComplete();
                break;
        }
    }
}
