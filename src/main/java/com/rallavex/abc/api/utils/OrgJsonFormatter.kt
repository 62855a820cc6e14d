/*
 * Pretty-prints a JSON object string with org.json at four-space indentation, returning an empty
 * string when parsing fails; buildIfSupported returns null when org.json is absent.
 */
package com.rallavex.abc.api.utils

import org.json.JSONException
import org.json.JSONObject

class OrgJsonFormatter : JSONFormatter() {
    override fun format(source: String?): String {
        return try {
            // A null source becomes the text "null", which is not an object and ends in the catch.
            val json = JSONObject(source.toString())
            json.toString(INDENT_SPACES)
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }


    companion object {
        private const val INDENT_SPACES = 4

        fun buildIfSupported(): OrgJsonFormatter? {
            return try {
                Class.forName("org.json.JSONObject")
                OrgJsonFormatter()
            } catch (ignored: ClassNotFoundException) {
                null
            }
        }
    }
}
