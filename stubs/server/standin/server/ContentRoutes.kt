/*
 * Stand-in API server routes: search, regions and countries, maps and itineraries, offline areas
 * with their tile packages, ad campaigns, tutorials, and the images the app loads (media, map tiles,
 * static maps), drawn here as small PNGs. See ApiStandInServer.kt.
 */
package standin.server

import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.abs
import kotlin.math.atan2

fun ApiStandInServer.contentRoutes() {
    // ---- search ----
    on("GET", "search/around") {
        val lat = dbl("latitude") ?: refuse(120, "Missing latitude"); val lon = dbl("longitude") ?: refuse(120, "Missing longitude")
        val radius = dbl("distance") ?: 10_000.0
        val kinds = kinds(str("kinds")) ?: setOf("port", "mooring", "user")
        val items = listOf("port", "mooring", "shop").filter { it in kinds }.flatMap { kind ->
            store.all(kind + "s").filter { meters(it, lat, lon) <= radius }.map { searchItem(it, kind, lat to lon) }
        }.sortedBy { it.dbl("distance") }
        val users = if ("user" in kinds) visibleUsers(me).filter { meters(it, lat, lon) <= radius }.map { user(it, me) } else emptyList()
        obj("items" to items, "users" to users)
    }
    on("GET", "search/bookable-ports-around") {
        val lat = dbl("latitude") ?: refuse(120, "Missing latitude"); val lon = dbl("longitude") ?: refuse(120, "Missing longitude")
        val radius = dbl("distance") ?: 200_000.0
        store.all("ports").filter { it["inAppPayments"] == true && meters(it, lat, lon) <= radius }.sortedBy { meters(it, lat, lon) }
            .take(int("count") ?: Int.MAX_VALUE).map { searchItem(it, "port", lat to lon) }
    }
    on("GET", "search/destinations") {
        val lat = dbl("latitude") ?: refuse(120, "Missing latitude"); val lon = dbl("longitude") ?: refuse(120, "Missing longitude")
        store.all("regions").filter { meters(it, lat, lon) <= (dbl("distance") ?: 500_000.0) }.sortedBy { meters(it, lat, lon) }.take(int("count") ?: Int.MAX_VALUE)
            .map { r -> obj("id" to r["id"], "name" to r["name"], "locationName" to store.all("countries").firstOrNull { it["code"] == r["countryCode"] }?.get("name"),
                "coordinate" to r["coordinate"], "distance" to meters(r, lat, lon), "zoom" to 9, "media" to store.all("medias").firstOrNull { it["_on"] == "region:${r["id"]}" }) }
    }
    on("GET", "search/places") {
        val q = str("query_string").orEmpty().trim()
        val kinds = kinds(str("kinds")) ?: setOf("port", "mooring", "place", "user", "shop", "region")
        val at = position
        fun matches(vararg texts: Any?) = q.isEmpty() || texts.any { it?.toString()?.contains(q, true) == true }
        fun near(list: List<J>) = if (at == null) list else list.sortedBy { meters(it, at.first, at.second) }
        val found = mapOf(
            "port" to { near(store.all("ports").filter { matches(it["name"], it["city"]) }).map { searchItem(it, "port", at) } },
            "mooring" to { near(store.all("moorings").filter { matches(it["name"]) }).map { searchItem(it, "mooring", at) } },
            "place" to { near(store.all("places").filter { matches(it["address"]) }) },
            "user" to { visibleUsers(me).filter { matches("${it["firstName"]} ${it["lastName"]}") }.map { user(it, me) } },
            "shop" to { near(store.all("shops").filter { matches(it["name"], it["address"]) }).map { shopSearch(it) } },
            "region" to { store.all("regions").filter { matches(it["name"]) }.map { region(it, me) } },
        )
        if (has("page") || has("per_page")) page(kinds.flatMap { found[it]?.invoke().orEmpty() }, this)
        else {
            val lists = found.mapValues { (kind, search) -> if (kind in kinds) search() else emptyList() }
            val key = mapOf("port" to "ports", "mooring" to "moorings", "place" to "places", "user" to "users", "shop" to "shops", "region" to "regions")
            obj(*lists.map { key[it.key]!! to it.value.take(20) }.toTypedArray(), "counts" to obj(*lists.map { key[it.key]!! to it.value.size }.toTypedArray()))
        }
    }

    // ---- regions, countries, maps ----
    on("GET", "regions/search/ip-address") {
        val country = position?.let { countryAt(it.first, it.second) } ?: store.all("countries").first()
        val (around, others) = store.all("regions").partition { it["countryCode"] == country["code"] }
        obj("country" to obj("id" to country["id"], "code" to country["code"], "name" to country["name"], "regions" to around.map { region(it, me) }),
            "regions" to others.map { region(it, me) })
    }
    on("GET", "regions/{id}") { region(store.get("regions", id()), me) }
    on("GET", "regions-on-map") {
        store.all("regions").map { r -> region(r, me).let { v -> obj("id" to r["id"], "name" to r["name"], "coordinate" to r["coordinate"], "radius" to r["radius"],
            "countryName" to v.obj("country")?.get("name"), "media" to v["media"],
            "counts" to v["counts"]) } }
    }
    on("GET", "countries/sos/infos") {
        val c = countryAt(dbl("latitude") ?: refuse(120, "Missing latitude"), dbl("longitude") ?: refuse(120, "Missing longitude"))
            ?: refuse(121, "No rescue service known for this position", 404)
        obj("id" to c["id"], "code" to c["code"], "name" to c["name"], "emergencyPhone" to c["emergencyPhone"], "vhf" to c["vhf"])
    }
    for (kind in listOf("port", "mooring")) on("GET", "maps/$kind/{id}") {
        val at = store.get(kind + "s", id()).obj("coordinate")!!
        obj(*listOf(10, 12, 14).map { z -> z.toString() to staticMap(at.dbl("latitude")!!, at.dbl("longitude")!!, z) }.toTypedArray())
    }
    on("GET", "maps/offline-area") {
        val (ne, sw) = bounds(this)
        Raw(staticMap((ne.first + sw.first) / 2, (ne.second + sw.second) / 2, 10).toByteArray(), "text/plain")
    }
    on("GET", "itineraries/simulate") {
        val from = (dbl("start_lat") ?: refuse(120, "Missing start")) to (dbl("start_lon") ?: refuse(120, "Missing start"))
        val to = (dbl("dest_lat") ?: refuse(120, "Missing destination")) to (dbl("dest_lon") ?: refuse(120, "Missing destination"))
        val points = (0..4).map { i -> from.first + (to.first - from.first) * i / 4 to from.second + (to.second - from.second) * i / 4 }
        val arrival = listOf("port", "mooring").flatMap { k -> store.all(k + "s").map { k to it } }.filter { meters(it.second, to.first, to.second) < 1_000 }
            .minByOrNull { meters(it.second, to.first, to.second) }
        val waypoints = points.mapIndexed { i, p ->
            val prev = points.getOrNull(i - 1)
            obj("dms" to dms(p.first, p.second), "distance" to prev?.let { meters(it.first, it.second, p.first, p.second) },
                "direction" to prev?.let { (Math.toDegrees(atan2(p.second - it.second, p.first - it.first)) + 360) % 360 },
                "coordinate" to obj("latitude" to p.first, "longitude" to p.second),
                "item" to if (i == points.lastIndex) arrival?.let { searchItem(it.second, it.first, from) } else null)
        }
        obj("waypoints" to waypoints, "totalDistance" to meters(from.first, from.second, to.first, to.second))
    }

    // ---- offline areas (a premium feature) ----
    on("GET", "offline-areas/has-items") {
        val (ne, sw) = bounds(this)
        if (meters(ne.first, ne.second, sw.first, sw.second) > 300_000) refuse(2, "This area is too big")
        obj("response" to listOf("ports", "moorings").any { t -> store.all(t).any { inside(it, ne, sw) } })
    }
    on("GET", "offline-areas") { mine("offlineAreas", premium(user())).filter { !it.bool("isDeleted") }.map { area(it) } }
    on("GET", "offline-areas/{id}") { area(owned("offlineAreas", id(), premium(user()))) }
    on("POST", "offline-areas/create") {
        val me = premium(user())
        val (ne, sw) = bounds(this)
        if (ne.first <= sw.first || ne.second <= sw.second) refuse(120, "The north-east corner must be north-east of the south-west one")
        if (meters(ne.first, ne.second, sw.first, sw.second) > 300_000) refuse(2, "This area is too big")
        if (listOf("ports", "moorings").none { t -> store.all(t).any { inside(it, ne, sw) } }) refuse(1, "There is no port or mooring in this area")
        area(store.insert("offlineAreas", obj("userId" to me["id"], "_userId" to me["id"], "name" to need("name"),
            "bounds" to obj("northEastCorner" to obj("latitude" to ne.first, "longitude" to ne.second), "southWestCorner" to obj("latitude" to sw.first, "longitude" to sw.second)),
            "createdAt" to Store.now(), "updatedAt" to Store.now(), "isDeleted" to false, "_tiles" to int("count_tiles"))))
    }
    on("GET", "offline-areas/{id}/download-package") { Raw(areaZip(owned("offlineAreas", id(), premium(user()))), "application/zip") }
    on("POST", "offline-areas/{id}/quotas/create") {
        val a = owned("offlineAreas", id(), premium(user()))
        a["_downloadedTiles"] = (a.int("_downloadedTiles") ?: 0) + (int("count_tiles") ?: refuse(120, "Missing count_tiles"))
        obj("success" to true)
    }
    on("POST", "offline-areas/{id}/update") {
        val a = owned("offlineAreas", id(), premium(user()))
        if (bool("is_deleted") == true) a["isDeleted"] = true else a["name"] = need("name")
        a["updatedAt"] = Store.now()
        area(a)
    }

    // ---- ads, tutorials ----
    on("GET", "ads/load") {
        val location = int("ad_location_id") ?: refuse(120, "Missing ad_location_id")
        if (me?.obj("_subscription")?.bool("isActive") == true || me?.obj("configuration")?.get("advertisable") == false) refuse(50, "No ad for this user")
        val ad = store.all("ads").firstOrNull { location in it.ints("_locations") } ?: refuse(121, "No ad here", 404)
        ad.view("media" to store.get("medias", ad.int("_mediaId")!!))
    }
    on("GET", "campaigns/{id}/click") { val ad = store.get("ads", id()); ad["_clicks"] = (ad.int("_clicks") ?: 0) + 1; obj("success" to true) }
    on("POST", "ads/action") {
        val type = need("type")
        if (type != "view" && type != "click") refuse(120, "Unknown action $type")
        int("ad_id")?.let { store.get("ads", it).also { ad -> ad["_${type}s"] = (ad.int("_${type}s") ?: 0) + 1 } }
        store.insert("adActions", obj("_userId" to me?.get("id"), "adId" to int("ad_id"), "locationId" to int("ad_location_id"), "type" to type, "at" to Store.now()))
        obj("success" to true)
    }
    on("GET", "tutorials") {
        store.all("tutorials").filter { it["type"] == (str("type") ?: "android") }
            .map { t -> t.view("counts" to obj("slides" to store.all("medias").count { it["_on"] == "slide:${t["id"]}" })) }
    }
    on("GET", "tutorials/intro") { store.all("tutorials").filter { it["type"] == (str("type") ?: "android") }.take(1).flatMap { slides(it.int("id")!!) } }
    on("GET", "tutorials/premium-videos") {
        obj("url" to ((store.extras["premiumVideos"] as Map<*, *>)[need("type")] ?: refuse(121, "No video for ${need("type")}", 404)))
    }
    on("GET", "tutorials/{id}") { store.get("tutorials", id()); slides(id()) }

    // ---- images: media, map tiles, static maps ----
    on("GET", "images/**") { Raw(png(64, 64, colorOf(path)), "image/png") }
    on("GET", "files/{id}") { store.files[id()] ?: refuse(121, "No file", 404) }
    on("GET", "seamark/**") { Raw(png(256, 256, 0xE8F4FA, 0xC62828), "image/png") }
    on("GET", "styles/**") { Raw(png(256, 256, colorOf(path) and 0x3F7F3F, 0x9E9E9E), "image/png") }
    on("GET", "tiles/**") { Raw(png(256, 256, colorOf(path) and 0x3F7F3F, 0x9E9E9E), "image/png") }
    on("GET", "static-map") { Raw(png(600, 300, 0x90CAF9, if (has("kind")) 0xFF6F00 else 0x1565C0), "image/png") }
}

// The app names kinds in the singular ("port,mooring") or the plural ("ports,places") by search mode.
private fun kinds(raw: String?) = raw?.let { Http.decode(it) }?.split(',')?.map { it.trim().removeSuffix("s") }?.filter { it.isNotEmpty() }?.toSet()?.takeIf { it.isNotEmpty() }

private fun ApiStandInServer.visibleUsers(me: J?) = store.all("users").filter { u ->
    !u.bool("invisible") && u["coordinate"] != null && (me == null || (u !== me && !blocks(u, me) && !blocks(me, u)))
}

private fun ApiStandInServer.shopSearch(s: J): J {
    val ref = "shop:${s["id"]}"
    val media = store.all("medias").firstOrNull { it["_on"] == ref }
    val category = store.find("shopCategories", s.int("_categoryId"))
    // The model names these reviewable_id, median_image and top_category, its generated adapter id, media and category: both are sent.
    return obj("reviewable_id" to s["id"], "id" to s["id"], "name" to s["name"], "rating" to (rating(ref) ?: 0.0),
        "counts" to obj("likes" to s.ints("_likedBy").size, "comments" to store.all("comments").count { it["_on"] == ref }),
        "median_image" to media, "media" to media, "top_category" to category, "category" to category, "coordinate" to s["coordinate"])
}

private fun ApiStandInServer.slides(id: Int) = store.all("medias").filter { it["_on"] == "slide:$id" }.map { obj("id" to it["id"], "media" to it) }

private fun ApiStandInServer.premium(me: J): J =
    me.also { if (it.obj("_subscription")?.bool("isActive") != true) refuse(60, "Offline maps are a premium feature", 403) }

private fun bounds(c: Call): Pair<Pair<Double, Double>, Pair<Double, Double>> {
    val v = listOf("north_east_latitude", "north_east_longitude", "south_west_latitude", "south_west_longitude").map { c.dbl(it) ?: refuse(120, "Missing $it") }
    return (v[0] to v[1]) to (v[2] to v[3])
}

private fun inside(o: J, ne: Pair<Double, Double>, sw: Pair<Double, Double>): Boolean {
    val at = o.obj("coordinate") ?: return false
    return at.dbl("latitude")!! in sw.first..ne.first && at.dbl("longitude")!! in sw.second..ne.second
}

private fun ApiStandInServer.areaSpots(a: J, table: String): List<J> {
    val b = a.obj("bounds")!!
    val ne = b.obj("northEastCorner")!!.let { it.dbl("latitude")!! to it.dbl("longitude")!! }
    val sw = b.obj("southWestCorner")!!.let { it.dbl("latitude")!! to it.dbl("longitude")!! }
    return store.all(table).filter { inside(it, ne, sw) }
}

private fun ApiStandInServer.area(a: J): J {
    val bytes = areaZip(a).size
    return a.view("file" to obj("size" to Math.round(bytes / 102.4) / 10.0, "unit" to "ko"),
        "staticMap" to obj("id" to 100000 + a.int("id")!!, "mime" to "image/png", "url" to a.obj("bounds")!!.let { b ->
            val ne = b.obj("northEastCorner")!!; val sw = b.obj("southWestCorner")!!
            staticMap((ne.dbl("latitude")!! + sw.dbl("latitude")!!) / 2, (ne.dbl("longitude")!! + sw.dbl("longitude")!!) / 2, 10) }))
}

/** The area's package: data/ports.json and data/moorings.json as the app reads them, a preview and a few tiles. */
private fun ApiStandInServer.areaZip(a: J): ByteArray {
    val out = ByteArrayOutputStream()
    val call = Call("GET", "offline-areas/${a["id"]}", emptyMap(), emptyMap(), emptyMap(), null, emptyMap(), emptyMap(), store)
    ZipOutputStream(out).use { zip ->
        fun put(name: String, bytes: ByteArray) { zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        val json = { table: String, kind: String -> areaSpots(a, table).map { spotView(kind, it, call) } }
        put("data/ports.json", toJson(json("ports", "port")).toByteArray())
        put("data/moorings.json", toJson(json("moorings", "mooring")).toByteArray())
        put("map.jpeg", png(300, 150, 0x90CAF9, 0x1565C0))
        val center = a.obj("bounds")!!.obj("northEastCorner")!!
        for (z in 8..10) {
            val n = 1 shl z
            val x = ((center.dbl("longitude")!! + 180) / 360 * n).toInt()
            val latR = Math.toRadians(center.dbl("latitude")!!)
            val y = ((1 - Math.log(Math.tan(latR) + 1 / Math.cos(latR)) / Math.PI) / 2 * n).toInt()
            put("tiles/$z/$x/$y.png", png(256, 256, 0x2E7D32, 0x9E9E9E))
        }
    }
    return out.toByteArray()
}

private fun ApiStandInServer.staticMap(lat: Double, lon: Double, zoom: Int) = "${baseUrl}static-map?latitude=$lat&longitude=$lon&zoom=$zoom"

private fun dms(lat: Double, lon: Double): String {
    fun part(v: Double, pos: Char, neg: Char): String {
        val a = abs(v); val d = a.toInt(); val m = ((a - d) * 60).toInt(); val s = ((a - d) * 3600 % 60)
        return "%d°%02d'%04.1f\"%c".format(java.util.Locale.ROOT, d, m, s, if (v >= 0) pos else neg)
    }
    return part(lat, 'N', 'S') + " " + part(lon, 'E', 'W')
}

private fun colorOf(text: String) = (text.hashCode() and 0xFFFFFF) or 0x404040

/** A [w] x [h] PNG in [rgb], with a frame and a diagonal in [mark] when given. */
fun png(w: Int, h: Int, rgb: Int, mark: Int? = null): ByteArray {
    val raw = ByteArrayOutputStream()
    for (y in 0 until h) {
        raw.write(0)
        for (x in 0 until w) {
            val c = if (mark != null && (x < 2 || y < 2 || x >= w - 2 || y >= h - 2 || abs(x * h / w - y) < 2)) mark else rgb
            raw.write(c shr 16 and 0xff); raw.write(c shr 8 and 0xff); raw.write(c and 0xff)
        }
    }
    val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
    val packed = ByteArrayOutputStream().also { o -> val buf = ByteArray(8192); while (!deflater.finished()) o.write(buf, 0, deflater.deflate(buf)) }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        val body = type.toByteArray() + data
        out.write(int32(data.size)); out.write(body); out.write(int32(CRC32().apply { update(body) }.value.toInt()))
    }
    chunk("IHDR", int32(w) + int32(h) + byteArrayOf(8, 2, 0, 0, 0))
    chunk("IDAT", packed)
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

private fun int32(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
