/*
 * Stand-in for the app's backend REST API (the server the app's Retrofit interfaces talk to), plus
 * the map-tile, static-map and connectivity-probe hosts the app reaches. This file holds the HTTP
 * plumbing: routing, request parsing, the client's error contract and the JSON writer. The routes
 * are in PeopleRoutes.kt, PlaceRoutes.kt and ContentRoutes.kt, the in-memory store in Store.kt.
 */
package standin.server

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

typealias J = MutableMap<String, Any?>

/** A refused request: sent with `X-App-HasError: true` and an `{"message","code"}` body. */
class Refused(val status: Int, val code: Int, message: String) : RuntimeException(message)

fun refuse(code: Int, message: String, status: Int = 422): Nothing = throw Refused(status, code, message)

/** A body sent as is (scalar strings, images, zips). */
class Raw(val bytes: ByteArray, val type: String)

class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val json: Any?,
    val files: Map<String, Raw>,
    val headers: Map<String, String>,
    private val store: Store,
) {
    val token: String? = headers["authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
    val me: J? = token?.let { store.sessions[it] }?.let { store.find("users", it) }

    /** The signed-in user; refuses with a token error code when there is none. */
    fun user(): J = me ?: refuse(110, "Authentication required", 401)

    val position: Pair<Double, Double>? = headers["x-app-position"]?.split('/')?.let { p ->
        val lat = p.getOrNull(0)?.toDoubleOrNull(); val lon = p.getOrNull(1)?.toDoubleOrNull()
        if (lat != null && lon != null) lat to lon else null
    }

    fun id(name: String = "id"): Int = params[name]?.toIntOrNull() ?: refuse(120, "Bad $name")

    /** A value from the form, the JSON body or the query, in that order. */
    fun arg(key: String): Any? = form[key]?.firstOrNull() ?: (json as? Map<*, *>)?.get(key) ?: query[key]?.firstOrNull()
    fun args(key: String): List<String> = form[key] ?: query[key]
        ?: ((json as? Map<*, *>)?.get(key) as? List<*>)?.map { it.toString() } ?: emptyList()
    fun has(key: String) = arg(key) != null
    fun str(key: String): String? = arg(key)?.let { if (it is Number) Http.num(it).toString() else it.toString() }
    fun need(key: String): String = str(key)?.takeIf { it.isNotEmpty() } ?: refuse(120, "Missing $key")
    fun int(key: String): Int? = arg(key)?.let { (it as? Number)?.toInt() ?: it.toString().toDoubleOrNull()?.toInt() }
    fun dbl(key: String): Double? = arg(key)?.let { (it as? Number)?.toDouble() ?: it.toString().toDoubleOrNull() }
    fun bool(key: String): Boolean? = arg(key)?.let { it == true || it == "1" || it == "true" || (it is Number && it.toInt() != 0) }
}

private class Route(val method: String, val parts: List<String>, val handler: Call.() -> Any?)

/** Routing and the wire rules; [Routes] fills the table. */
open class Http(val store: Store) {
    private val routes = mutableListOf<Route>()
    private val moshi = Moshi.Builder().build()
    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set

    fun on(method: String, pattern: String, handler: Call.() -> Any?) {
        routes += Route(method, pattern.split('/'), handler)
    }

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50)
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        store.rebase(baseUrl)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        s.createContext("/") { ex -> ex.use { serve(it) } }
        s.start()
        server = s
        return baseUrl
    }

    val port: Int get() = server!!.address.port

    fun stop() = server?.stop(0)

    private fun serve(ex: HttpExchange) {
        val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.first() }
        val body = ex.requestBody.readBytes()
        val (status, payload, error) = try {
            Triple(200, dispatch(ex.requestMethod, ex.requestURI.rawPath, ex.requestURI.rawQuery, headers, body), false)
        } catch (r: Refused) {
            Triple(r.status, mapOf("message" to r.message, "code" to r.code), true)
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(500, mapOf("message" to e.toString(), "code" to -1), true)
        }
        val raw = payload as? Raw ?: Raw(toJson(payload ?: mapOf("success" to true)).toByteArray(), "application/json")
        ex.responseHeaders.add("Content-Type", raw.type)
        if (error) ex.responseHeaders.add("X-App-HasError", "true")
        ex.sendResponseHeaders(status, raw.bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.write(raw.bytes)
    }

    private fun dispatch(method: String, rawPath: String, rawQuery: String?, headers: Map<String, String>, body: ByteArray): Any? {
        val segments = rawPath.trim('/').split('/').map { decode(it) }
        val query = parsePairs(rawQuery)
        val type = headers["content-type"].orEmpty()
        val form = if (type.startsWith("application/x-www-form-urlencoded")) parsePairs(String(body)) else emptyMap()
        val files = if (type.startsWith("multipart/")) parseMultipart(type, body) else emptyMap()
        val json = if (type.startsWith("application/json") && body.isNotEmpty()) normalize(moshi.adapter(Any::class.java).fromJson(String(body))) else null
        for (route in routes) {
            val wild = route.parts.last() == "**"
            if (route.method != method || if (wild) segments.size < route.parts.size - 1 else route.parts.size != segments.size) continue
            val params = HashMap<String, String>()
            if (route.parts.indices.all { i ->
                    val part = route.parts[i]
                    when {
                        part == "**" -> true
                        part.startsWith("{") -> { params[part.trim('{', '}')] = segments[i]; true }
                        else -> part == segments[i]
                    }
                }) {
                val call = Call(method, segments.joinToString("/"), params, query, form, json, files, headers, store)
                if (call.token != null && call.me == null && !public(segments)) {
                    if (call.token in store.revoked) refuse(112, "Session ended by a password change", 401)
                    refuse(111, "Session is no longer valid", 401)
                }
                return synchronized(store) {
                    call.position?.let { (lat, lon) -> call.me?.let { it["coordinate"] = obj("latitude" to lat, "longitude" to lon); it["locationUpdatedAt"] = Store.now() } }
                    route.handler(call)
                }
            }
        }
        refuse(121, "No such resource: $method ${segments.joinToString("/")}", 404)
    }

    private fun public(path: List<String>) = path.first() in setOf("images", "files", "tiles", "seamark", "styles", "static-map") ||
        path.joinToString("/") in setOf("users/auth", "users/register", "users/sso", "users/forgotten", "users/recover")

    fun toJson(value: Any?): String {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        write(writer, value)
        return buffer.readUtf8()
    }

    /** Writes the store's maps, leaving out the internal keys (those starting with `_`). */
    private fun write(w: JsonWriter, v: Any?) {
        when (v) {
            null -> w.nullValue()
            is Map<*, *> -> {
                w.beginObject()
                for ((k, x) in v) if (x != null && !k.toString().startsWith("_")) { w.name(k.toString()); write(w, x) }
                w.endObject()
            }
            is Iterable<*> -> { w.beginArray(); v.forEach { write(w, it) }; w.endArray() }
            is Boolean -> w.value(v)
            is Number -> w.value(num(v))
            else -> w.value(v.toString())
        }
    }

    companion object {
        fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        fun parsePairs(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8").removeSuffix("[]")
                out.getOrPut(k) { ArrayList() } += URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            return out
        }

        /** Each part of a multipart body, by its field name. */
        fun parseMultipart(type: String, body: ByteArray): Map<String, Raw> {
            val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray(Charsets.ISO_8859_1)
            val text = String(body, Charsets.ISO_8859_1)
            val out = HashMap<String, Raw>()
            for (part in text.split(String(boundary, Charsets.ISO_8859_1))) {
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val partType = Regex("(?i)content-type: *([^\r\n]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                out[name] = Raw(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), partType)
            }
            return out
        }

        /** Whole numbers as Long, so ids are written without a fraction. */
        fun num(n: Number): Number = if (n is Double && n == Math.rint(n) && Math.abs(n) < 1e15) n.toLong() else n

        @Suppress("UNCHECKED_CAST")
        fun normalize(v: Any?): Any? = when (v) {
            is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k.toString()] = normalize(x) } }
            is List<*> -> v.mapTo(ArrayList()) { normalize(it) }
            is Number -> num(v)
            else -> v
        }
    }
}
