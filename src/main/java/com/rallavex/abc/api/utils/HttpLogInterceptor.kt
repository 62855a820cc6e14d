/*
 * Logs each OkHttp exchange through a pluggable Logger. Every line of a call carries a "[n]"
 * prefix from a shared counter, so the output of concurrent calls can be told apart. intercept
 * logs the request, times chain.proceed, then logs the status line, headers and body. A body is
 * printed only when it is not content-encoded and a short sample looks like text. JSON bodies are
 * printed a second time, formatted by JSONFormatter. The response body is read from a clone of its
 * buffer, so the caller can still read it.
 */
package com.rallavex.abc.api.utils

import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http.promisesBody
import okio.Buffer

/**
 * An OkHttp interceptor which logs request and response information.
 */
class HttpLogInterceptor(
    /** Change where this log is reported to.  */
    private val logger: Logger = DefaultLogger
) : Interceptor {

    /**
     * Used when the content type names no charset.
     */
    private val utf8: Charset = StandardCharsets.UTF_8
    /**
     * Shared by all calls through this instance. It starts at 0, so the first call is tagged
     * "[1]".
     */
    private val idGenerator = AtomicInteger(0)

    interface Logger {
        fun log(message: String)
    }

    object DefaultLogger: Logger {
        override fun log(message: String) {
            println(message)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val logPrefix = "[${idGenerator.incrementAndGet()}]"
        val request = chain.request()

        logRequest(logPrefix, request)

        val startNs = System.nanoTime()
        val response: Response
        try {
            // A failure is logged with the call's prefix and rethrown unchanged, so no response
            // lines are logged for that call.
            response = chain.proceed(request)
        } catch (e: Exception) {
            logger.log("$logPrefix <-- HTTP FAILED: $e")
            throw e
        }

        // The elapsed time covers everything after this interceptor in the chain, including the
        // network round trip.
        val tookMs =
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logResponse(logPrefix, response, tookMs)

        return response
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        // "gzip" gives true. A missing header or "identity" in any case gives false.
        return contentEncoding != null && !"identity".equals(
            contentEncoding,
            ignoreCase = true
        )
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Copies up to 64 bytes without consuming the buffer, then checks at most 16 code
            // points. A sample starting with "{\n" passes because newline counts as whitespace. A
            // NUL byte fails.
            val byteCount =
                if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(
                        codePoint
                    )
                ) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    private fun logRequest(logPrefix: String, request: Request) {
        val requestBody = request.body
        // Without a RealCall tag or an open connection, the protocol is printed as HTTP/1.1.
        val call = request.tag(RealCall::class.java)
        val connection = call?.connection
        val protocol = connection?.protocol() ?: Protocol.HTTP_1_1
        val requestStartMessage = "--> " + request.method + ' ' + request.url + ' ' + protocol
        logger.log("$logPrefix $requestStartMessage")

        if (requestBody != null) {
            // Request body headers are only present when installed as a network interceptor. When not
            // already present, force them to be included (if available) so their values are known.
            if (requestBody.contentType() != null) {
                logger.log("$logPrefix Content-Type: ${requestBody.contentType()}")
            }
            // A length of -1 means unknown and is not printed.
            if (requestBody.contentLength() != -1L) {
                logger.log("$logPrefix Content-Length: ${requestBody.contentLength()}")
            }
        }

        // Content-Type and Content-Length are skipped here because they were already printed from
        // the body above.
        for ((first, second) in request.headers) {
            if ("Content-Type".equals(first, ignoreCase = true) || "Content-Length".equals(
                    first,
                    ignoreCase = true
                )
            ) {
                continue
            }
            logger.log("$logPrefix $first: $second")
        }

        if (requestBody == null) {
            logger.log("$logPrefix --> END ${request.method}")
        } else if (bodyEncoded(request.headers)) {
            logger.log("$logPrefix --> END ${request.method} (encoded body omitted)")
        } else {
            val buffer = Buffer()
            // Serializes the body into a local buffer so it can be inspected.
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            val charset = contentType?.charset(utf8) ?: utf8
            if (isPlaintext(buffer)) {
                val bodyString = buffer.readString(charset)
                logger.log("$logPrefix $bodyString")
                if ("json".equals(requestBody.contentType()?.subtype, ignoreCase = true)){
                    logger.log("$logPrefix \n${ JSONFormatter.formatJSON(bodyString) }")
                }
                // The reported size is contentLength, so an unknown length shows as -1.
                logger.log("$logPrefix --> END ${request.method} (${requestBody.contentLength()}-byte body)")
            } else {
                logger.log("$logPrefix --> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
            }
        }
    }

    private fun logResponse(logPrefix: String, response: Response, tookMs: Long) {
        val responseBody = response.body
        // Read before the body is buffered, so it reflects the declared length.
        val contentLength = responseBody.contentLength()

        logger.log(logPrefix + " " +
            "<-- " + response.code + ' ' + response.message + ' ' + response.request.url +
            " (" + tookMs + " ms)"
        )

        for ((first, second) in response.headers) {
            logger.log("$logPrefix $first: $second")
        }

        // false for responses that carry no body, such as those to HEAD or with status 204 or 304.
        if (!response.promisesBody()) {
            logger.log("$logPrefix <-- END HTTP")
        }else if (bodyEncoded(response.headers)) {
            logger.log("$logPrefix <-- END HTTP (encoded body omitted)")
        } else {
            val source = responseBody.source()
            // Loads the entire body into the source's own buffer. That buffer stays in place for
            // the caller to read.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer

            val contentType = responseBody.contentType()
            val charset = contentType?.charset(utf8) ?: utf8

            if (!isPlaintext(buffer)) {
                logger.log("$logPrefix <-- END HTTP (binary ${buffer.size}-byte body omitted)")
                return
            }

            // A declared length of 0 skips the text. An unknown length of -1 still prints it.
            if (contentLength != 0L) {
                // Reads from a clone so the source buffer is not drained.
                val bodyString = buffer.clone().readString(charset)
                logger.log("$logPrefix $bodyString")
                if ("json".equals(responseBody.contentType()?.subtype, ignoreCase = true)){
                    logger.log("$logPrefix \n${ JSONFormatter.formatJSON(bodyString) }")
                }
            }

            // Reports the number of bytes actually buffered, not the declared length.
            logger.log("$logPrefix <-- END HTTP (${buffer.size}-byte body)")
        }
    }
}
