/*
 * Stand-in API server routes: ports, moorings, shops, comments, media, alerts and favourite lists,
 * on the in-memory store (see ApiStandInServer.kt).
 */
package standin.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

fun ApiStandInServer.placeRoutes() {
    // ---- ports ----
    on("GET", "ports/last-simulated-demand-counts") {
        obj("lastSimulatedDemandCounts" to store.extras.filterKeys { it.startsWith("simulated:") }.values.sumOf { (it as Number).toInt() })
    }
    on("GET", "ports/{id}") { port(store.get("ports", id()), this) }
    on("POST", "ports/create") {
        val me = user()
        val p = store.insert("ports", obj("_userId" to me["id"], "name" to (str("name") ?: "New port"), "type" to "aflot", "plan" to "basic",
            "coordinate" to obj("latitude" to dbl("latitude"), "longitude" to dbl("longitude")), "equipments" to ArrayList<Any?>(), "_hours" to obj()))
        p["regionId"] = nearestRegion(p)?.get("id")
        port(p, this)
    }
    on("POST", "ports/{id}/delete") { deleteSpot("ports", id(), user()) }
    on("GET", "ports/{id}/disabled") { store.get("ports", id()).let { obj("dates" to disabledDates(it, me), "conditions" to conditions(it)) } }
    on("GET", "ports/{id}/prices") {
        val p = store.get("ports", id())
        val boat = int("boat_id")?.let { store.get("boats", it) } ?: me?.let { store.find("boats", it.int("_boatId")) }
        val year = LocalDate.now().year
        obj("on" to obj("boatId" to boat?.get("id"), "name" to boat?.get("name"), "length" to (boat?.dbl("length") ?: 10.0), "width" to (boat?.dbl("width") ?: 3.5),
                "multihull" to (boat?.bool("isMultihull") ?: false)),
            "prices" to p.list("_prices").map { it as J }.map { s ->
                val start = LocalDate.parse("$year-${s.str("start")}")
                val night = priceFor(p, boat ?: obj("length" to 10.0), start, start.plusDays(1))
                obj("start" to start.toString(), "end" to "$year-${s.str("end")}", "prices" to obj("night" to night, "week" to night * 6, "month" to night * 22))
            })
    }
    on("GET", "ports/{id}/price-tonight") { store.get("ports", id()).let { obj("priceTonight" to it["price"], "currency" to it["currency"]) } }
    on("GET", "ports/{id}/photos") { store.get("ports", id()); page(mediasOn("port:${id()}", me), this) }
    on("POST", "ports/{id}/photo") { addPhoto("port", id(), this); port(store.get("ports", id()), this) }
    on("GET", "ports/{id}/comments") { store.get("ports", id()); page(commentsOn("port:${id()}", this, str("filter") == "with_message"), this) }
    on("POST", "ports/{id}/comments/create") {
        val me = user(); store.get("ports", id())
        if (store.all("comments").any { it["_on"] == "port:${id()}" && it.int("_userId") == me.int("id") }) refuse(30, "You already reviewed this port")
        val c = store.insert("comments", obj("_on" to "port:${id()}", "_userId" to me["id"], "verified" to (int("stop_id") != null), "createdAt" to Store.now()))
        comment(writePortComment(c, this), me)
    }
    on("POST", "ports/comments/{commentId}/update") { comment(writePortComment(owned("comments", id("commentId"), user()), this), me) }
    on("GET", "ports/{id}/weather") { weather(store.get("ports", id())) }
    on("POST", "ports/{id}/update/details") { val p = store.get("ports", id()); user(); setDetail(p, need("type"), arg("value")); port(p, this) }
    on("POST", "ports/{id}/updatedetails") {
        val p = store.get("ports", id()); user()
        for (k in listOf("vhf", "phone", "place_number", "max_length", "max_draft")) if (has(k)) setDetail(p, k, arg(k))
        for ((k, key) in listOf("has_fuel" to "fuel", "has_electricity" to "electricity", "has_water" to "water", "has_wc" to "wc", "has_showers" to "shower", "has_wifi" to "wifi")) {
            val available = bool(k) ?: continue
            val eq = p.list("equipments").map { it as J }.firstOrNull { it["key"] == key }
                ?: obj("key" to key, "name" to key.replaceFirstChar { it.uppercase() }, "icon" to "${baseUrl}images/port/equipments/$key.png").also { p.list("equipments") += it }
            eq["isAvailable"] = available
        }
        port(p, this)
    }
    on("POST", "ports/{id}/gas-station/update") {
        val p = store.get("ports", id()); user()
        val fuel = { name: String, key: String -> obj("name" to name, "price" to dbl("${key}_price"), "available" to (bool("${key}_available") ?: false)) }
        p["gasStation"] = obj("id" to (p.obj("gasStation")?.get("id") ?: "gs-${p["id"]}"), "unit" to "L", "createdAt" to (p.obj("gasStation")?.get("createdAt") ?: LocalDate.now().toString()),
            "updatedAt" to LocalDate.now().toString(), "fuels" to obj("diesel" to fuel("Diesel", "diesel"), "unleaded95" to fuel("Unleaded 95", "unleaded95"), "unleaded98" to fuel("Unleaded 98", "unleaded98")))
        p["gasStation"]
    }
    on("GET", "ports/{id}/share") { share("port", store.get("ports", id())) }
    on("POST", "ports/{id}/report") { report("port", id(), this) }
    on("POST", "ports/{id}/like") { mark(store.get("ports", id()), "_likedBy", user(), true) }
    on("POST", "ports/{id}/unlike") { mark(store.get("ports", id()), "_likedBy", user(), false) }
    on("GET", "ports/{id}/schedules") {
        val p = store.get("ports", id())
        val date = str("date")?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.now()
        if (str("type") == "sluice") listOf(sluice(p, date)) else (0 until 4).map { weekSchedule(p, date.plusWeeks(it.toLong())) }
    }
    on("GET", "ports/{id}/bookable-around") {
        val p = store.get("ports", id())
        store.all("ports").filter { it !== p && it["inAppPayments"] == true && meters(it, p.obj("coordinate")!!.dbl("latitude")!!, p.obj("coordinate")!!.dbl("longitude")!!) < 100_000 }
            .map { o -> obj("id" to o["id"], "name" to o["name"], "coordinate" to o["coordinate"], "rating" to (rating("port:${o["id"]}") ?: 0.0),
                "commentsCount" to store.all("comments").count { it["_on"] == "port:${o["id"]}" }, "media" to store.all("medias").firstOrNull { it["_on"] == "port:${o["id"]}" },
                "distance" to obj("value" to meters(o, p.obj("coordinate")!!.dbl("latitude")!!, p.obj("coordinate")!!.dbl("longitude")!!), "unit" to "m"),
                "price" to obj("value" to o["price"], "currency" to o["currency"])) }
    }

    // ---- moorings ----
    on("GET", "moorings/creates") { page(mine("moorings", user()).map { mooring(it, this) }, this) }
    on("GET", "moorings/{id}") { mooring(store.get("moorings", id()), this) }
    on("POST", "moorings/create") {
        val me = user()
        val m = store.insert("moorings", obj("_userId" to me["id"], "name" to str("name"), "type" to "anchor",
            "coordinate" to obj("latitude" to dbl("latitude"), "longitude" to dbl("longitude")), "depth" to int("depth"),
            "seabeds" to str("seabeds").orEmpty().split(',').filter { it.isNotBlank() }, "protections" to str("protections")?.split(',')?.filter { it.isNotBlank() }))
        for ((k, key) in listOf("has_shops" to "hasShops", "has_beach" to "hasBeach", "has_water_source" to "hasWaterSource", "has_dock" to "hasDock",
                "authorize_anchor" to "authorizeAnchor", "has_mooring_buoy" to "hasMooringBuoy", "has_hawser" to "hasHawser", "has_pontoon" to "hasPontoon", "has_seagrass" to "hasSeagrass")) {
            m[key] = bool(k) ?: false
        }
        m["regionId"] = nearestRegion(m)?.get("id")
        mooring(m, this)
    }
    on("POST", "moorings/{id}/delete") { deleteSpot("moorings", id(), user()) }
    on("POST", "moorings/{id}/update/details") { val m = store.get("moorings", id()); user(); setDetail(m, need("type"), arg("value")); mooring(m, this) }
    on("POST", "moorings/{id}/update") {
        val m = store.get("moorings", id()); user()
        for (k in listOf("vhf", "phone", "place_number", "max_length", "paying", "is_permanent", "has_guest_buoy", "has_electricity", "has_water_source")) if (has(k)) setDetail(m, k, arg(k))
        mooring(m, this)
    }
    on("GET", "moorings/{id}/comments") { store.get("moorings", id()); page(commentsOn("mooring:${id()}", this, str("filter") == "with_message"), this) }
    on("GET", "moorings/{id}/photos") { store.get("moorings", id()); page(mediasOn("mooring:${id()}", me), this) }
    on("POST", "moorings/{id}/photo") { addPhoto("mooring", id(), this); mooring(store.get("moorings", id()), this) }
    on("POST", "moorings/{id}/comments/create") { store.get("moorings", id()); createComment("mooring:${id()}", this) }
    on("POST", "moorings/comments/{commentId}/update") { updateComment(id("commentId"), this) }
    on("POST", "moorings/{id}/like") { mark(store.get("moorings", id()), "_likedBy", user(), true) }
    on("POST", "moorings/{id}/unlike") { mark(store.get("moorings", id()), "_likedBy", user(), false) }
    on("POST", "moorings/{id}/report") { report("mooring", id(), this) }
    on("GET", "moorings/{id}/share") { share("mooring", store.get("moorings", id())) }
    on("GET", "moorings/{id}/weather") { weather(store.get("moorings", id())) }
    on("GET", "moorings/{id}/shops") { store.get("moorings", id()); shopsNear("mooring:${id()}", me) }

    // ---- shops ----
    on("GET", "shops/categories") { store.all("shopCategories").map { c -> c.view("shopsCount" to store.all("shops").count { it["_categoryId"] == c["id"] }) } }
    on("GET", "shops/searchFromGoogle") {
        val q = need("query"); val lat = dbl("latitude") ?: 0.0; val lon = dbl("longitude") ?: 0.0
        val shops = store.all("shops").filter { it.str("name")!!.contains(q, true) }.sortedBy { meters(it, lat, lon) }
        val other = store.all("shopCategories").first { it["slug"] == "shops" }
        val searchs = store.all("places").filter { it.str("address")!!.contains(q, true) && store.all("shops").none { s -> s["placeId"] == "place-${it["address"]}" } }
            .map { p -> obj("businessStatut" to "OPERATIONAL", "name" to p["address"].toString().substringBefore(','), "placeId" to "place-${p["address"]}",
                "formattedAddress" to p["address"], "latitude" to p.obj("coordinate")!!["latitude"], "longitude" to p.obj("coordinate")!!["longitude"],
                "tags" to ArrayList<Any?>(), "category" to other) }
        obj("searchs" to searchs, "shops" to shops.map { shop(it, me, lat to lon) })
    }
    on("POST", "shops") {
        val me = user()
        if (need("itemType") !in setOf("port", "mooring")) refuse(120, "Unknown item type")
        spot("${need("itemType")}:${int("itemId")}") ?: refuse(121, "Unknown ${need("itemType")}", 404)
        store.get("shopCategories", int("categoryId") ?: -1)
        val s = store.insert("shops", obj("_userId" to me["id"], "_near" to mutableListOf<Any?>("${need("itemType")}:${int("itemId")}"), "isPremium" to false))
        writeShop(s, this)
        shop(s, me, position)
    }
    on("GET", "shops/{id}") { shop(store.get("shops", id()), me, position) }
    on("PUT", "shops/{id}") { user(); val s = store.get("shops", id()); writeShop(s, this); shop(s, me, position) }
    on("POST", "shops/{id}/report") { report("shop", id(), this) }
    on("POST", "shops/{id}/comments/create") { store.get("shops", id()); createComment("shop:${id()}", this) }
    on("GET", "shops/{id}/comments") { store.get("shops", id()); page(commentsOn("shop:${id()}", this, str("filter") == "with_message"), this) }
    on("POST", "shops/comments/{commentId}/update") { updateComment(id("commentId"), this) }
    on("GET", "shops/{id}/photos") { store.get("shops", id()); page(mediasOn("shop:${id()}", me), this) }
    on("POST", "shops/{id}/photos") { store.get("shops", id()); addPhoto("shop", id(), this, "mediaId"); shop(store.get("shops", id()), me, position) }
    on("GET", "ports/{id}/shops") { store.get("ports", id()); shopsNear("port:${id()}", me) }

    // ---- comments ----
    on("POST", "comments/check") {
        val text = need("message").trim().replace(Regex("\\s+"), " ")
        if (text.length < 3) refuse(31, "This comment is too short")
        obj("message" to text.replace(Regex("[\\w.+-]+@[\\w-]+\\.[\\w.]+"), "***").replaceFirstChar { it.uppercase() })
    }
    on("POST", "comments/{id}/like") { mark(store.get("comments", id()), "_likedBy", user(), true) }
    on("POST", "comments/{id}/unlike") { mark(store.get("comments", id()), "_likedBy", user(), false) }
    on("POST", "comments/{id}/update") {
        val c = owned("comments", id(), user())
        if (has("rating_welcoming")) writePortComment(c, this) else { c["message"] = localized(need("message")); int("rating")?.let { c["note"] = it }; c["updatedAt"] = Store.now() }
        comment(c, me)
    }
    on("POST", "comments/{id}/remove") { store.all("comments").remove(owned("comments", id(), user())); obj("success" to true) }
    on("POST", "comments/{id}/report") { report("comment", id(), this); comment(store.get("comments", id()), me) }

    // ---- media ----
    on("GET", "medias") {
        val me = user(); val pdf = str("type").equals("PDF", true)
        page(mine("medias", me).filter { !it.bool("_deleted") && (it["mime"] == "application/pdf") == pdf }.map { media(it, me)!! }, this)
    }
    on("POST", "medias/upload") {
        val me = user()
        val file = files["file"] ?: refuse(120, "No file")
        val (w, h) = imageSize(file.bytes)
        val m = store.insert("medias", obj("mime" to file.type, "size" to obj("width" to w, "height" to h), "ratio" to w.toDouble() / h, "createdAt" to Store.now(), "_userId" to me["id"]))
        m["url"] = "${baseUrl}files/${m["id"]}"
        store.files[m.int("id")!!] = file
        media(m, me)
    }
    on("POST", "medias/{id}/like") { mark(store.get("medias", id()), "_likedBy", user(), true) }
    on("POST", "medias/{id}/unlike") { mark(store.get("medias", id()), "_likedBy", user(), false) }
    on("POST", "medias/{id}/report") { report("media", id(), this) }
    on("POST", "medias/{id}/delete") { owned("medias", id(), user())["_deleted"] = true; obj("success" to true) }

    // ---- alerts ----
    on("POST", "alerts/create") {
        val me = user()
        if (store.all("alerts").any { it.int("_userId") == me.int("id") && it["status"] == "active" && !has("mooring_id") && it["_on"] == null }) refuse(40, "You already have an active alert")
        val ref = int("mooring_id")?.let { "mooring:$it" }
        val at = ref?.let { spot(it) ?: refuse(121, "Unknown mooring", 404) }?.get("coordinate")
            ?: position?.let { obj("latitude" to it.first, "longitude" to it.second) } ?: me["coordinate"] ?: refuse(41, "Position needed")
        val a = store.insert("alerts", obj("_userId" to me["id"], "type" to need("type"), "status" to "active", "_on" to ref,
            "description" to str("description")?.let { localized(it) }, "coordinate" to at, "createdAt" to Store.now(),
            "maximumValidationDate" to Store.iso(java.time.OffsetDateTime.now(ZoneOffset.UTC).let { if (ref == null) it.plusHours(2) else it.plusDays(7) }),
            "_sos" to if (has("first_name")) obj("firstName" to str("first_name"), "phone" to str("phone"), "boatName" to str("boat_name"),
                "boatType" to str("boat_type"), "boatLength" to dbl("boat_length")) else null))
        if (ref == null) store.insert("conversations", obj("type" to "alert", "_alertId" to a["id"], "_userIds" to mutableListOf<Any?>(me["id"]),
            "createdAt" to Store.now(), "updatedAt" to Store.now()))
        alert(a, me)
    }
    on("GET", "alerts/{id}") { alert(store.get("alerts", id()), me) }
    on("POST", "alerts/{id}/update") { val a = owned("alerts", id(), user()); a["description"] = localized(need("description")); alert(a, me) }
    on("POST", "alerts/{id}/end") { owned("alerts", id(), user())["status"] = "done"; obj("success" to true) }
    for ((action, key, value) in listOf(Triple("like", "_likedBy", true), Triple("unlike", "_likedBy", false), Triple("dislike", "_dislikedBy", true), Triple("undislike", "_dislikedBy", false))) {
        on("POST", "alerts/{id}/$action") {
            val a = store.get("alerts", id()); val me = user()
            if (value) mark(a, if (key == "_likedBy") "_dislikedBy" else "_likedBy", me, false)
            mark(a, key, me, value)
        }
    }

    // ---- favourite lists ----
    on("GET", "lists") { val me = user(); page(mine("listings", me).map { listing(it, me) }, this) }
    on("POST", "lists/create") { val me = user(); listing(store.insert("listings", obj("_userId" to me["id"], "name" to need("name"), "description" to str("description"), "_entries" to ArrayList<Any?>())), me) }
    on("POST", "lists/{id}/update") { val l = owned("listings", id(), user()); l["name"] = need("name"); l["description"] = str("description"); listing(l, me!!) }
    on("POST", "lists/{id}/remove") { store.all("listings").remove(owned("listings", id(), user())); obj("success" to true) }
    on("GET", "lists/{id}/entries") {
        owned("listings", id(), user()).list("_entries").mapNotNull { ref -> spot(ref.toString())?.let { searchItem(it, ref.toString().substringBefore(':'), position) } }
    }
    on("POST", "lists/{id}/entries/add") {
        val l = owned("listings", id(), user()); val ref = "${need("kind")}:${need("id")}"
        spot(ref) ?: refuse(121, "Unknown $ref", 404)
        if (ref !in l.list("_entries")) l.list("_entries") += ref
        obj("success" to true)
    }
    on("POST", "lists/{id}/entries/remove") { owned("listings", id(), user()).list("_entries").remove("${need("kind")}:${need("id")}"); obj("success" to true) }
    on("POST", "lists/{id}/like") { mark(store.get("listings", id()), "_likedBy", user(), true) }
    on("POST", "lists/{id}/unlike") { mark(store.get("listings", id()), "_likedBy", user(), false) }
    on("GET", "lists/{id}/comments") { store.get("listings", id()); page(commentsOn("listing:${id()}", this, false), this) }
    on("POST", "lists/{id}/comments/create") {
        store.get("listings", id())
        comment(store.insert("comments", obj("_on" to "listing:${id()}", "_userId" to user()["id"], "message" to localized(need("message")), "createdAt" to Store.now(), "updatedAt" to Store.now())), me)
    }
}

fun ApiStandInServer.spotView(kind: String, o: J, c: Call) = if (kind == "port") port(o, c) else mooring(o, c)

fun ApiStandInServer.localized(text: String) = obj("original" to text, "originalLanguage" to "en")

private fun ApiStandInServer.port(p: J, c: Call): J {
    val ref = "port:${p["id"]}"; val me = c.me
    val comments = store.all("comments").filter { it["_on"] == ref }
    val rated = comments.mapNotNull { it.obj("portRatings") }
    val avg = { k: String -> rated.mapNotNull { it.dbl(k) }.average().takeIf { !it.isNaN() } ?: 0.0 }
    val region = store.find("regions", p.int("regionId"))
    val ranking = store.all("ports").filter { it["regionId"] == p["regionId"] }.sortedByDescending { rating("port:${it["id"]}") ?: 0.0 }.indexOf(p) + 1
    val book = if (p["inAppPayments"] == true) 1 else 0
    val today = LocalDate.now()
    return p.view(
        "medias" to mediasOn(ref, me), "listIds" to listIds(ref, me), "comments" to commentsOn(ref, c).take(3),
        "counts" to obj("likes" to p.ints("_likedBy").size, "comments" to comments.size, "commentsWithMessage" to comments.count { it["message"] != null }),
        "permissions" to obj("demand" to book, "addPhoto" to 1, "info" to 1, "list" to 1, "like" to likePermission(p, me), "report" to 1, "comment" to 1, "book" to book),
        "rating" to if (rated.isEmpty()) null else obj("general" to rating(ref), "details" to obj("welcoming" to avg("welcoming"),
            "cleanliness" to avg("cleanliness"), "services" to avg("services"), "shops" to avg("shops"), "tourism" to avg("tourism"))),
        "regionalRanking" to region?.let { obj("ranking" to ranking, "region" to obj("id" to it["id"], "name" to it["name"], "slug" to it.str("name")!!.lowercase())) },
        "regionName" to region?.get("name"),
        "shops" to shopsNear(ref, me),
        "nearbyShops" to obj("premium" to shopsNear(ref, me).filter { it["isPremium"] == true }, "categories" to store.all("shopCategories").map { c ->
            c.view("shopsCount" to store.all("shops").count { ref in it.list("_near") && it["_categoryId"] == c["id"] }) }),
        "demand" to p.obj("demand"),
        "hours" to if (p.obj("_hours").isNullOrEmpty()) null else obj("harbourOffice" to weekSchedule(p, today),
            "offlineHarbourOffice" to (0 until 4).map { weekSchedule(p, today.plusWeeks(it.toLong())) },
            "sluiceSchedule" to if (p["_sluice"] != null) sluice(p, today) else null,
            "portClosed" to p.list("_closed").map { LocalDate.parse(it.toString()) }.firstOrNull { !it.isBefore(today) }?.let { obj("from" to it.toString(), "to" to it.toString()) }),
        "alert" to activeAlert(ref, me), "weather" to weather(p),
        "distance" to c.position?.let { meters(p, it.first, it.second) },
    )
}

private fun ApiStandInServer.mooring(m: J, c: Call): J {
    val ref = "mooring:${m["id"]}"; val me = c.me
    val comments = store.all("comments").filter { it["_on"] == ref }
    val region = store.find("regions", m.int("regionId"))
    val at = m.obj("coordinate")!!
    val mineToo = if (me != null && m.int("_userId") == me.int("id")) 1 else 0
    return m.view(
        "medias" to mediasOn(ref, me), "listIds" to listIds(ref, me), "comments" to commentsOn(ref, c).take(3), "rating" to rating(ref),
        "counts" to obj("likes" to m.ints("_likedBy").size, "comments" to comments.size, "commentsWithMessage" to comments.count { it["message"] != null }),
        "permissions" to obj("remove" to mineToo, "update" to 1, "addPhoto" to 1, "like" to likePermission(m, me), "list" to 1, "report" to 1, "comment" to 1),
        "regionalRanking" to region?.let { obj("ranking" to store.all("moorings").filter { it["regionId"] == m["regionId"] }.sortedByDescending { rating("mooring:${it["id"]}") ?: 0.0 }.indexOf(m) + 1,
            "region" to obj("id" to it["id"], "name" to it["name"], "slug" to it.str("name")!!.lowercase())) },
        "regionName" to region?.get("name"),
        "shops" to shopsNear(ref, me),
        "nearbyShops" to obj("premium" to shopsNear(ref, me).filter { it["isPremium"] == true }, "categories" to store.all("shopCategories").map { c ->
            c.view("shopsCount" to store.all("shops").count { ref in it.list("_near") && it["_categoryId"] == c["id"] }) }),
        "around" to obj("bookablePorts" to store.all("ports").filter { it["inAppPayments"] == true && meters(it, at.dbl("latitude")!!, at.dbl("longitude")!!) < 50_000 }.map { p ->
            obj("id" to p["id"], "name" to p["name"], "distance" to meters(p, at.dbl("latitude")!!, at.dbl("longitude")!!), "rating" to rating("port:${p["id"]}"),
                "counts" to obj("comments" to store.all("comments").count { it["_on"] == "port:${p["id"]}" }), "price" to p["price"], "currency" to p["currency"],
                "media" to store.all("medias").firstOrNull { it["_on"] == "port:${p["id"]}" }, "coordinate" to p["coordinate"]) }),
        "alert" to activeAlert(ref, me), "weather" to weather(m),
        "distance" to c.position?.let { meters(m, it.first, it.second) },
    )
}

private fun ApiStandInServer.listing(l: J, me: J): J = l.view(
    "author" to store.find("users", l.int("_userId"))?.let { brief(it) },
    "media" to l.list("_entries").firstNotNullOfOrNull { ref -> store.all("medias").firstOrNull { it["_on"] == ref } },
    "counts" to obj("entries" to l.list("_entries").size, "likes" to l.ints("_likedBy").size, "comments" to store.all("comments").count { it["_on"] == "listing:${l["id"]}" }),
    "permissions" to (if (l.int("_userId") == me.int("id")) 1 else 0).let { obj("remove" to it, "update" to it, "comment" to 1, "like" to likePermission(l, me)) },
)

private fun ApiStandInServer.nearestRegion(o: J): J? {
    val at = o.obj("coordinate") ?: refuse(120, "Missing position")
    if (at["latitude"] == null || at["longitude"] == null) refuse(120, "Missing position")
    return store.all("regions").minByOrNull { meters(it, at.dbl("latitude")!!, at.dbl("longitude")!!) }
}

private fun ApiStandInServer.deleteSpot(table: String, id: Int, me: J): J {
    val o = store.get(table, id)
    if (o.int("_userId") != me.int("id")) refuse(122, "Only its author can delete this", 403)
    store.all(table).remove(o)
    return obj("success" to true)
}

private fun ApiStandInServer.report(kind: String, id: Int, c: Call): J {
    spot("$kind:$id") ?: refuse(121, "Unknown $kind", 404)
    store.insert("reports", obj("kind" to kind, "itemId" to id, "message" to c.need("message").trim().ifEmpty { refuse(120, "Missing message") }, "_userId" to c.user()["id"]))
    return obj("success" to true)
}

private fun ApiStandInServer.share(kind: String, o: J) =
    obj("url" to "$baseUrl$kind/${o["id"]}", "subject" to (o["name"] ?: kind).toString(), "email" to "Have a look at ${o["name"] ?: kind}: $baseUrl$kind/${o["id"]}")

private fun ApiStandInServer.addPhoto(kind: String, id: Int, c: Call, field: String = "media_id") {
    val m = owned("medias", c.int(field) ?: refuse(120, "Missing $field"), c.user())
    m["_on"] = "$kind:$id"
}

private fun ApiStandInServer.createComment(ref: String, c: Call): J {
    val me = c.user()
    val comment = store.insert("comments", obj("_on" to ref, "_userId" to me["id"], "message" to localized(c.need("message")), "note" to c.int("rating"),
        "verified" to false, "createdAt" to Store.now(), "updatedAt" to Store.now()))
    return comment(comment, me)
}

private fun ApiStandInServer.updateComment(id: Int, c: Call): J {
    val comment = owned("comments", id, c.user())
    comment["message"] = localized(c.need("message")); comment["note"] = c.int("rating"); comment["updatedAt"] = Store.now()
    return comment(comment, c.me)
}

private fun ApiStandInServer.writePortComment(comment: J, c: Call): J {
    val keys = listOf("welcoming", "cleanliness", "services", "shops", "tourism")
    val ratings = keys.associateWith { (c.int("rating_$it") ?: refuse(120, "Missing rating_$it")).also { v -> if (v !in 0..5) refuse(120, "Ratings go from 0 to 5") } }
    comment["portRatings"] = obj(*ratings.map { it.key to it.value }.toTypedArray())
    comment["note"] = ratings.values.average()
    comment["message"] = c.str("message")?.takeIf { it.isNotBlank() }?.let { localized(it) }
    comment["updatedAt"] = Store.now()
    return comment
}

private fun ApiStandInServer.writeShop(s: J, c: Call) {
    s["name"] = c.need("name")
    for (k in listOf("address", "website", "phone", "email", "placeId")) c.str(k)?.let { s[k] = it }
    c.bool("isMoving")?.let { s["isMoving"] = it }
    c.int("categoryId")?.let { s["_categoryId"] = store.get("shopCategories", it)["id"] }
    c.args("tagsIds").takeIf { it.isNotEmpty() }?.let { ids -> s["tagsIds"] = ids.mapNotNull { it.toDoubleOrNull()?.toInt() } }
    if (c.dbl("latitude") != null && c.dbl("longitude") != null) s["coordinate"] = obj("latitude" to c.dbl("latitude"), "longitude" to c.dbl("longitude"))
    if (s["coordinate"] == null) s["coordinate"] = (s.list("_near").firstOrNull()?.let { spot(it.toString()) })?.get("coordinate")
}

/** The vhf / phone / place_number / max_length / is_paying ... detail of a port or mooring. */
private fun setDetail(o: J, wireType: String, value: Any?) {
    val type = wireType.lowercase()
    val key = mapOf("place_number" to "placeNumber", "max_length" to "maxLength", "max_draft" to "maxDraft", "is_paying" to "paying", "paying" to "paying",
        "is_permanent" to "isPermanent", "has_guest_buoy" to "hasGuestBuoy", "has_electricity" to "hasElectricity", "has_water_source" to "hasWaterSource")[type]
        ?: type.takeIf { it == "vhf" || it == "phone" } ?: refuse(120, "Unknown detail $type")
    o[key] = when {
        value == null -> null
        key == "phone" -> value.toString()
        key.startsWith("has") || key == "paying" || key == "isPermanent" -> value == true || value == "1" || value == "true"
        else -> value.toString().toDoubleOrNull() ?: refuse(120, "$type must be a number")
    }
}

/** The nights a port cannot take: its closed days, and those of the user's own open requests there. */
fun ApiStandInServer.disabledDates(p: J, me: J?): List<J> = p.list("_closed").map { obj("date" to it, "status" to "disabled") } +
    (me?.let { mine("demands", it) } ?: emptyList()).filter { it.int("_portId") == p.int("id") && it["state"] in setOf("pending", "pending_offer", "review", "confirmed") }
        .flatMap { d -> days(LocalDate.parse(d.str("arrivalDate")), LocalDate.parse(d.str("departureDate"))).map { obj("date" to it.toString(), "status" to "other_demand") } }

/** The port's seasonal conditions (`_conditions`, month-day bounds) for this year and the next. */
fun conditions(p: J): List<J> = listOf(0L, 1L).flatMap { plus ->
    val year = LocalDate.now().year + plus
    p.list("_conditions").map { it as J }.map { obj("start" to "$year-${it["start"]}", "end" to "$year-${it["end"]}", "status" to it["status"], "value" to it["value"]) }
}

fun days(from: LocalDate, to: LocalDate) = generateSequence(from) { it.plusDays(1) }.takeWhile { it.isBefore(to) }.toList()

/** The week (Monday to Sunday) holding [date], from the port's opening hours per weekday (`_hours`, 0 = Sunday). */
fun weekSchedule(p: J, date: LocalDate): J {
    val monday = date.with(DayOfWeek.MONDAY)
    val hours = p.obj("_hours") ?: obj()
    return obj("start" to "${monday}T00:00:00+00:00", "end" to "${monday.plusDays(6)}T23:59:59+00:00",
        "week" to (0..6).map { d -> val slots = hours.list(d.toString()).map { it as List<*> }
            obj("weekday" to d, "status" to if (slots.isEmpty()) "close" else "open", "hours" to slots.map { obj("opening" to "${it[0]}:00", "closing" to "${it[1]}:00") }) })
}

private fun sluice(p: J, date: LocalDate): J {
    val slots = p.list("_sluice").map { it as List<*> }
    val closed = date.toString() in p.list("_closed")
    return obj("date" to date.toString(), "status" to if (slots.isEmpty() || closed) "close" else "open",
        "hours" to if (closed) emptyList() else slots.map { obj("opening" to "${it[0]}:00", "closing" to "${it[1]}:00") })
}

/** Eight three-hour forecasts from the spot's position and the time; sheltered sides lower the wave. */
private fun ApiStandInServer.weather(o: J): List<J> {
    val at = o.obj("coordinate")!!
    val lat = at.dbl("latitude")!!; val lon = at.dbl("longitude")!!
    val start = java.time.OffsetDateTime.now(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0).let { it.withHour(it.hour / 3 * 3) }
    val sides = listOf("n", "ne", "e", "se", "s", "sw", "w", "nw")
    return (0 until 8).map { i ->
        val t = start.plusHours(3L * i)
        val phase = t.toEpochSecond() / 10800.0 + lat + lon
        val windDir = ((phase * 37) % 360 + 360) % 360
        val speed = 8 + 7 * abs(sin(phase))
        val sheltered = sides[((windDir + 22.5) / 45).toInt() % 8] in o.list("protections")
        val wave = (0.3 + speed / 20) * if (sheltered) 0.4 else 1.0
        val score = ((if (sheltered) 8.0 else 6.0) - speed / 5).coerceIn(0.0, 10.0)
        obj("at" to Store.iso(t), "text" to if (speed > 12) "Windy" else "Fair", "icon" to "${baseUrl}images/weather/${if (speed > 12) "wind" else "sun"}.png",
            "temperature" to obj("air" to 14 + 6 * cos(phase / 4), "water" to 15.0 + lat % 1),
            "wave" to obj("primary" to obj("direction" to windDir, "height" to wave), "wind" to obj("direction" to windDir, "height" to wave * 0.6),
                "swell" to obj("direction" to (windDir + 30) % 360, "height" to wave * 0.4)),
            "wind" to obj("direction" to windDir, "speed" to speed, "gust" to speed * 1.4), "guess" to (i > 4), "score" to score,
            "windProtectionScore" to if (sheltered) 9.0 else 3.0, "waveProtectionScore" to if (sheltered) 8.0 else 2.0,
            "recommendationScore" to obj("value" to score / 10, "description" to if (score > 5) "Good stop" else "Exposed"), "timezone" to o["timezone"])
    }
}

/** Width and height of a PNG or JPEG, else 1 x 1. */
private fun imageSize(b: ByteArray): Pair<Int, Int> {
    fun u16(i: Int) = (b[i].toInt() and 0xff shl 8) or (b[i + 1].toInt() and 0xff)
    if (b.size > 24 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte()) return (u16(16) shl 16 or u16(18)) to (u16(20) shl 16 or u16(22))
    var i = 2
    while (b.size > 10 && b[0] == 0xFF.toByte() && i + 9 < b.size) {
        val marker = b[i + 1].toInt() and 0xff
        if (marker in 0xC0..0xC3) return u16(i + 7) to u16(i + 5)
        i += 2 + u16(i + 2)
    }
    return 1 to 1
}
