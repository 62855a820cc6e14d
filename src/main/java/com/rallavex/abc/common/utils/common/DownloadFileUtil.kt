package com.rallavex.abc.common.utils.common

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun downloadFiles(url: String, path: String): Flow<Int> = flow {
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()
    val response = withContext(Dispatchers.IO) { client.newCall(request).execute() }
    // Non-2xx responses close the body and throw before the target file is opened.
    if (!response.isSuccessful) {
        response.close()
        throw IOException("下载失败: ${response.code}")
    }

    val totalLength = response.body.contentLength()
    val outputStream = FileOutputStream(File(path))
    val buffer = ByteArray(8192)
    var bytesRead: Long = 0
    var read: Long

    try {
        // read returns -1 at end of stream, ending the loop.
        while (response.body.source().read(buffer).also { read = it.toLong() } != -1) {
            outputStream.write(buffer, 0, read.toInt())
            bytesRead += read
            // Emits cumulative percent, e.g. 4096 of 8192 bytes gives 50; with no known length
            // (-1, or 0) only the 100 at the end is emitted.
            if (totalLength > 0) emit(((bytesRead * 100) / totalLength).toInt())
        }

        outputStream.flush()
        if (totalLength <= 0) emit(100)
    } finally {
        outputStream.close()
        response.body.close()
    }
}.flowOn(Dispatchers.IO)
