/*
 * Stand-in API server routes: users and sessions, boats, cards, premium, chat, booking demands,
 * notifications, logs. Each route works on the in-memory store (see ApiStandInServer.kt).
 */
package standin.server

import java.time.LocalDate
import java.time.temporal.ChronoUnit

fun ApiStandInServer.peopleRoutes() {
    // ---- users ----
    on("GET", "users/ping") { obj("pong" to true) }
    on("POST", "users/auth") {
        val u = store.all("users").firstOrNull { it.str("email").equals(need("email"), ignoreCase = true) }
        if (u == null || u["_password"] != need("password")) refuse(1, "Wrong email or password")
        session(u)
    }
    on("GET", "users/me") { user(user(), me) }
    on("POST", "users/invisible/policy") { user()["positionPrompt"] = false; obj("success" to true) }
    on("GET", "users/invite") {
        val u = user()
        obj("url" to "${baseUrl}invite/${u["id"]}", "subject" to "Join me on the water", "email" to "${u["firstName"]} invites you")
    }
    on("POST", "users/onboarding") {
        val u = me ?: headers["access_token"]?.let { store.sessions[it] }?.let { store.find("users", it) } ?: refuse(110, "Authentication required", 401)
        u["_onboarding"] = json
        obj("success" to true)
    }
    on("POST", "users/register") {
        val email = need("email")
        if (store.all("users").any { it.str("email").equals(email, ignoreCase = true) }) refuse(2, "This email is already registered")
        if (need("password").length < 6) refuse(120, "Password too short")
        val u = store.insert("users", obj("email" to email, "_password" to need("password"), "_blocked" to ArrayList<Any?>(),
            "configuration" to obj("language" to (headers["accept-language"] ?: "en"), "units" to obj("distance" to "metric", "measure" to "metric", "temperature" to "celsius"), "advertisable" to true)))
        updateUser(u, this)
        session(u).view("hasJustBeenCreated" to true)
    }
    on("POST", "users/sso") {
        val token = need("access_token")
        val found = store.all("users").firstOrNull { it["facebookId"] == token }
        val u = found ?: store.insert("users", obj("facebookId" to token, "_blocked" to ArrayList<Any?>()))
        obj("auth" to session(u), "register" to (found == null))
    }
    on("POST", "users/sso/unlink") { user().also { it.remove("facebookId") }.let { user(it, it) } }
    on("POST", "users/sso/link") { user().also { it["facebookId"] = need("access_token") }.let { user(it, it) } }
    on("POST", "users/forgotten") {
        val u = store.all("users").firstOrNull { it.str("email").equals(need("email"), ignoreCase = true) } ?: refuse(3, "No account with this email")
        u["_recoveryCode"] = (100000 + (Math.random() * 900000).toInt()).toString()
        obj("success" to true)
    }
    on("POST", "users/recover") {
        val u = store.all("users").firstOrNull { it["_recoveryCode"] != null && it["_recoveryCode"] == need("code") } ?: refuse(3, "Unknown code")
        if (need("password").length < 6) refuse(120, "Password too short")
        u["_password"] = need("password"); u.remove("_recoveryCode")
        store.endSessions(u.int("id")!!, null)
        session(u)
    }
    on("GET", "users/blacklist") { user().ints("_blocked").mapNotNull { store.find("users", it) }.map { user(it, me) } }
    on("GET", "users/search") {
        val me = user(); val k = str("keyword").orEmpty()
        page(store.all("users").filter { it !== me && !blocks(it, me) && "${it["firstName"]} ${it["lastName"]}".contains(k, true) }.map { user(it, me) }, this)
    }
    on("GET", "users/{id}") {
        val u = store.get("users", id())
        if (me != null && blocks(u, me)) refuse(122, "This profile is not available", 403)
        user(u, me)
    }
    on("POST", "users/{id}/block") { store.get("users", id()); mark(user(), "_blocked", obj("id" to id()), true) }
    on("POST", "users/{id}/unblock") { mark(user(), "_blocked", obj("id" to id()), false) }
    on("POST", "users/{id}/report") { store.insert("reports", obj("kind" to "user", "itemId" to id(), "_userId" to user()["id"])); obj("success" to true) }
    on("POST", "users/update") { updateUser(user(), this); user(user(), me) }
    on("POST", "users/update-with-boat") {
        val u = user()
        updateUser(u, this)
        val b = store.find("boats", u.int("_boatId")) ?: store.insert("boats", obj("_userId" to u["id"], "status" to "own")).also { u["_boatId"] = it["id"] }
        updateBoat(b, this)
        obj("success" to true)
    }
    on("POST", "users/update/password") {
        val u = user()
        if (u["_password"] != need("password")) refuse(4, "The current password is wrong")
        if (need("new_password").length < 6) refuse(120, "Password too short")
        u["_password"] = need("new_password")
        store.endSessions(u.int("id")!!, token)
        obj("success" to true)
    }
    on("POST", "users/update/avatar") { user()["_avatarId"] = store.get("medias", int("media_id") ?: -1)["id"]; user(user(), me) }
    on("POST", "users/update/identity") { user()["_identityId"] = store.get("medias", int("media_id") ?: -1)["id"]; user(user(), me) }
    on("POST", "users/update/identity/remove") { user().remove("_identityId"); user(user(), me) }

    // ---- boats ----
    on("GET", "boats") { page(mine("boats", user()).filter { !it.bool("_removed") }.map { boat(it) }, this) }
    on("GET", "boats/brands") { page(store.all("brands").sortedBy { it.str("name") }, this) }
    on("POST", "boats/create") {
        val u = user()
        val b = store.insert("boats", obj("_userId" to u["id"]))
        updateBoat(b, this)
        u["_boatId"] = b["id"]
        boat(b)
    }
    on("POST", "boats/{id}/update") { boat(owned("boats", id(), user()).also { updateBoat(it, this) }) }
    on("POST", "boats/{id}/remove") {
        val b = owned("boats", id(), user())
        b["_removed"] = true // kept for the bookings that name it
        if (user().int("_boatId") == b.int("id")) user().remove("_boatId")
        obj("success" to true)
    }
    on("POST", "boats/{id}/document") {
        val b = owned("boats", id(), user())
        val type = need("type").lowercase()
        if (type !in setOf("francisation", "insurance")) refuse(120, "Unknown document type")
        b["_${type}Id"] = store.get("medias", int("media_id") ?: -1)["id"]
        boat(b, user())
    }
    on("POST", "boats/{id}/document/remove") { owned("boats", id(), user()).remove("_${need("type").lowercase()}Id"); obj("success" to true) }

    // ---- cards ----
    on("GET", "cards") { mine("cards", user()).map { card(it) } }
    on("POST", "cards/create") {
        val c = store.insert("cards", obj("_userId" to user()["id"], "brand" to need("brand"), "number" to need("number").takeLast(4),
            "expiration" to obj("month" to int("exp_month"), "year" to int("exp_year")), "scaReady" to false))
        user()["_cardId"] = c["id"]; card(c)
    }
    on("POST", "cards/sca/create") {
        val pm = need("payment_method")
        val method = store.all("paymentMethods").lastOrNull { it["_id"] == pm } ?: refuse(121, "Unknown payment method", 404)
        val c = store.insert("cards", obj("_userId" to user()["id"], "brand" to method["brand"], "number" to pm.filter { it.isDigit() }.takeLast(4).padStart(4, '0'),
            "expiration" to method["expiration"], "scaReady" to true, "_paymentMethod" to pm))
        user()["_cardId"] = c["id"]; card(c)
    }
    on("POST", "cards/{id}/remove") {
        val c = owned("cards", id(), user())
        store.all("cards").remove(c)
        if (user().int("_cardId") == c.int("id")) user().remove("_cardId")
        obj("success" to true)
    }
    on("GET", "cards/sca/setup-intent") {
        // Stripe gives a setup intent a random id after "seti_" and a client secret of its own,
        // but here the id is "seti_" followed by the id the store gives the new setupIntents
        // entry, and the secret joins that id with the user's id.
        val n = store.insert("setupIntents", obj("_userId" to user()["id"]))["id"]
        obj("id" to "seti_$n", "clientSecret" to "seti_${n}_secret_${user()["id"]}")
    }
    on("POST", "cards/sca/payment-intent/confirm") {
        val pi = need("payment_intent")
        val failed = store.all("failedPayments").firstOrNull { it["paymentIntentId"] == pi && it.int("_userId") == user().int("id") }
            ?: refuse(121, "Unknown payment", 404)
        store.all("failedPayments").remove(failed)
        val d = store.find("demands", failed.int("_demandId"))?.also { it["state"] = "confirmed"; it["paymentStatus"] = "did_deposit"; it["action"] = "cancel_booking" }
        failedPayment(failed).view("message" to obj("text" to "Payment confirmed", "type" to "success"), "action" to "retry", "demand" to d?.let { demand(it) })
    }
    // Stripe's report that the user confirmed a payment intent (3-D Secure): the failed payment is settled;
    // or a setup intent: its payment method's card, which cards/sca/create keeps.
    on("POST", "stripe/webhook") {
        // Stripe posts each event as JSON with "type" at the top, puts the intent under
        // data.object and signs the event in a Stripe-Signature header. This stub instead reads
        // type, payment_method, brand, exp_month, exp_year and payment_intent as flat arguments,
        // and it reads no signature header.
        if (need("type") == "setup_intent.succeeded") store.insert("paymentMethods", obj("_id" to need("payment_method"), "brand" to need("brand"),
            "expiration" to obj("month" to int("exp_month"), "year" to int("exp_year"))))
        if (need("type") == "payment_intent.succeeded") {
            val failed = store.all("failedPayments").firstOrNull { it["paymentIntentId"] == need("payment_intent") } ?: refuse(121, "Unknown payment", 404)
            store.all("failedPayments").remove(failed)
            store.find("demands", failed.int("_demandId"))?.also { it["state"] = "confirmed"; it["paymentStatus"] = "did_deposit"; it["action"] = "cancel_booking" }
        }
        obj("received" to true)
    }

    // ---- premium ----
    on("POST", "user-subscriptions/create/premium-yearly/android") {
        val u = user()
        val token = need("purchase_token")
        val issued = System.getProperty("app.billing.purchases").orEmpty().split(',').map { it.trim() }
        if (token !in issued) refuse(10, "Unknown purchase")
        val earlier = store.all("purchases").firstOrNull { it["token"] == token }
        if (earlier != null && earlier.int("_userId") != u.int("id")) refuse(11, "This purchase belongs to another account")
        if (earlier == null) store.insert("purchases", obj("token" to token, "_userId" to u["id"]))
        val start = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0)
        if (u.obj("_subscription")?.get("transactionId") != token) u["_subscription"] = obj("isActive" to true, "productId" to "premium_one_year.v2", "transactionId" to token, "os" to "android",
            "startAt" to Store.iso(start), "endAt" to Store.iso(start.plusYears(1)), "autoRenew" to true)
        obj("success" to true)
    }
    on("POST", "user-subscriptions/last-premium-offer/android") {
        val sub = user().obj("_subscription")
        obj("endAt" to sub?.get("endAt"), "showOffer" to (sub == null))
    }

    // ---- chat ----
    on("GET", "conversations") {
        val me = user()
        page(store.all("conversations").filter { me.int("id") in it.ints("_userIds") && me.int("id") !in it.ints("_quitBy") }
            .sortedByDescending { it.str("updatedAt") }.map { conversation(it, me) }, this)
    }
    on("GET", "conversations/last") {
        val me = user()
        val wanted = (str("receiver_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() } + me.int("id")!!).toSet()
        val found = int("conversation_id")?.let { store.get("conversations", it) }
            ?: store.all("conversations").lastOrNull { it["type"] == "single" && it.ints("_userIds").toSet() == wanted }
        val conv = found ?: run {
            wanted.forEach { other -> store.get("users", other).let { if (it !== me && (blocks(it, me) || blocks(me, it))) refuse(5, "You cannot message this user") } }
            store.insert("conversations", obj("type" to if (wanted.size > 2) "group" else "single", "_userIds" to wanted.toMutableList(),
                "createdAt" to Store.now(), "updatedAt" to Store.now()))
        }
        conversation(member(conv, me), me)
    }
    on("GET", "conversations/{id}") { val me = user(); conversation(member(store.get("conversations", id()), me).also { mark(it, "_readBy", me, true) }, me) }
    on("GET", "conversations/{id}/messages") {
        val me = user(); val conv = member(store.get("conversations", id()), me)
        mark(conv, "_readBy", me, true)
        page(store.all("messages").filter { it["_conversationId"] == conv["id"] }.sortedByDescending { it.int("id") }.map { message(it) }, this)
    }
    on("POST", "conversations/{id}/messages/create") {
        val me = user(); val conv = member(store.get("conversations", id()), me)
        conv.ints("_userIds").mapNotNull { store.find("users", it) }.forEach { if (it !== me && blocks(it, me)) refuse(5, "You cannot message this user") }
        val item = int("port_id")?.let { "port:$it" } ?: int("mooring_id")?.let { "mooring:$it" }
        val shareable = when {
            item != null -> obj("item" to searchItem(spot(item) ?: refuse(121, "Unknown $item", 404), item.substringBefore(':'), null))
            has("media_id") -> obj("media" to mediaById(int("media_id"), me) ?: refuse(121, "Unknown media", 404))
            has("latitude") -> obj("coordinate" to obj("latitude" to dbl("latitude"), "longitude" to dbl("longitude")))
            else -> null
        }
        if (shareable == null && str("body").isNullOrBlank()) refuse(120, "Empty message")
        val m = store.insert("messages", obj("_conversationId" to conv["id"], "userId" to me["id"], "body" to str("body"),
            "shareable" to shareable, "createdAt" to Store.now(), "updatedAt" to Store.now()))
        conv["updatedAt"] = Store.now(); conv["_readBy"] = mutableListOf<Any?>(me["id"]); conv.list("_archivedBy").clear()
        message(m)
    }
    for ((action, key, value) in listOf(Triple("archive", "_archivedBy", true), Triple("unarchive", "_archivedBy", false),
            Triple("mute", "_mutedBy", true), Triple("unmute", "_mutedBy", false), Triple("quit", "_quitBy", true))) {
        on("POST", "conversations/{id}/$action") { val me = user(); mark(member(store.get("conversations", id()), me), key, me, value) }
    }
    on("POST", "conversations/{id}/receivers/add") {
        // Anyone may join an alert's conversation (to help); other conversations take new people from their members only.
        val conv = store.get("conversations", id()).let { if (it["type"] == "alert") it else member(it, user()) }
        need("receiver_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { store.get("users", it); if (it !in conv.ints("_userIds")) conv.list("_userIds") += it }
        if (conv["type"] == "single" && conv.ints("_userIds").size > 2) conv["type"] = "group"
        obj("success" to true)
    }

    // ---- booking demands ----
    on("GET", "demands/infos") {
        val list = mine("demands", user()).filter { !it.bool("_archived") }
        val today = LocalDate.now().toString()
        obj("hasActive" to list.any { !past(it) }, "hasHistory" to list.any { past(it) }, "offersCount" to list.count { it["state"] == "pending_offer" },
            "nextConfirmedBooking" to list.filter { it["state"] == "confirmed" && it.str("arrivalDate")!! >= today }.minByOrNull { it.str("arrivalDate")!! }?.let { demand(it) },
            "offerToBeConfirmed" to list.firstOrNull { it["state"] == "pending_offer" }?.let { demand(it) })
    }
    on("GET", "demands/offers") { mine("demands", user()).filter { it["state"] == "pending_offer" && !it.bool("_archived") }.map { demand(it) } }
    on("GET", "demands") {
        val wantPast = bool("past") == true
        mine("demands", user()).filter { !it.bool("_archived") && past(it) == wantPast }.sortedByDescending { it.str("arrivalDate") }.map { demand(it) }
    }
    on("GET", "demands/{id}") {
        val d = owned("demands", id(), user())
        // Reading a booking reads the notifications about it.
        mine("notifications", user()).filter { it["action"] == "demand" && it.int("itemId") == d.int("id") }.forEach { it["unread"] = false }
        demand(d)
    }
    on("POST", "demands/create") {
        val me = user()
        val port = store.get("ports", int("port_id") ?: -1)
        val boat = owned("boats", int("boat_id") ?: -1, me).also { if (it.bool("_removed")) refuse(121, "This boat was removed", 404) }
        if (port["inAppPayments"] != true) refuse(20, "This port does not take bookings")
        val arrival = LocalDate.parse(need("arrival_date")); val departure = LocalDate.parse(need("departure_date"))
        checkStay(port, me, arrival, departure)
        val price = Math.round(priceFor(port, boat, arrival, departure) * 100) / 100.0
        val d = obj("_userId" to me["id"], "_portId" to port["id"], "_boatId" to boat["id"], "state" to "pending", "action" to "cancel_request",
            "paymentStatus" to "will_deposit", "arrivalDate" to arrival.toString(), "departureDate" to departure.toString(),
            "originalArrivalDate" to arrival.toString(), "originalDepartureDate" to departure.toString(), "price" to price, "originalPrice" to price,
            "withWater" to true, "withElectricity" to true, "withTaxes" to true, "createdAt" to Store.now(), "comment" to str("comment"), "_cardId" to int("card_id"))
        if (bool("simulate") == true) {
            store.extras["simulated:${port["id"]}"] = ((store.extras["simulated:${port["id"]}"] as? Int) ?: 0) + 1
            return@on demand(d)
        }
        store.insert("demands", d)
        str("comment")?.takeIf { it.isNotBlank() }?.let { demandMessage(d, it, "message", false) }
        demandMessage(d, "Your request was sent to ${port["name"]}.", "auto", true)
        // The next ports: other ports taking bookings within 100 km that can take the same stay, priced for it.
        val at = port.obj("coordinate")!!
        demand(d).view("nextPorts" to store.all("ports").filter { it["inAppPayments"] == true && it["id"] != port["id"] &&
                meters(it, at.dbl("latitude")!!, at.dbl("longitude")!!) < 100_000 && runCatching { checkStay(it, me, arrival, departure) }.isSuccess }
            .map { p -> val price = Math.round(priceFor(p, boat, arrival, departure) * 100) / 100.0
                demand(LinkedHashMap(d).apply { remove("id"); this["_portId"] = p["id"]; this["price"] = price; this["originalPrice"] = price }) })
    }
    on("POST", "demands/{id}/archive") {
        val d = owned("demands", id(), user())
        if (!archivable(d)) refuse(24, "Only finished requests can be archived")
        d["_archived"] = true; obj("success" to true)
    }
    on("POST", "demands/{id}/cancel") {
        val d = owned("demands", id(), user())
        d["state"] = when (d["state"]) {
            "pending", "pending_offer", "review" -> "cancelled_request"
            "confirmed" -> "cancelled_booking"
            else -> refuse(25, "This request can no longer be cancelled")
        }
        d["action"] = "new_request"
        obj("success" to true)
    }
    on("GET", "demands/{id}/cancel/info") {
        val d = owned("demands", id(), user())
        val penalty = if (d["state"] == "confirmed") Math.round(d.dbl("price")!! * 30) / 100.0 else 0.0
        obj("title" to "Cancel this ${if (d["state"] == "confirmed") "booking" else "request"}?", "price" to "%.2f %s".format(penalty, currency(d)), "hasPenalty" to (penalty > 0))
    }
    on("GET", "demands/{id}/offer") {
        val d = owned("demands", id(), user())
        val price = d.dbl("price")!!
        obj("id" to d["id"], "status" to when (d["state"]) { "confirmed", "done" -> "APPROVED"; "refused" -> "REFUSED"; "expired" -> "EXPIRED"
                "cancelled_request", "cancelled_booking" -> "USER_CANCELLED"; else -> "IN_WAIT" },
            "withWater" to d.bool("withWater"), "withElectricity" to d.bool("withElectricity"), "withTaxes" to d.bool("withTaxes"),
            "dates" to obj("arrivalDate" to d["arrivalDate"], "departureDate" to d["departureDate"], "createdAt" to d.str("createdAt")!!.take(10)),
            "payment" to obj("price" to price, "commission" to Math.round(price * 5) / 100.0, "totalPrice" to Math.round(price * 105) / 100.0,
                "deposit" to Math.round(price * 30) / 100.0, "currency" to currency(d), "payed" to (d["state"] in setOf("confirmed", "done"))))
    }
    on("GET", "demands/{id}/messages") { val d = owned("demands", id(), user()); store.all("demandMessages").filter { it["_demandId"] == d["id"] }.map { demandMessageView(it) } }
    on("POST", "demands/{id}/ask") {
        val d = owned("demands", id(), user())
        if (d["state"] != "pending_offer") refuse(26, "There is no offer to answer")
        d["state"] = "pending"
        demandMessageView(str("message")?.takeIf { it.isNotBlank() }?.let { demandMessage(d, it, "message", false) }
            ?: demandMessage(d, "A new offer was asked for.", "auto", false))
    }
    on("POST", "demands/{id}/confirm") {
        val me = user(); val d = owned("demands", id(), me)
        if (d["state"] != "pending_offer") refuse(26, "There is no offer to confirm")
        val card = owned("cards", int("card_id") ?: -1, me)
        if (card["scaReady"] == true) { d["state"] = "confirmed"; d["paymentStatus"] = "did_deposit"; d["action"] = "cancel_booking" }
        else {
            // A card saved without strong authentication: the deposit waits for the user's bank (3-D Secure).
            val n = store.insert("failedPayments", obj("_userId" to me["id"], "_demandId" to d["id"], "type" to "full_payment", "action" to "redirect_three_d_secure",
                "message" to obj("text" to "Your bank asks you to confirm this payment", "type" to "soft_error")))
            n["paymentIntentId"] = "pi_${n["id"]}"; n["clientSecret"] = "pi_${n["id"]}_secret_${me["id"]}"
        }
        demandMessageView(demandMessage(d, str("message") ?: "Offer accepted.", "message", false))
    }
    on("POST", "demands/{id}/send") {
        val d = owned("demands", id(), user())
        if (d["state"] in setOf("cancelled_request", "cancelled_booking", "expired", "refused")) refuse(27, "This request is closed")
        demandMessageView(demandMessage(d, need("message").takeIf { it.isNotBlank() } ?: refuse(120, "Empty message"), "message", false))
    }
    on("POST", "demands/{id}/duplicate") {
        val d = owned("demands", id(), user())
        need("port_ids").split(',').mapNotNull { it.trim().toIntOrNull() }.map { portId ->
            val port = store.get("ports", portId)
            if (port["inAppPayments"] != true) refuse(20, "${port["name"]} does not take bookings")
            checkStay(port, user(), LocalDate.parse(d.str("arrivalDate")), LocalDate.parse(d.str("departureDate")))
            val copy = LinkedHashMap(d).apply {
                this["_portId"] = portId; this["state"] = "pending"; this["action"] = "cancel_request"; this["createdAt"] = Store.now(); remove("_archived")
                this["price"] = Math.round(priceFor(port, store.get("boats", d.int("_boatId")!!), LocalDate.parse(d.str("arrivalDate")), LocalDate.parse(d.str("departureDate"))) * 100) / 100.0
                this["originalPrice"] = this["price"]
            }
            demand(store.insert("demands", copy))
        }
    }

    // ---- notifications, logs ----
    on("GET", "notifications") { mine("notifications", user()).sortedByDescending { it.str("createdAt") } }
    on("GET", "notifications/count") {
        val me = user()
        val convs = store.all("conversations").filter { me.int("id") in it.ints("_userIds") && me.int("id") !in it.ints("_readBy") && me.int("id") !in it.ints("_quitBy") }
        obj("unreadCount" to mine("notifications", me).count { it.bool("unread") },
            "hasDemands" to mine("demands", me).any { !past(it) },
            "chat" to obj("unreadCount" to convs.size, "conversationIds" to convs.map { it["id"] },
                "alertConversationIds" to store.all("conversations").filter { it["type"] == "alert" && me.int("id") in it.ints("_userIds") }.map { it["id"] }),
            "alertId" to store.all("alerts").firstOrNull { it.int("_userId") == me.int("id") && it["status"] == "active" && it["_on"] == null }?.get("id"),
            "lastPaymentIntentFailed" to mine("failedPayments", me).lastOrNull()?.let { failedPayment(it) })
    }
    on("POST", "logs/action") {
        store.insert("logs", obj("_userId" to me?.get("id"), "kind" to need("kind"), "itemId" to int("id"), "subKind" to str("sub_kind"),
            "subId" to int("sub_id"), "type" to need("type"), "typeStatus" to str("type_status"), "at" to Store.now()))
        obj("success" to true)
    }
}

/** Refuses a stay the port cannot take: dates, length, closed days, the user's other requests, seasonal conditions, with the app's invalid-date code (3). */
private fun ApiStandInServer.checkStay(port: J, me: J, arrival: LocalDate, departure: LocalDate) {
    val nights = ChronoUnit.DAYS.between(arrival, departure).toInt()
    if (nights < 1) refuse(3, "The departure must follow the arrival")
    if (arrival.isBefore(LocalDate.now())) refuse(3, "The arrival is in the past")
    port.obj("demand")?.int("maximumDays")?.let { if (nights > it) refuse(3, "At most $it nights") }
    val stay = days(arrival, departure).map { it.toString() }
    disabledDates(port, me).firstOrNull { it["date"] in stay }?.let { refuse(3, "${port["name"]} cannot take you on ${it["date"]}") }
    for (c in conditions(port)) {
        val (start, end) = c.str("start")!! to c.str("end")!!
        if (stay.none { it in start..end }) continue
        val value = c.int("value") ?: 0
        when (c["status"]) {
            "closed" -> refuse(3, "${port["name"]} is closed from $start to $end")
            "min_night" -> if (nights < value) refuse(3, "At least $value nights from $start to $end")
            "max_night" -> if (nights > value) refuse(3, "At most $value nights from $start to $end")
        }
    }
}

private fun ApiStandInServer.updateUser(u: J, c: Call) {
    c.str("email")?.let { email -> if (store.all("users").any { it !== u && it.str("email").equals(email, ignoreCase = true) }) refuse(2, "This email is already registered") }
    // A new email is confirmed with the current password, which the app sends as "password".
    c.str("email")?.takeIf { u["_password"] != null && !it.equals(u.str("email"), ignoreCase = true) }?.let { if (c.str("password") != u["_password"]) refuse(2, "Wrong password") }
    for ((field, key) in listOf("first_name" to "firstName", "last_name" to "lastName", "email" to "email", "phone" to "phone", "birth_date" to "birthDate", "quiet" to "quiet", "invisible" to "invisible")) {
        c.arg(field)?.let { u[key] = it }
    }
    c.str("description")?.let { u["description"] = obj("original" to it, "originalLanguage" to (u.obj("configuration")?.str("language") ?: "en")) }
    val config = u.obj("configuration") ?: obj("language" to "en", "units" to obj("distance" to "metric", "measure" to "metric", "temperature" to "celsius")).also { u["configuration"] = it }
    val units = config.obj("units")!!
    c.headers["accept-language"]?.let { config["language"] = it }
    c.str("distance_unit")?.let { units["distance"] = it }
    c.str("measure_unit")?.let { units["measure"] = it }
    c.str("temperature_unit")?.let { units["temperature"] = it }
    c.str("currency")?.let { u["_currency"] = it }
    c.bool("advertisable")?.let {
        if (!it && u.obj("_subscription")?.bool("isActive") != true) refuse(12, "Removing ads is a premium feature")
        config["advertisable"] = it
    }
}

private fun ApiStandInServer.updateBoat(b: J, c: Call) {
    for ((field, key) in listOf("name" to "name", "year" to "year", "model" to "model", "type" to "type", "registration" to "registration", "mmsi" to "mmsi",
            "country_code" to "countryCode", "port_name" to "portName", "length" to "length", "width" to "width", "draft" to "draft",
            "air_draft" to "airDraft", "weight" to "weight", "is_multihull" to "isMultihull", "has_water_tank" to "hasWaterTank", "status" to "status")) {
        c.arg(field)?.let { b[key] = it }
    }
    c.int("brand_id")?.let { b["brand"] = store.get("brands", it) }
    if (b["name"] == null || b["length"] == null) refuse(120, "A boat needs a name and a length")
    b["isMultihull"] = b["isMultihull"] == true
}

private fun ApiStandInServer.member(conv: J, me: J): J = conv.also { if (me.int("id") !in it.ints("_userIds")) refuse(122, "Not in this conversation", 403) }

private fun ApiStandInServer.message(m: J): J = m.view("user" to store.find("users", m.int("userId"))?.let { brief(it) })

private fun ApiStandInServer.conversation(c: J, me: J): J = c.view(
    "users" to c.ints("_userIds").mapNotNull { store.find("users", it) }.map { user(it, me).view("quitConversation" to (it.int("id") in c.ints("_quitBy"))) },
    "lastMessage" to store.all("messages").lastOrNull { it["_conversationId"] == c["id"] }?.let { message(it) },
    "unread" to (me.int("id") !in c.ints("_readBy")),
    "alert" to store.find("alerts", c.int("_alertId"))?.let { alert(it, me) },
    "permissions" to obj("archive" to if (me.int("id") in c.ints("_archivedBy")) -1 else 1,
        "mute" to if (me.int("id") in c.ints("_mutedBy")) -1 else 1, "quit" to 1),
)

private fun past(d: J) = d["state"] in setOf("done", "cancelled_booking", "cancelled_request", "refused", "expired") ||
    d.str("departureDate")!! < LocalDate.now().toString()

private fun archivable(d: J) = d["state"] in setOf("done", "cancelled_booking", "cancelled_request", "refused", "expired")

private fun ApiStandInServer.currency(d: J) = store.find("ports", d.int("_portId"))?.str("currency") ?: "EUR"

/** Nights times the port's price, by season (`_prices`) and boat length (over 10 m costs more). */
fun ApiStandInServer.priceFor(port: J, boat: J, arrival: LocalDate, departure: LocalDate): Double {
    val base = port.dbl("price") ?: 0.0
    val lengthFactor = 1.0 + ((boat.dbl("length") ?: 10.0) - 10.0).coerceAtLeast(0.0) * 0.1
    return generateSequence(arrival) { it.plusDays(1) }.takeWhile { it.isBefore(departure) }.sumOf { day ->
        val md = "%02d-%02d".format(day.monthValue, day.dayOfMonth)
        val season = port.list("_prices").map { it as J }.firstOrNull { md >= it.str("start")!! && md <= it.str("end")!! }
        base * (season?.dbl("night") ?: 1.0) * lengthFactor
    }
}

private fun ApiStandInServer.demand(d: J): J {
    val port = store.get("ports", d.int("_portId")!!)
    val payment = { price: Any? -> obj("price" to price, "deposit" to Math.round((d.dbl("price") ?: 0.0) * 30) / 100.0, "withWater" to d["withWater"],
        "withElectricity" to d["withElectricity"], "withTaxes" to d["withTaxes"], "cancellation_policy" to "Free cancellation until 48 hours before arrival.") }
    val arrival = LocalDate.parse(d.str("arrivalDate")); val departure = LocalDate.parse(d.str("departureDate"))
    return d.view(
        "archivable" to archivable(d), "port" to searchItem(port, "port", null), "boat" to boat(store.get("boats", d.int("_boatId")!!)),
        "dates" to obj("arrivalDate" to d["arrivalDate"], "departureDate" to d["departureDate"], "originalArrivalDate" to d["originalArrivalDate"],
            "originalDepartureDate" to d["originalDepartureDate"], "createdAt" to d["createdAt"], "duration" to ChronoUnit.DAYS.between(arrival, departure),
            "timezone" to port["timezone"],
            // A port's offer is to be answered by noon the day before the stay begins.
            "responseDate" to if (d["state"] == "pending_offer") "${arrival.minusDays(1)}T12:00:00+00:00" else null),
        "hours" to weekSchedule(port, arrival).list("week").map { it as J }.firstOrNull { it["weekday"] == arrival.dayOfWeek.value % 7 },
        "payment" to payment(d["price"]), "originalPayment" to payment(d["originalPrice"]),
        "unreadCount" to 0, "vhf" to port["vhf"], "phone" to port["phone"], "hoursDate" to d["arrivalDate"], "currency" to port["currency"],
        "inAppPayment" to port["inAppPayments"], "permissions" to obj("rateThisPort" to (d["state"] == "done")),
    )
}

private fun ApiStandInServer.failedPayment(f: J): J = f.view("demand" to store.find("demands", f.int("_demandId"))?.let { demand(it) })

private fun ApiStandInServer.demandMessage(d: J, text: String, kind: String, fromPort: Boolean): J = store.insert("demandMessages", obj(
    "_demandId" to d["id"], "type" to "text", "kind" to kind, "fromPort" to fromPort, "createdAt" to Store.now(),
    "content" to obj("message" to obj("original" to text, "originalLanguage" to "en"))))

private fun ApiStandInServer.demandMessageView(m: J): J = m.view("demand" to store.find("demands", m.int("_demandId"))?.let { demand(it) })
