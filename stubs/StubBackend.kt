// A plain stand-in for the app's backend API, which can't be had here. It serves on 127.0.0.1 every
// path of ApiService that the app calls, keeps its state in memory, starts from seed.json and
// computes each answer from the requests. It is not the real server.
package com.teldazo.app.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.random.Random

class StubBackend {

    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.US)
    }

    private val gson = Gson()
    private var server: HttpServer? = null
    private lateinit var state: JsonObject
    /** The last OTP sent to each mobile. */
    private val otpSent = mutableMapOf<String, String>()
    private val verified = mutableSetOf<String>()

    /** Back to the seed data. */
    @Synchronized
    fun reset() {
        state = gson.fromJson(javaClass.getResource("/seed.json")!!.readText(), JsonObject::class.java)
        otpSent.clear()
        verified.clear()
    }

    /** Sets the given fields of one seed section, such as "app_details", for a test's own case. */
    @Synchronized
    fun patch(section: String, json: String) {
        gson.fromJson(json, JsonObject::class.java).entrySet().forEach { (key, value) -> state.getAsJsonObject(section).add(key, value) }
    }

    /** The OTP last sent to the mobile, as its SMS would carry it. */
    @Synchronized
    fun otpFor(mobile: String): String? = otpSent[mobile]

    /** Starts on a free loopback port and returns the base URL. */
    fun start(): String {
        reset()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val form = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        val params = when {
            exchange.requestMethod == "GET" -> decodeForm(exchange.requestURI.rawQuery)
            form -> decodeForm(body)
            else -> gson.fromJson(body.ifEmpty { "{}" }, JsonObject::class.java)
        }
        val path = exchange.requestURI.path.removePrefix("/")
        // A test's own delay for a path, in milliseconds, so that replies can arrive out of order.
        synchronized(this) { state.getAsJsonObject("delays")[path] }?.let { Thread.sleep(it.asLong) }
        val reply = synchronized(this) {
            try {
                route(exchange.requestMethod, path, params)
            } catch (e: RuntimeException) {
                fail("Bad request: ${e.message}")
            }
        }
        val bytes = gson.toJson(reply).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun decodeForm(text: String?): JsonObject {
        val out = JsonObject()
        text?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val (key, value) = (it.split("=", limit = 2) + "").let { kv -> kv[0] to kv[1] }
            out.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"))
        }
        return out
    }

    private fun route(method: String, path: String, p: JsonObject): JsonObject? = when (path) {
        "api/auth/check_mobile.php" -> checkMobile(p.str("mobile"))
        "api/auth/send_otp.php" -> sendOtp(p.str("mobile"))
        "api/auth/verify_otp.php" -> verifyOtp(p.str("mobile"), p.str("otp"))
        "api/auth/set_mpin.php" -> setMpin(p)
        "api/auth/login.php" -> login(p.str("mobile"), p.str("mpin"))
        "api/user/get_balance.php" -> withUser(p) { ok("Balance", JsonObject().apply { add("balance", it["balance"]) }) }
        "api/game/markets.php" -> ok("Markets", JsonObject().apply { add("markets", state["markets"]); add("rates", state["rates"]) })
        "api/game/rates.php" -> ok("Rates", state["rates"])
        "api/game/place_bet.php" -> withUser(p) { placeBet(it, p) }
        "api/game/starline_games.php" -> ok("Starline games", state["starline_games"])
        "api/game/place_starline_bet.php" -> withUser(p) { placeStarlineBet(it, p) }
        "api/user/get_bid_history.php" -> withUser(p) { history("bids", it, p, "placed_at", wonOnly = false) }
        "api/user/get_win_history.php" -> withUser(p) { history("bids", it, p, "placed_at", wonOnly = true) }
        "api/user/get_starline_bid_history.php" -> withUser(p) {
            val date = p.str("date")
            ok("History", owned("starline_bids", it).filter { bid -> date.isEmpty() || bid.str("created_at").startsWith(date) }.reversed().toArray())
        }
        "api/user/get_starline_win_history.php" -> withUser(p) { history("starline_bids", it, p, "created_at", wonOnly = true) }
        "api/user/get_passbook.php" -> withUser(p) { ok("Passbook", owned("passbook", it).reversed().toArray()) }
        "api/user/get_game_results.php" -> ok("Results", marketResults(p.str("date")))
        "api/user/get_starline_results_history.php" -> ok("Results", starlineResults(p.str("date")))
        "api/user/add_fund.php" -> withUser(p) { fundRequest(it, "deposit", p.str("amount"), p.str("utr"), "UTR") }
        "api/user/withdraw.php" -> withUser(p) { fundRequest(it, "withdraw", p.str("amount"), p.str("details"), "payment details") }
        "api/user/get_history_funds.php" -> withUser(p) { user ->
            val type = p.str("type")
            ok("History", owned("funds", user).filter { type == "all" || it.str("type") == type }.reversed().toArray())
        }
        "api/user/bank_details.php" -> withUser(p) { details("bank_details", method, it, p, listOf("account_holder_name", "account_number", "ifsc_code"), listOf("bank_name")) }
        "api/user/upi_details.php" -> withUser(p) { details("upi_details", method, it, p, listOf("upi_id"), listOf("upi_name")) }
        "api/settings/get_payment_methods.php" -> ok("Payment methods", state["payment_methods"])
        "api/settings/get_app_details.php" -> ok("App details", state["app_details"])
        else -> null
    }

    // ---- replies and lookups ----

    private fun ok(message: String, data: JsonElement? = null) = JsonObject().apply {
        addProperty("success", true)
        addProperty("message", message)
        add("data", data ?: JsonNull.INSTANCE)
    }

    private fun fail(message: String) = JsonObject().apply {
        addProperty("success", false)
        addProperty("message", message)
    }

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim() ?: ""

    private fun list(name: String): List<JsonObject> = state.getAsJsonArray(name).map { it.asJsonObject }

    private fun List<JsonElement>.toArray() = JsonArray().also { array -> forEach { array.add(it) } }

    private fun owned(name: String, user: JsonObject) = list(name).filter { it["user_id"].asInt == user["user_id"].asInt }

    private fun userBy(key: String, value: String) = list("users").firstOrNull { it.str(key) == value }

    private fun withUser(p: JsonObject, action: (JsonObject) -> JsonObject): JsonObject {
        val user = userBy("user_id", p.str("user_id")) ?: return fail("User not found")
        return action(user)
    }

    private fun nextId(name: String) = (list(name).maxOfOrNull { it["id"].asInt } ?: 0) + 1

    private fun add(name: String, item: JsonObject) = state.getAsJsonArray(name).add(item)

    private fun now() = LocalDateTime.now()

    // ---- sign-in ----

    private fun checkMobile(mobile: String): JsonObject {
        if (mobile.length < 10) return fail("Invalid mobile number")
        val user = userBy("mobile", mobile)
        return ok("Checked", JsonObject().apply {
            addProperty("exists", user != null)
            add("user_id", user?.get("user_id") ?: JsonNull.INSTANCE)
            add("name", user?.get("name") ?: JsonNull.INSTANCE)
            addProperty("has_mpin", user?.str("mpin")?.isNotEmpty() == true)
        })
    }

    private fun sendOtp(mobile: String): JsonObject {
        if (mobile.length < 10) return fail("Invalid mobile number")
        val code = "%06d".format(Random.nextInt(1_000_000))
        otpSent[mobile] = code
        // Stands in for the SMS that carries the code.
        println("StubBackend: OTP for $mobile is $code")
        return ok("OTP sent")
    }

    private fun verifyOtp(mobile: String, otp: String): JsonObject {
        if (otpSent[mobile] != otp) return fail("Invalid OTP")
        verified += mobile
        return ok("OTP verified")
    }

    private fun setMpin(p: JsonObject): JsonObject {
        val mobile = p.str("mobile")
        val mpin = p.str("mpin")
        if (mobile !in verified) return fail("Verify the OTP first")
        if (mpin.length != 4 || !mpin.all { it.isDigit() }) return fail("MPIN must be 4 digits")
        val user = userBy("mobile", mobile)
        if (p.str("is_registration") == "true") {
            if (user != null) return fail("Mobile already registered")
            if (p.str("name").isEmpty()) return fail("Name is required")
            add("users", JsonObject().apply {
                addProperty("user_id", list("users").maxOf { it["user_id"].asInt } + 1)
                addProperty("name", p.str("name"))
                addProperty("mobile", mobile)
                addProperty("mpin", mpin)
                addProperty("balance", 0.0)
                addProperty("bet_status", "active")
                add("email", JsonNull.INSTANCE)
            })
        } else {
            user ?: return fail("User not found")
            user.addProperty("mpin", mpin)
        }
        verified -= mobile
        return ok("MPIN set")
    }

    private fun login(mobile: String, mpin: String): JsonObject {
        val user = userBy("mobile", mobile) ?: return fail("User not found")
        if (user.str("mpin") != mpin) return fail("Invalid MPIN")
        return ok("Login successful", JsonObject().apply {
            add("user_id", user["user_id"])
            add("name", user["name"])
            add("mobile", user["mobile"])
            addProperty("balance", user.str("balance"))
            add("email", user["email"])
            add("bet_status", user["bet_status"])
        })
    }

    // ---- bets ----

    /**
     * Takes the bets' total from the balance and writes one passbook debit; refuses a locked user,
     * an empty list, points below 1 and a total above the balance.
     */
    private fun charge(user: JsonObject, bets: List<JsonObject>, what: String): JsonObject? {
        if (user.str("bet_status") == "locked") return fail("Betting is locked for your account")
        if (bets.isEmpty()) return fail("No bids given")
        if (bets.any { it.str("amount").toIntOrNull()?.let { amount -> amount < 1 } != false }) return fail("Invalid points")
        val total = bets.sumOf { it.str("amount").toInt() }
        val balance = user["balance"].asDouble
        if (total > balance) return fail("Insufficient balance")
        user.addProperty("balance", balance - total)
        add("passbook", JsonObject().apply {
            addProperty("id", nextId("passbook"))
            add("user_id", user["user_id"])
            addProperty("amount", total.toString())
            addProperty("type", "debit")
            addProperty("description", "Bid placed: $what (${bets.size} bids)")
            addProperty("trans_date", now().format(STAMP))
            addProperty("trans_date_formatted", now().format(SHOWN))
        })
        return null
    }

    private fun placeBet(user: JsonObject, p: JsonObject): JsonObject {
        val market = list("markets").firstOrNull { it.str("id") == p.str("bazar_id") } ?: return fail("Market not found")
        val bets = p.getAsJsonArray("bets")?.map { it.asJsonObject }.orEmpty()
        val open = market["is_open_session_active"].asBoolean
        val close = market["is_close_session_active"].asBoolean
        // Open bets need the open session; close bets may be placed while either session runs.
        if (bets.any { if (it.str("session") == "open") !open else !(open || close) }) return fail("Betting is closed for this session")
        charge(user, bets, market.str("name"))?.let { return it }
        bets.forEach { bet ->
            add("bids", JsonObject().apply {
                addProperty("id", nextId("bids"))
                add("user_id", user["user_id"])
                add("bazar_name", market["name"])
                listOf("bet_number", "amount", "bet_type", "session").forEach { addProperty(it, bet.str(it)) }
                addProperty("placed_at", now().format(STAMP))
                addProperty("win_status", "pending")
                addProperty("win_amount", "0")
            })
        }
        return ok("Bid placed successfully")
    }

    private fun placeStarlineBet(user: JsonObject, p: JsonObject): JsonObject {
        val game = list("starline_games").firstOrNull { it.str("id") == p.str("game_id") } ?: return fail("Game not found")
        if (game.str("status") != "open") return fail("Game closed")
        val bets = p.getAsJsonArray("bets")?.map { it.asJsonObject }.orEmpty()
        charge(user, bets, "Starline ${game.str("time")}")?.let { return it }
        bets.forEach { bet ->
            add("starline_bids", JsonObject().apply {
                addProperty("id", nextId("starline_bids"))
                add("user_id", user["user_id"])
                add("game_time_formatted", game["time"])
                listOf("bet_number", "amount", "bet_type").forEach { addProperty(it, bet.str(it)) }
                addProperty("created_at", now().format(STAMP))
                addProperty("win_status", "pending")
                addProperty("win_amount", "0")
            })
        }
        return ok("Starline bid placed successfully")
    }

    /**
     * Empty dates mean no date filter; otherwise the day of dateKey must lie between from_date and
     * to_date.
     */
    private fun history(name: String, user: JsonObject, p: JsonObject, dateKey: String, wonOnly: Boolean): JsonObject {
        val from = p.str("from_date")
        val to = p.str("to_date")
        val items = owned(name, user).filter { item ->
            val day = item.str(dateKey).take(10)
            (!wonOnly || item.str("win_status") == "won") && (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }
        return ok("History", items.reversed().toArray())
    }

    // ---- results ----

    /** Today's results come from the markets' current results ("pana-digit" or "pana-jodi-pana"). */
    private fun marketResults(date: String): JsonArray {
        if (date != LocalDate.now().toString()) return state.getAsJsonObject("market_results").getAsJsonArray(date) ?: JsonArray()
        return list("markets").filter { it.str("today_open_result").isNotEmpty() }.map { market ->
            val parts = market.str("today_open_result").split("-")
            JsonObject().apply {
                add("bazar_name", market["name"])
                addProperty("open_pana", parts[0])
                addProperty("open_digit", parts.getOrNull(1)?.take(1))
                addProperty("jodi", parts.getOrNull(1)?.takeIf { it.length == 2 })
                addProperty("close_pana", parts.getOrNull(2))
                addProperty("close_digit", parts.getOrNull(1)?.takeIf { it.length == 2 }?.drop(1))
            }
        }.toArray()
    }

    private fun starlineResults(date: String): JsonArray {
        if (date != LocalDate.now().toString()) return state.getAsJsonObject("starline_results").getAsJsonArray(date) ?: JsonArray()
        return list("starline_games").map { game ->
            val parts = game.str("result").split("-")
            JsonObject().apply {
                add("game_time_formatted", game["time"])
                addProperty("winning_pana", parts[0].ifEmpty { null })
                addProperty("winning_digit", parts.getOrNull(1))
            }
        }.toArray()
    }

    // ---- funds ----

    /** A deposit or withdraw request waits as pending; a withdraw may not exceed the balance. */
    private fun fundRequest(user: JsonObject, type: String, amountText: String, detail: String, detailName: String): JsonObject {
        val amount = amountText.toIntOrNull() ?: 0
        if (amount < 1) return fail("Invalid amount")
        if (detail.isEmpty()) return fail("Enter $detailName")
        if (type == "withdraw" && amount > user["balance"].asDouble) return fail("Insufficient balance")
        add("funds", JsonObject().apply {
            addProperty("id", nextId("funds"))
            add("user_id", user["user_id"])
            addProperty("amount", amount.toString())
            addProperty("type", type)
            addProperty("status", "pending")
            addProperty("detail", detail)
            addProperty("created_at", now().format(STAMP))
        })
        return ok(if (type == "deposit") "Deposit request submitted" else "Withdraw request submitted")
    }

    /** GET reads the user's saved details; POST saves them once the required fields are given. */
    private fun details(name: String, method: String, user: JsonObject, p: JsonObject, required: List<String>, optional: List<String>): JsonObject {
        val saved = state.getAsJsonObject(name)
        val key = user.str("user_id")
        if (method == "GET") return saved.getAsJsonObject(key)?.let { ok("Details", it) } ?: fail("No details saved")
        if (required.any { p.str(it).isEmpty() }) return fail("Please fill all required fields")
        saved.add(key, JsonObject().apply {
            addProperty("id", user["user_id"].asInt)
            add("user_id", user["user_id"])
            (required + optional).forEach { addProperty(it, p.str(it)) }
        })
        return ok("Details saved successfully")
    }
}
