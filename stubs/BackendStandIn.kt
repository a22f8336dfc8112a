// Stand-in for the transport backend (main ms-transport, token ms-transportctrl, minibus ms-transportmbus) on one
// loopback port, used by the tests and the start run. State comes from stubs/backend.json and lives in memory:
// inspectors and their passwords, tokens, vehicles, blocks, passengers' tickets and travel cards, minibus shifts.
// Passwords come in the form body, never in the URL. Errors carry the app's ErrorResponse shape; 401 = unknown or
// expired access token, 400 = refused grant.
package stubs

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class BackendStandIn(dataFile: String = "stubs/backend.json", private val port: Int = 0) {

    private class Fail(val http: Int, val internalCode: String, val ru: String, val en: String) : Exception(en)

    private class Token(val inspectorId: Int, var expiresAt: Long)

    private class Shift(val driverId: Int, val pushToken: String?, val meters: MutableMap<String, MutableMap<String, Any>>)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val data = json.fromJson(File(dataFile).readText(Charsets.UTF_8)) as Map<String, Any?>
    private val zone = ZoneOffset.of(data["zoneOffset"] as String? ?: "+03:00")
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")
    private val started = OffsetDateTime.now(zone)
    private val client = data["client"] as Map<String, String>
    /** Lifetime of the access tokens issued from now on; below zero they are issued already expired. */
    var tokenSeconds = ((data["tokenLifetimeSeconds"] as Number?) ?: 3600).toLong()
    private val blockMinutes = ((data["blockMinutes"] as Number?) ?: 15).toLong()
    private val autoparks = table("autoparks")
    private val inspectors = table("inspectors")
    private val vehicles = table("vehicles")
    private val tickets = table("tickets")
    private val travelCards = table("travelCards")
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, Token>()
    private val blocks = mutableMapOf<Int, MutableMap<String, Any?>>()
    private val shifts = mutableMapOf<Int, Shift>()
    private var server: HttpServer? = null

    /** Every request so far as "METHOD /path?query" (the query raw, as sent). */
    val requests = mutableListOf<String>()

    /** Rows of the data file; a number in a date field means days from the stand-in's start. */
    private fun table(name: String) = (data[name] as List<Map<String, Any?>>? ?: emptyList()).map { row ->
        row.mapValues { (k, v) ->
            if (k in listOf("dateTime", "validFrom", "validTo", "validDateTimeLast") && v is Number)
                date(started.plusMinutes((v.toDouble() * 1440).toLong())) else v
        }.toMutableMap()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BackendStandIn = apply {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> synchronized(this@BackendStandIn) { handle(exchange) } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Every access token issued so far now answers 401; with [refreshToo] the refresh grant is refused too. */
    @Synchronized
    fun expireTokens(refreshToo: Boolean = false) {
        accessTokens.values.forEach { it.expiresAt = 0 }
        if (refreshToo) refreshTokens.clear()
    }

    /** A passenger pays a fare on the vehicle: the open shift's SHIFT, TRIP and STOP meters count it. */
    @Synchronized
    fun payFare(vehicleId: Int, price: Double) {
        shifts[vehicleId]?.meters?.filterKeys { it != "CASH" }?.values?.forEach {
            it["value"] = (it["value"] as Int) + 1
            it["sum"] = (it["sum"] as Double) + price
        }
    }

    /** The shift open on the vehicle as the app's POST meters made it (driverId, pushToken), or null. */
    @Synchronized
    fun shift(vehicleId: Int): Map<String, Any?>? = shifts[vehicleId]?.let { mapOf("driverId" to it.driverId, "pushToken" to it.pushToken) }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.path
            requests += exchange.requestMethod + " " + exchange.requestURI.rawPath + "?" + exchange.requestURI.rawQuery.orEmpty()
            val query = form(exchange.requestURI.rawQuery)
            val input = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val service = path.substringAfter('/').substringBefore('/')
            val route = exchange.requestMethod + " " + path.removePrefix("/$service/")
            val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
            200 to when (service) {
                "ms-transportctrl" -> token(route, auth, form(input))
                "ms-transport" -> mainService(route, query, input, auth)
                "ms-transportmbus" -> minibus(route, input, auth)
                else -> throw notFound()
            }
        } catch (f: Fail) {
            f.http to mapOf(
                "userMessage" to mapOf("lang_ru" to f.ru, "lang_en" to f.en),
                "code" to f.http.toString(), "devMessage" to f.en, "internalCode" to f.internalCode
            )
        } catch (e: Exception) {
            400 to mapOf(
                "userMessage" to mapOf("lang_ru" to "Некорректный запрос", "lang_en" to "Bad request"),
                "code" to "400", "devMessage" to e.toString(), "internalCode" to "BAD_REQUEST"
            )
        }
        if (body == Unit) exchange.sendResponseHeaders(status, -1)
        else {
            val bytes = json.toJson(body).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
        exchange.close()
    }

    // ---- token service: oauth/token (password and refresh grants), revoke

    private fun token(route: String, auth: String, form: Map<String, String>): Any {
        val basic = "Basic " + Base64.getEncoder().encodeToString("${client["id"]}:${client["secret"]}".toByteArray())
        if (auth != basic) throw Fail(400, "INVALID_CLIENT", "Неизвестный клиент", "Unknown client")
        return when (route) {
            "POST oauth/token" -> when (form["grant_type"]) {
                "password" -> {
                    val inspector = inspectors.find { int(it["id"]) == form["auditorId"]?.toIntOrNull() }
                    if (inspector == null || inspector["password"] == null || inspector["appId"] != form["username"] ||
                        inspector["password"] != form["password"]) throw badGrant()
                    issue(inspector)
                }
                "refresh_token" -> {
                    val old = refreshTokens[form["refresh_token"]]
                    if (old == null || old.inspectorId != form["auditorId"]?.toIntOrNull()) throw badGrant()
                    refreshTokens.remove(form["refresh_token"])
                    issue(inspectors.first { int(it["id"]) == old.inspectorId })
                }
                else -> throw Fail(400, "UNSUPPORTED_GRANT_TYPE", "Неподдерживаемый тип запроса", "Unsupported grant type")
            }
            "DELETE revoke" -> {
                accessTokens.remove(form["access_token"])
                Unit
            }
            else -> throw notFound()
        }
    }

    private fun issue(inspector: Map<String, Any?>): Any {
        val id = int(inspector["id"])
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Token(id, System.currentTimeMillis() + tokenSeconds * 1000)
        refreshTokens[refresh] = Token(id, Long.MAX_VALUE)
        return mapOf(
            "access_token" to access, "token_type" to "bearer", "expires_in" to tokenSeconds.toInt(),
            "auditorId" to id, "refresh_token" to refresh, "roles" to listOf(inspector["role"])
        )
    }

    private fun bearer(auth: String): MutableMap<String, Any?> {
        val token = accessTokens[auth.removePrefix("Bearer").trim()]
        if (token == null || token.expiresAt < System.currentTimeMillis())
            throw Fail(401, "UNAUTHORIZED", "Требуется повторная авторизация", "Access token is unknown or expired")
        return inspectors.first { int(it["id"]) == token.inspectorId }
    }

    // ---- main service: inspector/…

    private fun mainService(route: String, query: Map<String, String>, input: String, auth: String): Any {
        when (route) {
            "POST inspector/identification", "POST inspector/registration" -> {
                val inspector = inspectors.find { it["activationQr"] == query["scannedQR"] && it["code"] == query["code"] }
                    ?: throw Fail(404, "INSPECTOR_NOT_FOUND", "Сотрудник не найден. Проверьте QR-код активации и табельный номер",
                        "No inspector with this activation QR and service number")
                if (route.endsWith("registration")) {
                    if (inspector["password"] != null)
                        throw Fail(400, "ALREADY_REGISTERED", "Сотрудник уже зарегистрирован", "Inspector is already registered")
                    val password = form(input)["password"]
                    if (password.isNullOrEmpty()) throw Fail(400, "EMPTY_PASSWORD", "Пароль не задан", "Password is empty")
                    inspector["password"] = password
                }
                // Identification on a device binds it: a registered inspector then signs in from there
                inspector["appId"] = query["appId"]
                return identification(inspector)
            }
        }
        val inspector = bearer(auth)
        val path = route.split(' ', '/')
        return when {
            route == "POST inspector/changepassword" -> {
                val passwords = form(input)
                if (inspector["password"] != passwords["oldPassword"])
                    throw Fail(400, "WRONG_PASSWORD", "Неверный текущий пароль", "Old password does not match")
                if (passwords["newPassword"].isNullOrEmpty()) throw Fail(400, "EMPTY_PASSWORD", "Пароль не задан", "Password is empty")
                inspector["password"] = passwords["newPassword"]
                identification(inspector)
            }
            route == "GET inspector/qr" -> mapOf("qr" to "CTRL-${int(inspector["id"])}-${inspector["code"]}")
            route == "GET inspector/cities" -> autoparks.map { it["city"] }.distinct()
            route == "GET inspector/autoparks" ->
                autoparks.filter { it["city"] == query["city"] }.map { mapOf("id" to int(it["id"]), "name" to it["name"], "city" to it["city"]) }
            route == "GET inspector/vehicles" -> vehicle(vehicles.find { it["qr"] == query["scannedQR"] })
            path.size == 6 && route.startsWith("GET inspector/autoparks/") && path[4] == "vehicles" ->
                vehicle(vehicles.find { int(it["autoparkId"]) == path[3].toIntOrNull() && it["vehicleNumber"] == path[5] })
            route == "POST inspector/block" -> {
                val request = json.fromJson(input) as Map<String, Any?>
                val vehicle = vehicleById(request["vehicleId"])
                val code = query["validationCode"]?.toIntOrNull()?.takeIf { it in 1..5 }
                    ?: throw Fail(400, "BAD_VALIDATION_CODE", "Неверный код проверки", "validationCode must be 1..5")
                val now = OffsetDateTime.now(zone)
                val block = mutableMapOf(
                    "dateTimeFrom" to date(now), "vehicleId" to int(vehicle["id"]), "validationCode" to code,
                    "latitude" to request["latitude"], "dateTimeTo" to date(now.plusMinutes(blockMinutes)),
                    "longitude" to request["longitude"], "inspectorId" to int(inspector["id"])
                )
                blocks[int(vehicle["id"])] = block
                block.filterKeys { it != "inspectorId" }
            }
            route == "PATCH inspector/unblock" -> {
                val request = json.fromJson(input) as Map<String, Any?>
                val vehicle = vehicleById(request["vehicleId"])
                val block = blocks.remove(int(vehicle["id"]))
                    ?: throw Fail(400, "NOT_BLOCKED", "Продажа билетов в этом транспорте не заблокирована", "Vehicle is not blocked")
                val info = vehicle(vehicle)
                mapOf(
                    "dateTimeFrom" to block["dateTimeFrom"], "dateTimeTo" to date(OffsetDateTime.now(zone)),
                    "autoparkCity" to info["autoparkCity"], "autoparkName" to info["autoparkName"],
                    "vehicleNumber" to info["vehicleNumber"], "vehicleType" to info["vehicleType"]
                )
            }
            route == "GET inspector/ticketsandtravelcards" -> {
                val vehicle = vehicle(vehicleById(query["vehicleId"]?.toIntOrNull()))
                val phone = query["phone"].orEmpty()
                if (phone.length != 4) throw Fail(400, "BAD_PHONE", "Введите 4 последние цифры телефона", "Give the phone's last 4 digits")
                fun mine(row: Map<String, Any?>) = int(row["vehicleId"]) == vehicle["id"] && (row["phone"] as String).endsWith(phone)
                mapOf(
                    "tickets" to tickets.filter(::mine).map { ticket ->
                        ticket + mapOf(
                            "id" to int(ticket["id"]), "vehicleId" to vehicle["id"], "autoparkNumber" to vehicle["autoparkId"].toString(),
                            "validCount" to int(ticket["validCount"])
                        ) + vehicle.filterKeys { it !in listOf("id", "autoparkId") }
                    },
                    "travelCards" to travelCards.filter(::mine).map { card ->
                        card.filterKeys { it !in listOf("vehicleId", "phone") } + mapOf(
                            "id" to int(card["id"]), "validCount" to int(card["validCount"]),
                            "autoparkName" to vehicle["autoparkName"], "autoparkCity" to vehicle["autoparkCity"],
                            "vehicleRegistrationNumber" to vehicle["vehicleRegistrationNumber"]
                        )
                    }
                )
            }
            else -> throw notFound()
        }
    }

    private fun identification(inspector: Map<String, Any?>): Any {
        val autopark = autoparks.first { int(it["id"]) == int(inspector["autoparkId"]) }
        return mapOf(
            "id" to int(inspector["id"]), "code" to inspector["code"], "name" to inspector["name"],
            "autoparkName" to autopark["name"], "autoparkCity" to autopark["city"],
            "status" to if (inspector["password"] == null) "IDENTIFIED" else "REGISTERED"
        )
    }

    private fun vehicleById(id: Any?) = vehicles.find { int(it["id"]) == (id as? Number)?.toInt() } ?: throw noVehicle()

    private fun vehicle(vehicle: Map<String, Any?>?): Map<String, Any?> {
        vehicle ?: throw noVehicle()
        val autopark = autoparks.first { int(it["id"]) == int(vehicle["autoparkId"]) }
        return mapOf(
            "id" to int(vehicle["id"]), "autoparkId" to int(autopark["id"]), "autoparkCity" to autopark["city"],
            "autoparkName" to autopark["name"], "vehicleNumber" to (vehicle["vehicleNumber"] ?: ""),
            "vehicleRegistrationNumber" to vehicle["vehicleRegistrationNumber"], "vehicleType" to vehicle["vehicleType"],
            "routeNumber" to vehicle["routeNumber"], "routeName" to vehicle["routeName"]
        )
    }

    // ---- minibus service: meters of a driver's shift on a vehicle

    private fun minibus(route: String, input: String, auth: String): Any {
        val driverId = int(bearer(auth)["id"])
        if (route == "POST meters") {
            val request = json.fromJson(input) as Map<String, Any?>
            val vehicleId = int(vehicleById(request["vehicleId"])["id"])
            if (int(request["driverId"]) != driverId) throw Fail(403, "FORBIDDEN", "Смену открывает только сам водитель", "driverId is not the token's")
            val shift = shifts[vehicleId]?.also {
                if (it.driverId != driverId) throw Fail(400, "SHIFT_TAKEN", "На этом транспорте уже открыта смена другого водителя", "Another driver's shift is open")
            } ?: Shift(driverId, request["pushToken"] as String?, listOf("SHIFT", "TRIP", "STOP", "CASH")
                .associateWith { mutableMapOf<String, Any>("type" to it, "value" to 0, "sum" to 0.0) }.toMutableMap())
            shifts[vehicleId] = shift
            return shift.meters.values.toList()
        }
        val path = route.split(' ', '/')
        if (path.size != 6 || path[1] != "meters" || path[2] != "vehicles" || path[4] != "drivers") throw notFound()
        val vehicleId = path[3].toInt()
        val shift = shifts[vehicleId]?.takeIf { it.driverId == path[5].toInt() && it.driverId == driverId }
            ?: throw Fail(404, "SHIFT_NOT_FOUND", "Смена не открыта", "No open shift for this vehicle and driver")
        return when (path[0]) {
            "GET" -> shift.meters.values.toList()
            "PUT" -> {
                val request = json.fromJson(input) as Map<String, Any?>
                val meter = shift.meters[request["type"]]
                    ?: throw Fail(400, "BAD_METER", "Неизвестный счётчик", "type must be SHIFT, TRIP, STOP or CASH")
                when (request["change"]) {
                    "INCREMENT" -> meter["value"] = (meter["value"] as Int) + int(request["value"])
                    "CLEAR" -> { meter["value"] = 0; meter["sum"] = 0.0 }
                    null -> meter["value"] = int(request["value"])
                    else -> throw Fail(400, "BAD_CHANGE", "Неизвестная операция", "change must be INCREMENT or CLEAR")
                }
                meter
            }
            "DELETE" -> {
                shifts.remove(vehicleId)
                Unit
            }
            else -> throw notFound()
        }
    }

    // ---- helpers

    private fun int(value: Any?) = (value as Number).toInt()

    private fun date(time: OffsetDateTime) = time.format(dateFormat)

    private fun form(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun badGrant() = Fail(400, "INVALID_GRANT", "Ошибка аутентификации", "Bad credentials or refresh token")

    private fun noVehicle() = Fail(404, "VEHICLE_NOT_FOUND", "Транспортное средство не найдено", "Vehicle not found")

    private fun notFound() = Fail(404, "NOT_FOUND", "Запрошенный ресурс не найден", "No such endpoint")
}

/** Runs the stand-in alone: args[0] = port (default 8080), args[1] = data file (default stubs/backend.json). */
fun main(args: Array<String>) {
    val standIn = BackendStandIn(args.getOrElse(1) { "stubs/backend.json" }, args.getOrElse(0) { "8080" }.toInt()).start()
    println("Backend stand-in at ${standIn.baseUrl} (ms-transport/, ms-transportctrl/, ms-transportmbus/)")
}
