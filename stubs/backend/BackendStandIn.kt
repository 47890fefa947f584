// Stand-in for the trading backend (https://backend.example/api/1.0/) and the country lookup (http://ip-api.com/json): one small local HTTP server on 127.0.0.1.
package backend

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sqrt

/**
 * GET <api>/data?symbol=&limit= gives the newest `limit` rates of the symbol, newest first, 5 s apart;
 * each rate is a seeded random walk of the symbol over time, so a symbol and second always give the same rate.
 * POST <api>/on and <api>/off (multipart group_name, project_id, fcm_token) and GET <api>/?email=&language=
 * are recorded in [requests]; GET /json gives the country of the request's Accept-Language, else this machine's.
 * From POST on for a token until POST off for it, the newest rate of each symbol in [levels] is pushed every 3 s
 * through the Messaging stand-in, as an FCM data message whose "assets" is an ExchangeRates JSON like GET data's.
 * start() points the properties backend.url and country.url, which the app reads, at this server.
 */
class BackendStandIn private constructor(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val apiUrl = "${baseUrl}api/1.0/"

    /** The recorded subscriptions and e-mails: path and fields, in arrival order. */
    val requests: MutableList<Pair<String, Map<String, String>>> = CopyOnWriteArrayList()

    /** The tokens subscribed by POST on and not yet off, each with the app it came from; while any is, [push] runs. */
    private val subscribers = mutableMapOf<String, Any?>()
    private var pushing = false

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, """{"error":"${e.message}"}""")
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = fields(exchange.requestURI.rawQuery ?: "")
        val post = exchange.requestMethod == "POST"
        when {
            path.endsWith("/json") -> {
                val region = Locale.forLanguageTag(exchange.requestHeaders.getFirst("Accept-Language") ?: "").country
                reply(exchange, 200, gson.toJson(mapOf("countryCode" to region.ifEmpty { Locale.getDefault().country }.ifEmpty { "US" })))
            }
            !path.startsWith("/api/1.0/") -> reply(exchange, 404, "{}")
            path == "/api/1.0/data" && !post -> {
                val symbol = query["symbol"] ?: return reply(exchange, 400, """{"error":"symbol missing"}""")
                val limit = (query["limit"]?.toIntOrNull() ?: 1000).coerceIn(1, 5000)
                val now = System.currentTimeMillis() / 1000
                val data = (0 until limit).map { i -> quote(symbol, now - 5L * i) }
                reply(exchange, 200, gson.toJson(mapOf("data" to data)))
            }
            (path == "/api/1.0/on" || path == "/api/1.0/off") && post -> {
                val parts = multipart(exchange)
                val token = parts["fcm_token"] ?: return reply(exchange, 400, """{"error":"fcm_token missing"}""")
                subscribe(token, path.endsWith("/on"))
                requests.add(path.substringAfterLast('/') to parts)
                reply(exchange, 200, "")
            }
            path == "/api/1.0/" && !post -> {
                if (query["email"] == null) return reply(exchange, 400, """{"error":"email missing"}""")
                requests.add("email" to query)
                reply(exchange, 200, "")
            }
            else -> reply(exchange, 404, "{}")
        }
    }

    /** Adds or drops the token; the first one starts the push thread, which ends when none is left. */
    private fun subscribe(token: String, on: Boolean) = synchronized(subscribers) {
        if (on) subscribers[token] = FirebaseMessaging.device() else subscribers.remove(token)
        if (on && !pushing) {
            pushing = true
            thread(isDaemon = true, name = "backend push") { push() }
        }
    }

    /** Every 3 s pushes the symbols' rates at that second; a token whose app no longer runs (it started anew) is dropped. */
    private fun push() {
        while (true) {
            Thread.sleep(3000)
            val second = System.currentTimeMillis() / 1000
            val assets = gson.toJson(mapOf("data" to levels.keys.map { quote(it, second) }))
            synchronized(subscribers) {
                subscribers.values.retainAll { it === FirebaseMessaging.device() }
                pushing = subscribers.isNotEmpty()
                if (!pushing) return
                FirebaseMessaging.send(mapOf("assets" to assets))
            }
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun fields(query: String): Map<String, String> = query.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** The named parts of a multipart/form-data body. */
    private fun multipart(exchange: HttpExchange): Map<String, String> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return emptyMap()
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    companion object {
        private val gson = Gson()
        private var running: BackendStandIn? = null

        /** The price level each walk moves around; other symbols start near 1. */
        private val levels = mapOf(
            "AUDCAD" to 0.91, "AUDNZD" to 1.09, "AUDUSD" to 0.66, "BTCUSD" to 60000.0, "CADJPY" to 110.0,
            "EURUSD" to 1.08, "EURCAD" to 1.47, "GBPJPY" to 190.0, "GBPUSD" to 1.27, "USDCHF" to 0.9,
            "USDJPY" to 150.0, "JPYUSD" to 0.0067, "RUBUSD" to 0.011, "CHFUSD" to 1.11, "NZDUSD" to 0.61)

        /** One rate as GET data and the pushes give it: the symbol's walk at that second. */
        private fun quote(symbol: String, second: Long) =
            mapOf("price" to mapOf("rate" to rate(symbol, second), "type" to symbol), "timestamp" to second)

        /** A uniform value in [-1, 1) fixed by symbol, time scale and step. */
        private fun noise(symbol: String, scale: Int, step: Long): Double {
            var h = symbol.hashCode().toLong() * -0x61c8864680b583ebL + scale * 0x5851f42d4c957f2dL + step
            h = (h xor (h ushr 33)) * -0xae502812aa7333L
            h = (h xor (h ushr 33)) * -0x3b314601e57a13adL
            return ((h ushr 11).toDouble() / (1L shl 53)) * 2 - 1
        }

        /** The symbol's rate at a second: its level moved by a random walk, built as hashed steps summed over time scales of 1 s to 18 h. */
        fun rate(symbol: String, second: Long): Double {
            var walk = 0.0
            for (scale in 0..16) {
                val length = 1L shl scale
                val step = Math.floorDiv(second, length)
                val within = (second - step * length).toDouble() / length
                val from = noise(symbol, scale, step)
                walk += (from + (noise(symbol, scale, step + 1) - from) * within) * sqrt(length.toDouble())
            }
            val level = levels[symbol] ?: (1 + (noise(symbol, 99, 0) + 1) / 2)
            val digits = 10.0.pow(maxOf(2, 5 - kotlin.math.log10(level).toInt()))
            return round(level * exp(0.00004 * walk) * digits) / digits
        }

        /** Starts the server (once) on a free port and points backend.url and country.url at it. */
        @JvmStatic
        @Synchronized
        fun start(): BackendStandIn = running ?: BackendStandIn(0).also {
            running = it
            System.setProperty("backend.url", it.apiUrl)
            System.setProperty("country.url", it.baseUrl)
        }

        /** Runs the server on its own, on the given port (default 8080), until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendStandIn(args.firstOrNull()?.toInt() ?: 8080)
            println("backend.url=${server.apiUrl} country.url=${server.baseUrl}")
        }
    }
}
