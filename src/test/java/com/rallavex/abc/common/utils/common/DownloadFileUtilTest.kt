/*
 * Tests downloadFiles against one-shot loopback HTTP servers. A chunked body of unknown length
 * must end with progress 100, keep every value in 0..100 and write the exact bytes. A body cut
 * short of its Content-Length must make the flow fail without leaving the target file open.
 */
package com.rallavex.abc.common.utils.common

import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Paths
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DownloadFileUtilTest {
    /** The url of a one-shot server on loopback that answers with [reply] and closes. */
    private fun serve(reply: String): String {
        // Port 0 lets the system choose a free port, which is read back below through localPort.
        val server = ServerSocket(0)
        thread {
            server.accept().use { s ->
                s.getInputStream().bufferedReader().let { r -> while (r.readLine().isNotEmpty()) Unit }
                s.getOutputStream().write(reply.toByteArray())
            }
            // The server closes after one connection, so each URL answers only one request.
            server.close()
        }
        return "http://127.0.0.1:${server.localPort}/f.pdf"
    }

    /**
     * Scans this process's open descriptors under /proc (Linux only) for a link to the file;
     * unreadable entries count as no match.
     */
    private fun isOpen(file: File) = File("/proc/self/fd").listFiles()!!
        .any { runCatching { Files.readSymbolicLink(it.toPath()) == Paths.get(file.path) }.getOrDefault(false) }

    @Test
    fun aFileOfUnknownLengthEndsAt100AndACutBodyLeavesTheFileClosed() {
        val file = File.createTempFile("download", ".pdf").apply { deleteOnExit() }
        // Sends one 4-byte chunk "%PDF" and then the closing zero-length chunk, with no
        // Content-Length header.
        val chunked = "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n4\r\n%PDF\r\n0\r\n\r\n"
        val progress = runBlocking { downloadFiles(serve(chunked), file.path).toList() }
        assertEquals(100, progress.last())
        assertTrue(progress.all { it in 0..100 })
        assertEquals("%PDF", file.readText())

        // Announces 100 bytes, sends 4 and closes, so the download must end in an error.
        val cut = "HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n%PDF"
        assertTrue(runCatching { runBlocking { downloadFiles(serve(cut), file.path).toList() } }.isFailure)
        assertFalse(isOpen(file))
    }
}
