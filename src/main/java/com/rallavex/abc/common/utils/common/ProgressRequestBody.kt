/*
 * Wraps an OkHttp request body so that writing it reports upload progress. writeTo sends the inner
 * body's bytes through a CountingSink, which adds up the bytes passed to the real sink and calls
 * the listener after each write. A null body writes nothing and reports a length of -1.
 */
package com.rallavex.abc.common.utils.common

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * 封装带进度的请求体
 *
 */
class ProgressRequestBody(
    private val body: RequestBody?,
    private val progressListener: ProgressListener?
) : RequestBody() {

    override fun contentLength(): Long {
        return if (body != null) body.contentLength() else -1L
    }

    override fun contentType(): MediaType? {
        return body?.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        // Progress callbacks happen when this buffer pushes data into the counting sink, not on
        // every small write made by the body.
        val bufferedSink = countingSink.buffer()
        body?.writeTo(bufferedSink)
        // 必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush()
    }

    /**
     * 重新包装请求的sink
     */
    inner  class CountingSink(sink: Sink) : ForwardingSink(sink) {

        var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Asks the wrapped body for its length on every write.
            val contentLength = contentLength()
            //每次写入后回调进度给回调接口
            if (contentLength != -1L) {
                // Done is true only when the count equals the length exactly. For example, 4096 of
                // 10000 bytes gives onProgress(4096, 10000, false). With an unknown length of -1,
                // no progress is reported.
                progressListener?.onProgress(bytesWritten, contentLength, bytesWritten == contentLength)
            }
        }
    }

    interface ProgressListener {
        /**
         * 进度回调
         * @param totalBytesRead 总共写入字节
         * @param contentLength  总长度
         * @param done           是否完成
         */
        fun onProgress(totalBytesRead: Long, contentLength: Long, done: Boolean)
    }
}
