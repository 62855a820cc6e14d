package com.rallavex.abc.common.configs

object Constants {
    /**
     * Base URL of the API server, ending in "/": the setting abc.api.baseUrl (a system property),
     * read when Retrofit is built.
     */
    val BASE_API_URL: String
        get() = System.getProperty("abc.api.baseUrl", "http://localhost:8787/")
}
