/*
 * Stands in for the app's backend server (the host that ApiService calls), which cannot be had
 * here: a small HTTP server on this machine that keeps its state in memory and serves the v1/...
 * endpoints that ApiService names, plus the household event stream (server-sent events).
 *
 * Seed data: the user ana@foyer.test with password "foyer-demo" (display name Ana), a second
 * member ben@foyer.test with the same password, both in the household "h1" (Maison), two
 * categories and two task templates.
 *
 * Start it in-process with BackendServer().start() (an ephemeral port; url gives the base URL), or
 * standalone with main: backend.BackendServer [port] (default 8080, or -Dfoyer.port).
 * Access tokens live 15 minutes of [clock]; refresh tokens 30 days.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BackendServer(private val port: Int = 0) {
    class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)
    class Reply(val status: Int, val body: ByteArray, val type: String = "application/json", val location: String? = null)
    class Call(val method: String, val path: List<String>, val query: Map<String, String>, val headers: Map<String, String>,
               val raw: ByteArray, var user: User? = null) {
        val json: JsonObject by lazy { if (raw.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(raw)).jsonObject }
        fun str(key: String) = (json[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        fun need(key: String) = str(key) ?: throw ApiError(400, "invalid_request", "$key is required")
    }
    class User(val id: String, val email: String, val password: String, val name: String, val pushTokens: MutableSet<String> = mutableSetOf())
    class Household(val id: String, val name: String, val memberIds: MutableList<String>, val calendarToken: String = UUID.randomUUID().toString())
    class Task(val id: String, val householdId: String, var fields: MutableMap<String, JsonElement>, val createdById: String,
               var deleted: Boolean = false, var version: Int = 1) {
        val start: LocalDate get() = LocalDate.parse(fields.stringAt("date"))
        val until: LocalDate? get() = fields.stringAt("until")?.let(LocalDate::parse)
        val freq: String? get() = fields.stringAt("freq")
    }
    class OccState(var status: String = "TODO", var completedAt: String? = null, var completedBy: String? = null, var deleted: Boolean = false,
                   val overrides: MutableMap<String, JsonElement> = mutableMapOf(), val checklist: MutableList<JsonObject> = mutableListOf(),
                   val attachments: MutableList<JsonObject> = mutableListOf(), val comments: MutableList<JsonObject> = mutableListOf())
    class Trash(val id: String, val householdId: String, val kind: String, val taskId: String, val occurrenceId: String?, val title: String,
                val at: String, val previousUntil: String?, val by: String? = null)
    class Blob(val name: String, val type: String, val bytes: ByteArray)

    /** The server's time; tests move it to make tokens expire. */
    @Volatile var clock: () -> Long = System::currentTimeMillis
    val users = mutableListOf(User("u1", "ana@foyer.test", "foyer-demo", "Ana"), User("u2", "ben@foyer.test", "foyer-demo", "Ben"))
    val households = mutableListOf(Household("h1", "Maison", mutableListOf("u1", "u2")))
    val tasks = mutableListOf<Task>()
    val occ = mutableMapOf<String, OccState>()
    val trash = mutableListOf<Trash>()
    val activity = mutableListOf<JsonObject>()
    val absences = mutableListOf<JsonObject>()
    val shopping = mutableListOf<JsonObject>()
    val shoppingHistory = mutableListOf<Pair<String, String?>>()
    val reports = mutableListOf<JsonObject>()
    val screenshots = mutableMapOf<String, Blob>()
    /** Crash and error reports sent to v1/client-errors, in arrival order. */
    val clientErrors = CopyOnWriteArrayList<JsonObject>()
    val blobs = mutableMapOf<String, Blob>()
    /** The release that v1/app/release offers (none: 404), its package at v1/app/release.apk; [releaseChecksum] replaces the true SHA-256. */
    @Volatile var release: String? = null
    @Volatile var releaseChecksum: String? = null
    private val access = mutableMapOf<String, Pair<String, Long>>()
    private val refresh = mutableMapOf<String, Pair<String, Long>>()
    private val googleCodes = mutableMapOf<String, String>()
    private val streams = CopyOnWriteArrayList<Pair<String, LinkedBlockingQueue<String>>>()
    private val categories = listOf(obj("id" to "c1", "name" to "Ménage", "color" to "#4CAF50"), obj("id" to "c2", "name" to "Courses", "color" to "#2196F3"))
    private val templates = listOf(
        obj("id" to "tpl1", "name" to "Grand ménage", "emoji" to "🧹", "items" to JsonArray(listOf(obj("title" to "Aspirateur", "dayOffset" to 0), obj("title" to "Vitres", "dayOffset" to 1)))),
        obj("id" to "tpl2", "name" to "Départ en vacances", "emoji" to "🧳", "items" to JsonArray(listOf(obj("title" to "Valises", "dayOffset" to 0, "startMinute" to 1080)))))
    private var seq = 0
    private var server: HttpServer? = null
    /** The port of the last start, so that a restart comes back at the same address. */
    private var boundPort = port
    /** Tasks created under an Idempotency-Key, by household and key: a repeated create gives the same answer. */
    private val created = mutableMapOf<String, JsonObject>()
    private val lock = Any()

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): BackendServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", boundPort), 0)
        boundPort = s.address.port
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val call = Call(ex.requestMethod, path, query, ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                ex.requestBody.readBytes())
            if (path.size == 4 && path[3] == "events") return stream(ex, call)
            synchronized(lock) { route(call) }
        } catch (e: ApiError) {
            Reply(e.status, obj("error" to e.code, "message" to e.message).toString().toByteArray())
        } catch (e: Exception) {
            Reply(400, obj("error" to "invalid_request", "message" to e.toString()).toString().toByteArray())
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun ok(value: Any?): Reply = Reply(200, toJson(value).toString().toByteArray())
    private fun now() = Instant.ofEpochMilli(clock()).toString()
    private fun today() = Instant.ofEpochMilli(clock()).atZone(ZoneOffset.UTC).toLocalDate()
    private fun id(prefix: String) = prefix + (++seq)

    private fun route(c: Call): Reply {
        val p = c.path
        if (p.firstOrNull() != "v1") throw ApiError(404, "not_found", "No such path")
        val r = p.drop(1)
        val key = c.method + " " + r.mapIndexed { i, s -> if (r.getOrNull(i - 1) in ID_AFTER && s !in NAMED) "*" else s }.joinToString("/")
        when (key) {
            "POST auth/login" -> {
                val user = users.firstOrNull { it.email.equals(c.need("email"), true) && it.password == c.need("password") }
                    ?: throw ApiError(401, "invalid_credentials", "Wrong e-mail or password")
                return ok(issue(user))
            }
            "POST auth/refresh" -> {
                val (userId, until) = refresh.remove(c.need("refreshToken")) ?: throw ApiError(401, "invalid_refresh_token", "Session ended")
                if (until < clock()) throw ApiError(401, "invalid_refresh_token", "Session ended")
                return ok(issue(users.first { it.id == userId }))
            }
            "GET auth/providers" -> return ok(obj("password" to true, "google" to true))
            "GET auth/google/start" -> {
                // Stands in for Google's sign-in: the seed user signs in at once and the code comes back.
                val code = UUID.randomUUID().toString()
                googleCodes[code] = c.query["code_challenge"] ?: throw ApiError(400, "invalid_request", "code_challenge is required")
                // The Android app's start comes from its browser: the code goes back through the app's redirect.
                if (c.query["client"] == "android") return Reply(302, ByteArray(0), location = "app.tandem.foyer://auth/google?code=$code")
                return Reply(200, obj("code" to code).toString().toByteArray())
            }
            "POST auth/google/mobile/exchange" -> {
                val challenge = googleCodes.remove(c.need("code")) ?: throw ApiError(401, "invalid_grant", "Unknown code")
                val digest = MessageDigest.getInstance("SHA-256").digest(c.need("codeVerifier").toByteArray())
                if (Base64.getUrlEncoder().withoutPadding().encodeToString(digest) != challenge) throw ApiError(401, "invalid_grant", "Verifier mismatch")
                return ok(issue(users[0]))
            }
        }
        if (c.method == "GET" && r.size == 2 && r[0] == "calendar") {
            // The calendar link: the household's next 90 days as an iCalendar feed, read without sign-in.
            val h = households.firstOrNull { it.calendarToken == r[1].removeSuffix(".ics") } ?: throw ApiError(404, "not_found", "No such calendar")
            val events = tasks.filter { it.householdId == h.id && !it.deleted }.flatMap { t -> dates(t, today(), today().plusDays(90)).map { occurrenceId(t, it) } }
                .filter { occ[it]?.deleted != true }.joinToString("") { id ->
                    "BEGIN:VEVENT\r\nUID:$id@foyer\r\nDTSTART;VALUE=DATE:${dateOf(id).toString().replace("-", "")}\r\nSUMMARY:${titleOf(h, id)}\r\nEND:VEVENT\r\n"
                }
            return Reply(200, "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//foyer//backend//EN\r\n${events}END:VCALENDAR\r\n".toByteArray(), "text/calendar")
        }
        if (key == "GET app/release" || key == "GET app/release.apk") {
            val version = release ?: throw ApiError(404, "not_found", "No release")
            val apk = releasePackage(version)
            if (key.endsWith(".apk")) return Reply(200, apk, "application/vnd.android.package-archive")
            return ok(obj("version" to version, "code" to versionCode(version), "url" to url + "v1/app/release.apk",
                "sha256" to (releaseChecksum ?: MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) })))
        }
        if (key == "POST client-errors") {
            // A crash may come before sign-in: the report is kept, with its user when the token is good.
            val user = runCatching { authenticate(c) }.getOrNull()
            clientErrors += JsonObject(c.json + ("userId" to JsonPrimitive(user?.id)))
            return Reply(204, ByteArray(0))
        }
        val user = authenticate(c)
        c.user = user
        when (key) {
            "POST auth/logout" -> {
                refresh.remove(c.str("refreshToken"))
                access.remove(c.headers["authorization"]?.removePrefix("Bearer "))
                return Reply(204, ByteArray(0))
            }
            "GET me" -> return ok(userJson(user))
            "GET households" -> return ok(households.filter { user.id in it.memberIds }.map { h ->
                obj("id" to h.id, "name" to h.name, "members" to h.memberIds.map { m -> users.first { it.id == m }.let { obj("id" to it.id, "displayName" to it.name, "role" to "member") } })
            })
            "PUT me/push-tokens" -> { user.pushTokens += c.need("token"); return Reply(204, ByteArray(0)) }
            "DELETE me/push-tokens/*" -> { user.pushTokens -= r[2]; return Reply(204, ByteArray(0)) }
            "POST reports" -> {
                val report = obj("id" to id("r"), "userId" to user.id, "title" to c.need("title"), "description" to c.need("description"),
                    "appVersion" to c.str("appVersion"), "device" to c.str("device"), "contact" to c.str("contact"), "status" to "OPEN", "createdAt" to now(), "hasScreenshot" to false)
                reports += report
                return ok(report)
            }
            "GET reports" -> return ok(reports.filter { it.stringAt("userId") == user.id })
            "POST reports/*/screenshot" -> {
                val i = reports.indexOfFirst { it.stringAt("id") == r[1] && it.stringAt("userId") == user.id }.takeIf { it >= 0 } ?: throw ApiError(404, "not_found", "No such report")
                screenshots[r[1]] = multipart(c)
                reports[i] = JsonObject(reports[i] + ("hasScreenshot" to JsonPrimitive(true)))
                return ok(reports[i])
            }
            "DELETE reports/*" -> {
                if (!reports.removeIf { it.stringAt("id") == r[1] && it.stringAt("userId") == user.id }) throw ApiError(404, "not_found", "No such report")
                return Reply(204, ByteArray(0))
            }
        }
        if (r.size < 3 || r[0] != "households") throw ApiError(404, "not_found", "No such path")
        val h = households.firstOrNull { it.id == r[1] && user.id in it.memberIds } ?: throw ApiError(404, "not_found", "No such household")
        return household(c, h, key.removePrefix(c.method + " households/*/").let { c.method + " " + it }, r.drop(2))
    }

    private fun household(c: Call, h: Household, key: String, r: List<String>): Reply {
        val user = c.user!!
        when (key) {
            "GET occurrences" -> {
                val from = c.query["from"]?.let(LocalDate::parse) ?: today()
                val to = c.query["to"]?.let(LocalDate::parse) ?: if (c.query["view"] == "today") from else from.plusDays(41)
                val limit = c.query["limit"]?.toInt() ?: 500
                return ok(tasks.filter { it.householdId == h.id && !it.deleted }
                    .flatMap { t -> dates(t, from, to).map { occurrenceId(t, it) } }
                    .filter { occ[it]?.deleted != true }.map { occurrenceJson(h, it) }
                    .sortedWith(compareBy({ it.stringAt("date") }, { (it["startMinute"] as? JsonPrimitive)?.intOrNull ?: -1 })).take(limit))
            }
            "GET occurrences/*" -> return ok(occurrenceJson(h, liveOccurrence(h, r[1])))
            "POST occurrences/*/complete", "POST occurrences/*/reopen" -> {
                val id = liveOccurrence(h, r[1])
                val state = occ.getOrPut(id) { OccState() }
                val done = r[2] == "complete"
                state.status = if (done) "DONE" else "TODO"
                state.completedAt = if (done) now() else null
                state.completedBy = if (done) user.id else null
                log(h, user, if (done) "completed" else "reopened", titleOf(h, id), id)
                return ok(occurrenceJson(h, id))
            }
            "DELETE occurrences/*" -> {
                val id = liveOccurrence(h, r[1])
                val task = taskOf(h, id)
                val date = dateOf(id)
                val title = titleOf(h, id)
                when (val scope = c.query["scope"] ?: "this") {
                    "this" -> occ.getOrPut(id) { OccState() }.deleted = true
                    "following" -> {
                        trash += Trash(id("x"), h.id, scope, task.id, id, title, now(), task.fields.stringAt("until"), user.id)
                        task.fields["until"] = JsonPrimitive(date.minusDays(1).toString())
                    }
                    "all" -> task.deleted = true
                    else -> throw ApiError(400, "invalid_scope", "Unknown scope $scope")
                }
                if (c.query["scope"] != "following") trash += Trash(id("x"), h.id, c.query["scope"] ?: "this", task.id, id, title, now(), null, user.id)
                task.version++
                log(h, user, "deleted", title, id)
                return Reply(204, ByteArray(0))
            }
            "POST occurrences/*/restore" -> {
                restore(h, user, trash.lastOrNull { it.householdId == h.id && it.occurrenceId == r[1] } ?: throw ApiError(404, "not_found", "Nothing to restore"))
                return Reply(204, ByteArray(0))
            }
            "PATCH occurrences/*" -> {
                val id = liveOccurrence(h, r[1])
                val task = taskOf(h, id)
                val patch = c.json.filterKeys { it != "version" }
                (c.json["version"] as? JsonPrimitive)?.intOrNull?.let { if (it != task.version) throw ApiError(409, "conflict", "The task has changed") }
                when (c.query["scope"] ?: "this") {
                    "this" -> occ.getOrPut(id) { OccState() }.overrides.putAll(patch)
                    "following" -> {
                        val date = dateOf(id)
                        val next = Task(id("t"), h.id, (task.fields + patch + ("date" to JsonPrimitive(date.toString()))).toMutableMap(), task.createdById)
                        task.fields["until"] = JsonPrimitive(date.minusDays(1).toString())
                        tasks += next
                        task.version++
                        return ok(occurrenceJson(h, occurrenceId(next, LocalDate.parse(next.fields.stringAt("date")))))
                    }
                    "all" -> task.fields.putAll(patch)
                    else -> throw ApiError(400, "invalid_scope", "Unknown scope")
                }
                task.version++
                log(h, user, "edited", titleOf(h, id), id)
                return ok(occurrenceJson(h, id))
            }
            "GET trash" -> return ok(trash.filter { it.householdId == h.id }.reversed().map {
                obj("id" to it.id, "kind" to it.kind, "title" to it.title, "occurrenceId" to it.occurrenceId, "createdAt" to it.at,
                    "date" to it.occurrenceId?.let { o -> dateOf(o).toString() }, "deletedBy" to it.by, "purgeAt" to Instant.parse(it.at).plusSeconds(30L * 86400).toString())
            })
            "POST trash/*/restore" -> {
                restore(h, user, trash.firstOrNull { it.id == r[1] && it.householdId == h.id } ?: throw ApiError(404, "not_found", "No such trash item"))
                return Reply(204, ByteArray(0))
            }
            "POST tasks" -> return ok(c.headers["idempotency-key"]?.let { created.getOrPut(h.id + "/" + it) { create(h, user, c.json) } }
                ?: create(h, user, c.json))
            "POST tasks/quick" -> {
                val parsed = parse(c.need("text"), c.str("today")?.let(LocalDate::parse) ?: today())
                val body = JsonObject(parsed.filterKeys { it != "startMinute" || parsed[it] != JsonNull })
                return ok(c.headers["idempotency-key"]?.let { created.getOrPut(h.id + "/" + it) { create(h, user, body) } } ?: create(h, user, body))
            }
            "POST quick-add/parse" -> return ok(parse(c.need("text"), c.str("today")?.let(LocalDate::parse) ?: today()))
            "POST recurrence/preview" -> {
                val t = Task("preview", h.id, (c.json + ("date" to JsonPrimitive(c.str("date") ?: today().toString()))).toMutableMap(), user.id)
                return ok(dates(t, t.start, t.start.plusDays(89)).take(20).map { obj("date" to it.toString()) })
            }
            "GET calendar" -> return ok(obj("url" to "${url}v1/calendar/${h.calendarToken}.ics", "enabled" to true))
            "GET occurrences/*/comments" -> return ok(occ[liveOccurrence(h, r[1])]?.comments.orEmpty())
            "POST occurrences/*/comments" -> {
                val id = liveOccurrence(h, r[1])
                val comment = obj("id" to id("m"), "authorId" to user.id, "authorName" to user.name, "text" to c.need("text"), "createdAt" to now())
                occ.getOrPut(id) { OccState() }.comments += comment
                log(h, user, "commented", titleOf(h, id), id)
                return ok(comment)
            }
            "DELETE comments/*" -> {
                val list = occ.values.firstOrNull { s -> s.comments.any { it.stringAt("id") == r[1] } }?.comments ?: throw ApiError(404, "not_found", "No such comment")
                if (list.first { it.stringAt("id") == r[1] }.stringAt("authorId") != user.id) throw ApiError(403, "forbidden", "Not your comment")
                list.removeIf { it.stringAt("id") == r[1] }
                return Reply(204, ByteArray(0))
            }
            "POST occurrences/*/checklist" -> {
                val id = liveOccurrence(h, r[1])
                occ.getOrPut(id) { OccState() }.checklist += obj("id" to id("k"), "text" to c.need("text"), "done" to false)
                return ok(occurrenceJson(h, id))
            }
            "PATCH occurrences/*/checklist/*", "DELETE occurrences/*/checklist/*" -> {
                val id = liveOccurrence(h, r[1])
                val list = occ[id]?.checklist ?: mutableListOf()
                val i = list.indexOfFirst { it.stringAt("id") == r[3] }.takeIf { it >= 0 } ?: throw ApiError(404, "not_found", "No such checklist item")
                if (c.method == "DELETE") list.removeAt(i) else list[i] = JsonObject(list[i] + c.json.filterKeys { it == "text" || it == "done" })
                return ok(occurrenceJson(h, id))
            }
            "GET activity" -> {
                val before = c.query["before"]
                val limit = c.query["limit"]?.toInt() ?: 50
                val page = activity.filter { it.stringAt("householdId") == h.id }.reversed().dropWhile { before != null && it.stringAt("id") != before }
                    .drop(if (before != null) 1 else 0)
                return ok(obj("items" to page.take(limit), "nextBefore" to if (page.size > limit) page[limit - 1].stringAt("id") else null))
            }
            "GET series/*" -> {
                val t = tasks.firstOrNull { it.id == r[1] && it.householdId == h.id } ?: throw ApiError(404, "not_found", "No such series")
                return ok(obj("id" to t.id, "title" to t.fields.stringAt("title"), "startDate" to t.start.toString(), "endDate" to t.until?.toString(),
                    "freq" to (t.freq ?: "NONE"), "interval" to ((t.fields["interval"] as? JsonPrimitive)?.intOrNull ?: 1),
                    "byWeekday" to (t.fields["byWeekday"] ?: JsonArray(emptyList())), "note" to t.fields.stringAt("notes"),
                    // An assignment that a create or an edit sent, else the task's assignees as a fixed one.
                    "assignment" to (t.fields["assignment"] ?: obj("mode" to "FIXED", "memberIds" to (t.fields["assigneeIds"] ?: JsonArray(emptyList()))))))
            }
            "GET series/*/history" -> {
                val t = tasks.firstOrNull { it.id == r[1] && it.householdId == h.id } ?: throw ApiError(404, "not_found", "No such series")
                val past = dates(t, t.start, today()).map { occurrenceId(t, it) to occ[occurrenceId(t, it)] }.filter { it.second?.deleted != true }
                val entries = past.map { (id, s) -> obj("date" to dateOf(id).toString(), "status" to if (s?.status == "DONE") "DONE" else "SKIPPED") }
                val counts = past.mapNotNull { it.second?.completedBy }.groupingBy { u -> users.first { it.id == u }.name }.eachCount()
                return ok(obj("entries" to entries.reversed(), "counts" to counts.map { obj("name" to it.key, "count" to it.value) }))
            }
            "GET absences" -> return ok(absences.filter { it.stringAt("householdId") == h.id })
            "POST absences" -> {
                if (c.need("memberId") !in h.memberIds) throw ApiError(400, "invalid_member", "Not a member")
                if (LocalDate.parse(c.need("endDate")) < LocalDate.parse(c.need("startDate"))) throw ApiError(400, "invalid_range", "End before start")
                val a = obj("id" to id("a"), "householdId" to h.id, "memberId" to c.need("memberId"), "startDate" to c.need("startDate"),
                    "endDate" to c.need("endDate"), "note" to c.str("note"))
                absences += a
                return ok(a)
            }
            "DELETE absences/*" -> {
                if (!absences.removeIf { it.stringAt("id") == r[1] && it.stringAt("householdId") == h.id }) throw ApiError(404, "not_found", "No such absence")
                return Reply(204, ByteArray(0))
            }
            "GET templates" -> return ok(templates)
            "POST templates/*/apply" -> {
                val tpl = templates.firstOrNull { it.stringAt("id") == r[1] } ?: throw ApiError(404, "not_found", "No such template")
                val date = c.str("date")?.let(LocalDate::parse) ?: today()
                return ok(tpl["items"]!!.jsonArray.map { item ->
                    val i = item.jsonObject
                    create(h, user, JsonObject(i.filterKeys { it != "dayOffset" } + ("date" to JsonPrimitive(date.plusDays(i["dayOffset"]!!.jsonPrimitive.content.toLong()).toString()))))
                })
            }
            "GET categories" -> return ok(categories)
            "GET notifications" -> {
                val since = c.query["since"]
                val items = activity.filter { it.stringAt("householdId") == h.id && it.stringAt("actorId") != user.id && (since == null || it.stringAt("at")!! > since) }.reversed()
                return ok(obj("unread" to items.size, "items" to items.take(c.query["limit"]?.toInt() ?: 20).map {
                    obj("id" to it.stringAt("id"), "kind" to it.stringAt("kind"), "title" to it.stringAt("title"), "body" to it.stringAt("actorName"), "occurrenceId" to it.stringAt("occurrenceId"), "createdAt" to it.stringAt("at"))
                }))
            }
            "GET shopping" -> return ok(shopping.filter { it.stringAt("householdId") == h.id })
            "POST shopping" -> {
                val item = obj("id" to id("s"), "householdId" to h.id, "text" to c.need("text").trim(), "done" to false, "createdAt" to now(),
                    "quantity" to c.str("quantity"), "aisle" to c.str("aisle"))
                shopping += item
                shoppingHistory += item.stringAt("text")!! to item.stringAt("aisle")
                log(h, user, "shopping_added", item.stringAt("text")!!, null)
                return ok(item)
            }
            "PATCH shopping/*" -> {
                val i = shopping.indexOfFirst { it.stringAt("id") == r[1] && it.stringAt("householdId") == h.id }.takeIf { it >= 0 } ?: throw ApiError(404, "not_found", "No such item")
                val changes = mutableMapOf<String, JsonElement>()
                (c.json["done"] as? JsonPrimitive)?.booleanOrNull?.let { done ->
                    changes += mapOf("done" to JsonPrimitive(done), "doneById" to if (done) JsonPrimitive(user.id) else JsonNull, "doneAt" to if (done) JsonPrimitive(now()) else JsonNull)
                }
                c.json["aisle"]?.let { changes["aisle"] = it }
                shopping[i] = JsonObject(shopping[i] + changes)
                return ok(shopping[i])
            }
            "DELETE shopping/*" -> {
                if (!shopping.removeIf { it.stringAt("id") == r[1] && it.stringAt("householdId") == h.id }) throw ApiError(404, "not_found", "No such item")
                return Reply(204, ByteArray(0))
            }
            "POST shopping/clear-done" -> {
                shopping.removeIf { it.stringAt("householdId") == h.id && it["done"]!!.jsonPrimitive.content == "true" }
                return Reply(204, ByteArray(0))
            }
            "GET shopping/suggestions" -> {
                val open = shopping.filter { it.stringAt("householdId") == h.id && it["done"]!!.jsonPrimitive.content != "true" }.map { it.stringAt("text")!!.lowercase() }.toSet()
                return ok(shoppingHistory.filter { it.first.lowercase() !in open }.groupBy { it.first.lowercase() }
                    .map { (_, uses) -> obj("text" to uses.last().first, "count" to uses.size, "aisle" to uses.last().second) }
                    .sortedWith(compareByDescending<JsonObject> { it.stringAt("count")!!.toInt() }.thenBy { it.stringAt("text") }))
            }
            "POST occurrences/*/attachments" -> {
                val id = liveOccurrence(h, r[1])
                val blob = multipart(c)
                val key = id("f")
                blobs[key] = blob
                occ.getOrPut(id) { OccState() }.attachments += obj("id" to key, "name" to blob.name, "mimeType" to blob.type, "size" to blob.bytes.size)
                return ok(occurrenceJson(h, id))
            }
            "GET attachments/*" -> {
                val blob = blobs[r[1]]?.takeIf { owns(h, r[1]) } ?: throw ApiError(404, "not_found", "No such attachment")
                return Reply(200, blob.bytes, blob.type)
            }
            "DELETE attachments/*" -> {
                val state = occ.values.firstOrNull { s -> s.attachments.any { it.stringAt("id") == r[1] } }?.takeIf { owns(h, r[1]) } ?: throw ApiError(404, "not_found", "No such attachment")
                state.attachments.removeIf { it.stringAt("id") == r[1] }
                blobs.remove(r[1])
                return Reply(204, ByteArray(0))
            }
        }
        throw ApiError(404, "not_found", "No such path")
    }

    private fun owns(h: Household, attachmentId: String) =
        occ.any { (k, s) -> s.attachments.any { it.stringAt("id") == attachmentId } && tasks.any { it.householdId == h.id && k.startsWith(it.id + "-") } }

    private fun authenticate(c: Call): User {
        val token = c.headers["authorization"]?.removePrefix("Bearer ") ?: throw ApiError(401, "unauthorized", "Sign-in required")
        val (userId, until) = access[token] ?: throw ApiError(401, "unauthorized", "Unknown token")
        if (until < clock()) throw ApiError(401, "token_expired", "Token expired")
        return users.first { it.id == userId }
    }

    private fun issue(user: User): JsonObject {
        val a = UUID.randomUUID().toString()
        val r = UUID.randomUUID().toString()
        access[a] = user.id to clock() + ACCESS_TTL
        refresh[r] = user.id to clock() + 30L * 24 * 3600 * 1000
        return obj("accessToken" to a, "refreshToken" to r, "expiresIn" to ACCESS_TTL / 1000, "user" to userJson(user))
    }

    private fun userJson(u: User) = obj("id" to u.id, "email" to u.email, "displayName" to u.name)

    /** The dates on which a task falls between from and to: once, every interval days, or on its weekdays every interval weeks. */
    fun dates(t: Task, from: LocalDate, to: LocalDate): List<LocalDate> {
        val start = t.start
        val end = listOfNotNull(to, t.until).min()
        val interval = ((t.fields["interval"] as? JsonPrimitive)?.intOrNull ?: 1).coerceAtLeast(1).toLong()
        val out = mutableListOf<LocalDate>()
        when (t.freq) {
            "DAILY" -> generateSequence(start) { it.plusDays(interval) }.takeWhile { it <= end }.filterTo(out) { it >= from }
            "WEEKLY" -> {
                val days = (t.fields["byWeekday"] as? JsonArray)?.map { DayOfWeek.entries[CODES.indexOf(it.jsonPrimitive.content)] }
                    ?.takeIf { it.isNotEmpty() } ?: listOf(start.dayOfWeek)
                var week = start.minusDays(start.dayOfWeek.value - 1L)
                while (week <= end) {
                    days.sorted().map { week.plusDays(it.value - 1L) }.filterTo(out) { it >= start && it >= from && it <= end }
                    week = week.plusWeeks(interval)
                }
            }
            else -> if (start in from..end) out += start
        }
        return out
    }

    private fun create(h: Household, user: User, body: JsonObject): JsonObject {
        val fields = ((body["rule"] ?: body["recurrence"])?.jsonObject.orEmpty() + body.filterKeys { it != "rule" && it != "recurrence" }).toMutableMap()
        val title = fields.stringAt("title")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw ApiError(400, "invalid_request", "title is required")
        fields["title"] = JsonPrimitive(title)
        if (fields.stringAt("date") == null) fields["date"] = JsonPrimitive(today().toString())
        val freq = fields.stringAt("freq")
        if (freq != null && freq !in listOf("DAILY", "WEEKLY", "NONE")) throw ApiError(400, "invalid_rule", "Unknown freq $freq")
        (fields["byWeekday"] as? JsonArray)?.forEach { if (it.jsonPrimitive.content !in CODES) throw ApiError(400, "invalid_rule", "Unknown weekday $it") }
        val task = Task(id("t"), h.id, fields, user.id)
        tasks += task
        log(h, user, "created", title, null)
        val first = dates(task, task.start, task.start.plusYears(1)).firstOrNull() ?: task.start
        return occurrenceJson(h, occurrenceId(task, first))
    }

    private fun restore(h: Household, user: User, item: Trash) {
        val task = tasks.first { it.id == item.taskId }
        when (item.kind) {
            "this" -> occ[item.occurrenceId]?.deleted = false
            "following" -> if (item.previousUntil == null) task.fields.remove("until") else task.fields["until"] = JsonPrimitive(item.previousUntil)
            "all" -> task.deleted = false
        }
        task.version++
        trash.remove(item)
        log(h, user, "restored", item.title, item.occurrenceId)
    }

    private fun occurrenceId(t: Task, date: LocalDate) = t.id + "-" + date.toString().replace("-", "")
    private fun dateOf(id: String) = LocalDate.parse(id.substringAfterLast('-').let { "${it.take(4)}-${it.substring(4, 6)}-${it.substring(6)}" })
    private fun taskOf(h: Household, id: String) = tasks.firstOrNull { it.householdId == h.id && it.id == id.substringBeforeLast('-') && !it.deleted }
        ?: throw ApiError(404, "not_found", "No such occurrence")
    private fun titleOf(h: Household, id: String) = occurrenceJson(h, id).stringAt("title")!!

    /** The id when it names a live occurrence of this household: a date on which its task falls, not deleted. */
    private fun liveOccurrence(h: Household, id: String): String {
        val task = taskOf(h, id)
        val date = try { dateOf(id) } catch (e: Exception) { throw ApiError(404, "not_found", "No such occurrence") }
        if (date !in dates(task, date, date) || occ[id]?.deleted == true) throw ApiError(404, "not_found", "No such occurrence")
        return id
    }

    private fun occurrenceJson(h: Household, id: String): JsonObject {
        val t = taskOf(h, id)
        val s = occ[id] ?: OccState()
        val f = t.fields + s.overrides
        val last = t.let { task -> occ.filter { it.key.startsWith(task.id + "-") && it.value.status == "DONE" }.maxByOrNull { it.value.completedAt!! } }
        return obj("id" to id, "taskId" to t.id, "title" to f.stringAt("title"), "notes" to f.stringAt("notes"), "category" to categories.firstOrNull { it.stringAt("id") == f.stringAt("categoryId") },
            "priority" to (f.stringAt("priority") ?: "NORMAL"), "visibility" to (f.stringAt("visibility") ?: "SHARED"), "status" to s.status,
            "date" to (f.stringAt("date")?.takeIf { s.overrides.containsKey("date") } ?: dateOf(id).toString()), "dueDate" to f.stringAt("dueDate"),
            "startMinute" to f["startMinute"], "durationMinutes" to f["durationMinutes"], "assigneeIds" to (f["assigneeIds"] ?: JsonArray(emptyList())),
            "createdById" to t.createdById, "isRecurring" to (t.freq != null && t.freq != "NONE"), "seriesId" to t.id.takeIf { t.freq != null },
            "isException" to s.overrides.isNotEmpty(), "completedAt" to s.completedAt, "version" to t.version, "checklist" to s.checklist,
            "attachments" to s.attachments, "lastDone" to last?.let { obj("at" to it.value.completedAt, "byId" to it.value.completedBy) },
            "commentCount" to s.comments.size)
    }

    private fun log(h: Household, user: User, kind: String, title: String, occurrenceId: String?) {
        val entry = obj("id" to id("e"), "householdId" to h.id, "kind" to kind, "actorId" to user.id, "actorName" to user.name,
            "title" to title, "occurrenceId" to occurrenceId, "at" to now())
        activity += entry
        streams.filter { it.first == h.id }.forEach { it.second.offer("event: change\ndata: $entry\n\n") }
    }

    /**
     * Simple quick-add reading: a day word (today, tomorrow, a weekday; FR or EN), a time "18h30"/"18:30"/"9am", a repeat
     * ("every monday", "chaque jour"); the rest is the title. Text with no title left or an impossible time is refused.
     */
    fun parse(text: String, today: LocalDate): JsonObject {
        var rest = " $text "
        fun take(regex: Regex): MatchResult? = regex.find(rest)?.also { rest = rest.replaceRange(it.range, " ") }
        var date: LocalDate? = null
        var freq: String? = null
        var weekdays = emptyList<String>()
        val dayNames = listOf("monday|lundi", "tuesday|mardi", "wednesday|mercredi", "thursday|jeudi", "friday|vendredi", "saturday|samedi", "sunday|dimanche")
        val time = take(Regex("(?i)\\s(?:at |à )?(\\d{1,2})(?:(?::(\\d{2}))? ?([ap]m)|[h:](\\d{2})?)\\s"))
        if (take(Regex("(?i)\\s(every day|daily|chaque jour|tous les jours)\\s")) != null) freq = "DAILY"
        take(Regex("(?i)\\s(?:every|chaque|tous les) (${dayNames.joinToString("|")})s?\\s"))?.let { m ->
            freq = "WEEKLY"
            val i = dayNames.indexOfFirst { m.groupValues[1].lowercase() in it.split('|') }
            weekdays = listOf(CODES[i])
            date = today.plusDays(((i + 1 - today.dayOfWeek.value + 7) % 7).toLong())
        }
        if (freq == null && take(Regex("(?i)\\s(every week|weekly|chaque semaine)\\s")) != null) freq = "WEEKLY"
        when {
            take(Regex("(?i)\\s(today|aujourd'hui)\\s")) != null -> date = today
            take(Regex("(?i)\\s(tomorrow|demain)\\s")) != null -> date = today.plusDays(1)
            else -> take(Regex("(?i)\\s(?:on |le )?(${dayNames.joinToString("|")})\\s"))?.let { m ->
                val i = dayNames.indexOfFirst { m.groupValues[1].lowercase() in it.split('|') }
                date = today.plusDays(((i + 1 - today.dayOfWeek.value + 6) % 7 + 1).toLong())
            }
        }
        val startMinute = time?.groupValues?.let { g ->
            val hour = g[1].toInt().let { if (g[3].isEmpty()) it else it % 12 + if (g[3].lowercase() == "pm") 12 else 0 }
            val minute = (g[2] + g[4]).toIntOrNull() ?: 0
            if (hour > 23 || minute > 59 || (g[3].isNotEmpty() && g[1].toInt() !in 1..12)) throw ApiError(422, "unreadable", "No such time: ${g[0].trim()}")
            hour * 60 + minute
        }
        if (rest.isBlank()) throw ApiError(422, "unreadable", "No title in \"${text.trim()}\"")
        return obj("title" to rest.trim(), "date" to (date ?: today).toString(),
            "startMinute" to startMinute, "freq" to freq, "byWeekday" to weekdays)
    }

    /** The first file part of a multipart/form-data body. */
    private fun multipart(c: Call): Blob {
        val boundary = "--" + (c.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "invalid_request", "Multipart body expected"))
        val text = String(c.raw, Charsets.ISO_8859_1)
        val part = text.substringAfter(boundary).substringBefore("\r\n$boundary")
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        return Blob(name, type, part.substringAfter("\r\n\r\n").toByteArray(Charsets.ISO_8859_1))
    }

    /** v1/households/{h}/events: server-sent "change" events carrying each activity entry as it happens. */
    private fun stream(ex: HttpExchange, c: Call) {
        val user = try { synchronized(lock) { authenticate(c) } } catch (e: ApiError) { null }
        if (user == null || households.none { it.id == c.path[2] && user.id in it.memberIds }) {
            ex.sendResponseHeaders(401, -1)
            return ex.close()
        }
        val queue = LinkedBlockingQueue<String>()
        val entry = c.path[2] to queue
        streams += entry
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out: OutputStream = ex.responseBody
        try {
            out.write(": connected\n\n".toByteArray()); out.flush()
            while (server != null) {
                out.write((queue.poll(15, java.util.concurrent.TimeUnit.SECONDS) ?: ": ping\n\n").toByteArray())
                out.flush()
            }
        } catch (e: Exception) {
        } finally {
            streams -= entry
            ex.close()
        }
    }

    companion object {
        const val ACCESS_TTL = 15L * 60 * 1000
        val CODES = listOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")
        /** Path segments after which the next segment is an id. */
        private val ID_AFTER = setOf("households", "occurrences", "trash", "comments", "checklist", "series", "absences", "templates",
            "shopping", "attachments", "reports", "push-tokens")
        private val NAMED = setOf("clear-done", "suggestions")

        /** A version name's code, as the app's manifest counts it: 1.2.3 is 10203. */
        fun versionCode(name: String) = name.split('.').map(String::toLong).plus(listOf(0L, 0L)).take(3).reduce { a, b -> a * 100 + b }
        /** The release's package: 200 kB that depend on its version. */
        fun releasePackage(version: String) = ByteArray(200_000) { (it * 31 + version.hashCode()).toByte() }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("foyer.port")?.toInt() ?: 8080
            val server = BackendServer(port).start()
            println("Backend stand-in listening on ${server.url} (seed user ana@foyer.test / foyer-demo)")
        }
    }
}

private fun Map<String, JsonElement>.stringAt(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

private fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map(::toJson))
    else -> JsonPrimitive(v.toString())
}

private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })
