/*
 * An exception holding an integer error type, built from a throwable or a message; when built from
 * a throwable, its message comes from that throwable.
 */
package com.rallavex.abc.api.utils

class NetWorkError : Exception {
    private var type = 0
    private var exception: Throwable? = null

    /**
     * The throwable is kept in its own field and not passed to super(), so getCause stays null.
     */
    constructor(exception: Throwable?, type: Int) : super() {
        this.exception = exception
        this.type = type
    }

    constructor(detailMessage: String?, type: Int) : super(detailMessage) {
        this.type = type
        exception = null
    }

    /**
     * Prefers the wrapped exception's message; either may be null.
     */
    override val message: String?
        get() = if (exception != null) {
            exception!!.message
        } else {
            super.message
        }

    companion object {
        const val PARSE_ERROR = 0
        const val NO_CONNECT_ERROR = 1
        const val TIME_OUT_ERROR = 1
        const val AUTH_ERROR = 2
        const val NO_DATA_ERROR = 3
        const val BUSINESS_ERROR = 4
        const val OTHER_ERROR = 5
        const val TOKEN_ERROR = 6
    }
}
