/*
 * In-memory store of the stand-in API server: one list of JSON objects per table, seeded from
 * api-seed.json (beside this file). Keys starting with `_` are the server's own and never sent.
 */
package standin.server

import com.squareup.moshi.Moshi
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Suppress("UNCHECKED_CAST")
class Store(seedText: String) {
    val tables = LinkedHashMap<String, MutableList<J>>()
    val extras = LinkedHashMap<String, Any?>()

    /** Session token to user id. */
    val sessions = HashMap<String, Int>()

    /** Tokens ended by a password change. */
    val revoked = HashSet<String>()

    /** Ends the user's sessions but [keep]. */
    fun endSessions(userId: Int, keep: String?) {
        val ended = sessions.filter { it.value == userId && it.key != keep }.keys
        revoked += ended
        sessions.keys.removeAll(ended)
    }

    /** Uploaded file bytes by media id. */
    val files = HashMap<Int, Raw>()

    init {
        val seed = Http.normalize(Moshi.Builder().build().adapter(Any::class.java).fromJson(seedText)) as Map<String, Any?>
        for ((name, value) in seed) {
            if (value is List<*> && value.all { it is Map<*, *> }) tables[name] = value as MutableList<J> else extras[name] = value
        }
    }

    /** Points the seed's `{base}` URLs at this server. */
    fun rebase(base: String) {
        fun walk(v: Any?): Any? = when (v) {
            is MutableMap<*, *> -> { (v as J).entries.forEach { it.setValue(walk(it.value)) }; v }
            is MutableList<*> -> { (v as MutableList<Any?>).replaceAll { walk(it) }; v }
            is String -> v.replace("{base}", base)
            else -> v
        }
        tables.values.forEach { walk(it) }
        walk(extras)
    }

    fun all(table: String): MutableList<J> = tables.getOrPut(table) { ArrayList() }

    fun find(table: String, id: Int?): J? = id?.let { all(table).firstOrNull { o -> o.int("id") == it } }

    fun get(table: String, id: Int): J = find(table, id) ?: refuse(121, "Unknown ${table.removeSuffix("s")} $id", 404)

    /** Ports, moorings and regions share one id space: the app's map keys its markers by id alone. */
    private val spots = listOf("ports", "moorings", "regions")

    fun insert(table: String, obj: J): J {
        obj["id"] = ((if (table in spots) spots else listOf(table)).flatMap { all(it) }.maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1
        all(table) += obj
        return obj
    }

    companion object {
        fun load(): Store {
            val path = System.getProperty("app.server.seed") ?: "stubs/server/standin/server/api-seed.json"
            val file = File(path)
            val text = if (file.exists()) file.readText()
            else Store::class.java.getResource("api-seed.json")?.readText() ?: error("Seed data not found at $path")
            return Store(text)
        }

        private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        fun now(): String = iso(OffsetDateTime.now(ZoneOffset.UTC))
        fun iso(t: OffsetDateTime): String = t.truncatedTo(ChronoUnit.SECONDS).format(stamp)
    }
}

fun J.int(key: String): Int? = (this[key] as? Number)?.toInt()
fun J.dbl(key: String): Double? = (this[key] as? Number)?.toDouble()
fun J.str(key: String): String? = this[key]?.toString()
fun J.bool(key: String): Boolean = this[key] == true
@Suppress("UNCHECKED_CAST")
fun J.obj(key: String): J? = this[key] as? J
@Suppress("UNCHECKED_CAST")
fun J.list(key: String): MutableList<Any?> = (this[key] as? MutableList<Any?>) ?: ArrayList<Any?>().also { this[key] = it }
fun J.ints(key: String): List<Int> = list(key).mapNotNull { (it as? Number)?.toInt() }

fun obj(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)

/** A shallow copy, to add computed fields to without changing the store. */
fun J.view(vararg pairs: Pair<String, Any?>): J = LinkedHashMap(this).also { it.putAll(pairs) }
