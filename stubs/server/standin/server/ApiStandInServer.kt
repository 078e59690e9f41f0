/*
 * Stand-in for the app's backend REST API server, which cannot be had here. It listens on a
 * loopback port, keeps its data in memory (seeded from api-seed.json beside this file) and does each
 * endpoint's work on it; it also serves the map tiles, static map images and the connectivity probe
 * the app reaches. Run alone with README's command, or from tests with [ApiStandInServer.shared].
 *
 * Premium: the seeded users are not premium. `user-subscriptions/create/premium-yearly/android`
 * accepts only a purchase token that the billing stand-in registered in the JVM-wide system property
 * `app.billing.purchases` (tokens separated by commas), each token for one account only.
 */
package standin.server

import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class ApiStandInServer(store: Store = Store.load()) : Http(store) {

    init {
        peopleRoutes()
        placeRoutes()
        contentRoutes()
    }

    // ---- shared helpers -------------------------------------------------------------------

    fun session(user: J): J {
        val token = UUID.randomUUID().toString().replace("-", "")
        store.sessions[token] = user.int("id")!!
        return obj("id" to user["id"], "token" to token, "useProdDomain" to true)
    }

    fun page(items: List<Any?>, c: Call, perPage: Int = 20): J {
        val per = (c.int("per_page") ?: perPage).coerceAtLeast(1)
        val last = maxOf(1, (items.size + per - 1) / per)
        val current = (c.int("page") ?: 1).coerceAtLeast(1)
        val from = (current - 1) * per
        val data = if (from < items.size) items.subList(from, minOf(items.size, from + per)) else emptyList()
        val link = { p: Int -> "$baseUrl${c.path}?page=$p&per_page=$per" }
        return obj(
            "data" to data,
            "links" to obj("first" to link(1), "last" to link(last),
                "prev" to if (current > 1) link(current - 1) else null, "next" to if (current < last) link(current + 1) else null),
            "meta" to obj("current_page" to current, "last_page" to last, "per_page" to per, "total" to items.size,
                "from" to if (data.isEmpty()) null else from + 1, "to" to if (data.isEmpty()) null else from + data.size, "path" to "$baseUrl${c.path}"),
        )
    }

    /** Meters between two points. */
    fun meters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6_371_000.0
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        return 2 * r * atan2(sqrt(a), sqrt(1 - a))
    }

    fun meters(o: J, lat: Double, lon: Double): Double =
        o.obj("coordinate")?.let { meters(it.dbl("latitude")!!, it.dbl("longitude")!!, lat, lon) } ?: Double.MAX_VALUE

    fun likePermission(o: J, me: J?) = if (me != null && me.int("id") in o.ints("_likedBy")) -1 else 1

    /** Adds or removes the signed-in user's id in a set kept under [key]. */
    fun mark(o: J, key: String, me: J, on: Boolean): J {
        val ids = o.list(key); val id = me.int("id")!!
        ids.removeAll { (it as Number).toInt() == id }
        if (on) ids += id
        return obj("success" to true)
    }

    fun mine(table: String, me: J) = store.all(table).filter { it.int("_userId") == me.int("id") }

    fun owned(table: String, id: Int, me: J): J = store.get(table, id).also {
        if (it.int("_userId") != me.int("id")) refuse(122, "Not yours", 403)
    }

    /** `port:1`, `mooring:102`, `shop:3`, ... to the stored object. */
    fun spot(ref: String): J? = ref.split(':').let { (kind, id) -> store.find(kind + "s", id.toIntOrNull()) }

    // ---- views ----------------------------------------------------------------------------

    fun media(m: J?, me: J?, withUser: Boolean = false): J? = m?.view(
        "counts" to obj("likes" to m.ints("_likedBy").size),
        "permissions" to obj("remove" to if (me != null && m.int("_userId") == me.int("id")) 1 else 0,
            "like" to likePermission(m, me), "report" to 1),
        "user" to if (withUser) store.find("users", m.int("_userId"))?.let { brief(it) } else null,
    )

    fun mediaById(id: Int?, me: J?) = media(store.find("medias", id), me)

    fun mediasOn(ref: String, me: J?) = store.all("medias").filter { it["_on"] == ref && !it.bool("_deleted") }
        .sortedByDescending { it.str("createdAt") }.map { media(it, me, true)!! }

    /** A user as other objects embed it. */
    fun brief(u: J): J = obj("id" to u["id"], "firstName" to u["firstName"], "lastName" to u["lastName"],
        "avatar" to store.find("medias", u.int("_avatarId")), "contributorScore" to (u["contributorScore"] ?: 0), "topContributor" to u["topContributor"])

    fun blocks(a: J, b: J) = b.int("id") in a.ints("_blocked")

    fun user(u: J, me: J?): J {
        val self = me != null && me.int("id") == u.int("id")
        val boat = store.find("boats", u.int("_boatId"))
        val base = brief(u).view(
            "description" to u["description"],
            "counts" to obj("boats" to mine("boats", u).count { !it.bool("_removed") }),
            "coordinate" to if (self || !u.bool("invisible")) u["coordinate"] else null,
            "locationUpdatedAt" to if (self || !u.bool("invisible")) u["locationUpdatedAt"] else null,
            "permissions" to obj(
                "message" to if (self || me == null || blocks(u, me) || blocks(me, u)) 0 else 1,
                "block" to when { self || me == null -> 0; blocks(me, u) -> -1; else -> 1 }),
            "alert" to store.all("alerts").firstOrNull { it.int("_userId") == u.int("id") && it["status"] == "active" && it["_on"] == null }?.let { alert(it, me, false) },
            "boat" to boat?.let { boat(it, me) },
        )
        if (!self) return base
        val sub = u.obj("_subscription")
        val filled = listOf(u["firstName"], u["lastName"], u["email"], u["phone"], u["birthDate"], u["_avatarId"], boat, u["_identityId"])
        return base.view(
            "email" to u["email"], "phone" to u["phone"], "birthDate" to u["birthDate"], "facebookId" to u["facebookId"],
            "configuration" to u["configuration"], "identity" to mediaById(u.int("_identityId"), me),
            "completion" to filled.count { it != null } / filled.size.toDouble(),
            "quiet" to u["quiet"], "invisible" to u["invisible"], "positionPrompt" to u["positionPrompt"],
            "card" to store.find("cards", u.int("_cardId"))?.let { card(it) },
            "isPremium" to (sub?.bool("isActive") == true), "subscription" to sub,
            "quitConversation" to false, "itineraryAllowed" to (sub?.bool("isActive") == true),
        )
    }

    fun boat(b: J, me: J? = null): J = b.view(
        "francisation" to mediaById(b.int("_francisationId"), me), "insurance" to mediaById(b.int("_insuranceId"), me),
        "permissions" to obj("remove" to 1, "update" to 1),
    )

    fun card(c: J): J = c.view("permissions" to obj("remove" to 1, "update" to 1))

    fun comment(c: J, me: J?): J = c.view(
        "author" to store.find("users", c.int("_userId"))?.let { brief(it) },
        "counts" to obj("likes" to c.ints("_likedBy").size),
        "verified" to c.bool("verified"),
        "permissions" to (if (me != null && c.int("_userId") == me.int("id")) 1 else 0).let {
            obj("remove" to it, "update" to it, "like" to likePermission(c, me), "report" to 1)
        },
    )

    fun commentsOn(ref: String, c: Call, withMessage: Boolean = true): List<J> {
        val list = store.all("comments").filter { it["_on"] == ref && (!withMessage || it.obj("message") != null) }
        val sorted = if (c.str("sort") == "relevant") list.sortedByDescending { it.ints("_likedBy").size }
        else list.sortedByDescending { it.str("createdAt") }
        return sorted.map { comment(it, c.me) }
    }

    fun rating(ref: String): Double? = store.all("comments").filter { it["_on"] == ref }.mapNotNull { it.dbl("note") }
        .takeIf { it.isNotEmpty() }?.average()

    fun alert(a: J, me: J?, withItem: Boolean = true): J = a.view(
        "counts" to obj("likes" to a.ints("_likedBy").size, "dislikes" to a.ints("_dislikedBy").size),
        "permissions" to obj("like" to likePermission(a, me),
            "dislike" to if (me != null && me.int("id") in a.ints("_dislikedBy")) -1 else 1,
            "update" to if (me != null && a.int("_userId") == me.int("id")) 1 else 0),
        "user" to store.find("users", a.int("_userId"))?.let { u -> val sos = a.obj("_sos")
            brief(u).view("firstName" to (sos?.get("firstName") ?: u["firstName"]), "phone" to (sos?.get("phone") ?: u["phone"]), "boat" to (sos?.takeIf { it["boatName"] != null }
                ?.let { obj("id" to 0, "name" to it["boatName"], "type" to it["boatType"], "length" to it["boatLength"], "isMultihull" to false) }
                ?: store.find("boats", u.int("_boatId"))?.let { boat(it) })) },
        "conversationId" to store.all("conversations").firstOrNull { it.int("_alertId") == a.int("id") }?.get("id"),
        "item" to if (withItem) a.str("_on")?.let { ref -> spot(ref)?.let { searchItem(it, ref.substringBefore(':'), null) } } else null,
    )

    fun activeAlert(ref: String, me: J?) = store.all("alerts").firstOrNull { it["_on"] == ref && it["status"] == "active" }?.let { alert(it, me, false) }

    fun listIds(ref: String, me: J?) = me?.let { m -> mine("listings", m).filter { ref in it.list("_entries") }.map { it["id"] } }

    /** A port, mooring, shop or region as a search result. */
    fun searchItem(o: J, kind: String, at: Pair<Double, Double>?): J {
        val ref = "$kind:${o["id"]}"
        val medias = store.all("medias").filter { it["_on"] == ref && !it.bool("_deleted") }
        val base = obj("id" to o["id"], "kind" to kind, "name" to o["name"], "coordinate" to o["coordinate"],
            "distance" to at?.let { meters(o, it.first, it.second) }, "media" to medias.firstOrNull(),
            "counts" to obj("likes" to o.ints("_likedBy").size, "comments" to store.all("comments").count { it["_on"] == ref },
                "medias" to medias.size, "ports" to store.all("ports").count { it["regionId"] == o["id"] },
                "moorings" to store.all("moorings").count { it["regionId"] == o["id"] }),
            "regionName" to store.find("regions", o.int("regionId"))?.get("name"), "country" to (o.str("countryCode") ?: ""),
            "alert" to if (kind == "region") null else activeAlert(ref, null))
        return when (kind) {
            "port" -> base.view("rating" to rating(ref), "plan" to o["plan"], "price" to o["price"], "currency" to o["currency"],
                "inAppPayments" to o["inAppPayments"], "maxDraft" to o["maxDraft"], "multihullFriendly" to o["acceptMultihull"],
                "mooringTypes" to o["mooringTypes"], "type" to o["type"], "isMaster" to (o["plan"] == "master"),
                "equipmentAvailability" to o.list("equipments").size.coerceAtMost(2),
                "priceTonight" to obj("priceTonight" to o["price"], "currency" to o["currency"]))
            "mooring" -> base.view("rating" to rating(ref), "seabeds" to o["seabeds"], "protections" to o["protections"], "type" to o["type"],
                "hasPontoon" to o["hasPontoon"], "hasMooringBuoy" to o["hasMooringBuoy"], "hasDock" to o["hasDock"],
                "hasHawser" to o["hasHawser"], "authorizeAnchor" to o["authorizeAnchor"], "hasBeach" to o["hasBeach"],
                "hasShop" to o["hasShops"], "hasWaterSource" to o["hasWaterSource"])
            "shop" -> base.view("rating" to rating(ref))
            else -> base.view("radius" to o["radius"])
        }
    }

    fun shop(s: J, me: J?, at: Pair<Double, Double>?): J {
        val ref = "shop:${s["id"]}"
        val category = store.find("shopCategories", s.int("_categoryId"))
        val comments = store.all("comments").filter { it["_on"] == ref }
        return s.view("medias" to mediasOn(ref, me), "media" to store.all("medias").firstOrNull { it["_on"] == ref },
            "category" to category, "tags" to category?.list("tags")?.filter { (it as J).int("id") in s.ints("tagsIds") },
            "rating" to rating(ref), "listIds" to listIds(ref, me), "alert" to activeAlert(ref, me),
            "distance" to at?.let { meters(s, it.first, it.second) }, "openings" to s.obj("_hours")?.let { weekSchedule(s, java.time.LocalDate.now()) },
            "counts" to obj("likes" to s.ints("_likedBy").size, "comments" to comments.size, "commentsWithMessage" to comments.count { it["message"] != null }),
            "permissions" to obj("addPhoto" to 1, "report" to 1, "comment" to 1, "like" to likePermission(s, me)))
    }

    fun shopsNear(ref: String, me: J?) = store.all("shops").filter { ref in it.list("_near") }.map { shop(it, me, null) }

    fun region(r: J, me: J?): J {
        val country = store.all("countries").firstOrNull { it["code"] == r["countryCode"] }
        val ports = store.all("ports").filter { it["regionId"] == r["id"] }
        val moorings = store.all("moorings").filter { it["regionId"] == r["id"] }
        val medias = store.all("medias").filter { it["_on"] == "region:${r["id"]}" }
        val counts = { ref: String -> obj("comments" to store.all("comments").count { it["_on"] == ref }, "medias" to store.all("medias").count { it["_on"] == ref }) }
        return r.view("media" to medias.firstOrNull(),
            "country" to country?.let { obj("id" to it["id"], "code" to it["code"], "name" to it["name"]) },
            "counts" to obj("ports" to ports.size, "moorings" to moorings.size, "comments" to (ports.map { "port:${it["id"]}" } + moorings.map { "mooring:${it["id"]}" })
                .sumOf { ref -> store.all("comments").count { it["_on"] == ref } }, "medias" to medias.size),
            "ports" to ports.map { p -> obj("id" to p["id"], "name" to p["name"], "rating" to obj("general" to (rating("port:${p["id"]}") ?: 0.0)),
                "counts" to counts("port:${p["id"]}"), "medias" to mediasOn("port:${p["id"]}", me), "coordinate" to p["coordinate"]) },
            "moorings" to moorings.map { m -> obj("id" to m["id"], "name" to m["name"], "rating" to (rating("mooring:${m["id"]}") ?: 0.0),
                "media" to store.all("medias").firstOrNull { it["_on"] == "mooring:${m["id"]}" }, "coordinate" to m["coordinate"],
                "counts" to counts("mooring:${m["id"]}")) })
    }

    fun countryAt(lat: Double, lon: Double): J? = store.all("countries").firstOrNull { c ->
        val b = c.list("_box").map { (it as Number).toDouble() }
        lat in b[0]..b[2] && lon in b[1]..b[3]
    }

    companion object {
        private var shared: ApiStandInServer? = null

        /**
         * Starts the stand-in once per JVM (also across Robolectric's class loaders, through the
         * system properties) and points the app's settings at it: `app.api.url`, `app.probe.host`,
         * `app.probe.port` and the image and tile hosts; the server itself is kept as the property object
         * `standin.server`, for tests that read its store. Returns the base URL.
         */
        @JvmStatic
        @Synchronized
        fun shared(): String {
            val url = System.getProperty("standin.api.url") ?: ApiStandInServer().also { shared = it; System.getProperties()["standin.store"] = it.store }.start().also {
                System.setProperty("standin.api.url", it)
            }
            val port = url.substringAfterLast(':').trim('/')
            System.setProperty("app.api.url", url)
            System.setProperty("app.probe.host", "127.0.0.1")
            System.setProperty("app.probe.port", port)
            for (host in listOf("app.api.dev.url", "app.images.url", "app.satellite.url", "app.seamark.url", "app.staticmap.url")) {
                System.setProperty(host, url)
            }
            return url
        }

        /** Runs the server alone: `[port]` as the only argument, or a free one. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiStandInServer()
            val url = server.start(args.firstOrNull()?.toInt() ?: 0)
            println("API stand-in listening on $url (probe: 127.0.0.1:${server.port}); Ctrl+C stops it.")
            Thread.currentThread().join()
        }
    }
}
