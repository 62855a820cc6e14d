/*
 * Checks that ApiErrorHelper.handleApiError shows no toast for a timeout, a JSON parse error or a
 * NetWorkError wrapping a timeout when no screen is open.
 */
package com.rallavex.abc.api.utils

import com.google.gson.JsonParseException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApiUtilsTest {
    @Test
    fun errorsHandledWithNoScreenUpOrWithoutAMessageAreOnlyLogged() {
        ApiErrorHelper.handleApiError(TimeoutException())
        ApiErrorHelper.handleApiError(JsonParseException("bad"))
        ApiErrorHelper.handleApiError(NetWorkError(TimeoutException(), NetWorkError.TIME_OUT_ERROR))
        // A null latest toast means none of the three calls showed one.
        assertNull(ShadowToast.getLatestToast())
    }
}
