/*
 * Hands each OkHttp request to one of two APIUtils handlers, picked by the mode fixed at
 * construction.
 */
package com.rallavex.abc.api.utils;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiInterceptor
        implements Interceptor {

    public final int mode;

    public ApiInterceptor(int mode){
        this.mode=mode;
    }

    @Override
    public final Response intercept(Chain chain) {
        // Only 0 picks tokenIntercept; any other mode goes to parameterIntercept.
        switch (mode){
            case 0:
                return APIUtils.tokenIntercept(chain);
            default:
                return APIUtils.parameterIntercept(chain);
        }
    }
}
