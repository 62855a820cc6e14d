package com.rallavex.abc.api.utils

/**
 * Pretty-prints JSON text for the HTTP log.
 */
abstract class JSONFormatter {
    abstract fun format(source: String?): String

    companion object {
        /**
         * The formatted text, or "" when no formatter is available.
         */
        fun formatJSON(source: String?): String = OrgJsonFormatter.buildIfSupported()?.format(source) ?: ""
    }
}
