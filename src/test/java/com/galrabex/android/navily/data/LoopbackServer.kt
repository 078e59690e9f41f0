/*
 * Serves canned HTTP responses on a free loopback port: tests queue answers with answer(), point a
 * client at url, and read what arrived from received. One daemon thread handles connections one at
 * a time. For each, it parses the request line and headers, skips the body, records the request,
 * then takes the next queued answer, or a 404 when none is queued, and writes it with Connection:
 * close. Answers have to be queued before the request arrives, because the thread polls the queue
 * without waiting.
 */
package com.galrabex.android.navily.data

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/**
 * A tiny HTTP/1.1 server on the loopback interface for the data-layer tests: it answers each
 * request with the next queued response and keeps the request line and headers it was sent.
 */
class LoopbackServer : AutoCloseable {
    class Answer(val status: Int, val body: String, val headers: Map<String, String> = emptyMap())
    class Received(val requestLine: String, val headers: Map<String, String>)

    /**
     * Port 0 lets the system pick a free port, and 50 is the accept backlog. Binding to the
     * loopback address keeps the server off other interfaces.
     */
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val answers = LinkedBlockingQueue<Answer>()
    val received = LinkedBlockingQueue<Received>()
    val url = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                // accept throws once close() has shut the socket, which ends the loop and the
                // thread.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                client.use {
                    val reader = BufferedReader(InputStreamReader(it.getInputStream(), Charsets.UTF_8))
                    val requestLine = reader.readLine() ?: return@use
                    // Header lines are read up to the blank line that ends them. Names are
                    // lowercased so a lookup such as content-length works whatever case the client
                    // sends, and a later duplicate name overwrites an earlier one.
                    val headers = generateSequence { reader.readLine()?.takeIf { line -> line.isNotEmpty() } }
                        .associate { line -> line.substringBefore(':').lowercase() to line.substringAfter(':').trim() }
                    // The body is read and dropped so the request is fully consumed before the
                    // reply. Its content is not recorded.
                    repeat(headers["content-length"]?.toInt() ?: 0) { reader.read() }
                    received.add(Received(requestLine, headers))
                    val answer = answers.poll() ?: Answer(404, "")
                    val body = answer.body.toByteArray()
                    val head = buildString {
                        // Content-Type and Content-Length are written first, so a queued header
                        // with the same name goes out as an extra line rather than replacing them.
                        append("HTTP/1.1 ${answer.status} X\r\nContent-Type: application/json\r\n")
                        append("Content-Length: ${body.size}\r\nConnection: close\r\n")
                        answer.headers.forEach { (name, value) -> append("$name: $value\r\n") }
                        append("\r\n")
                    }
                    it.getOutputStream().apply { write(head.toByteArray()); write(body); flush() }
                }
            }
        }
    }

    fun answer(status: Int, body: String, headers: Map<String, String> = emptyMap()) =
        answers.add(Answer(status, body, headers))

    override fun close() = socket.close()
}
