package com.support.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on a loopback
 * port. Each answer is computed from the request and the seed data (stubs/backend-seed.json); the
 * devices that save_device sends are kept for the run.
 */
class BackendStandIn(private val seed: JsonObject = load(File("stubs/backend-seed.json"))) {

  /** The saved devices by user id. */
  val devices = ConcurrentHashMap<String, Map<String, String>>()
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
  val url: String get() = "http://127.0.0.1:${server.address.port}/"

  init {
    route("check_update") { checkUpdate(it["version"]) }
    route("save_device") { p ->
      devices[p["user_id"] ?: ""] = p
      answer(200, "Device saved", null)
    }
    route("dashboard") { p -> userAnswer(p) { user -> dashboard(user) } }
    route("flash_notifications") { p ->
      userAnswer(p) { user -> newestFirst(seed["flash_notifications"].asJsonArray, "grade_name", user["grade_name"]) }
    }
    route("board_grade") { p ->
      userAnswer(p) { user -> JsonObject().apply { add("board_name", user["board_name"]); add("grade_name", user["grade_name"]) } }
    }
    route("cart") { p -> userAnswer(p) { user -> JsonObject().apply { add("items", user["cart"]) } } }
    route("notifications") { p ->
      userAnswer(p) { user -> newestFirst(seed["notifications"].asJsonArray, "user_id", user["user_id"]) }
    }
    server.start()
  }

  fun stop() = server.stop(0)

  private fun route(path: String, answer: (Map<String, String>) -> JsonObject) {
    server.createContext("/$path") { exchange ->
      val params = parse(exchange.requestURI.rawQuery) + parse(String(exchange.requestBody.readBytes()))
      val body = answer(params).toString().toByteArray()
      exchange.responseHeaders.add("Content-Type", "application/json")
      exchange.sendResponseHeaders(200, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
  }

  /** status 404 with the latest version when the sent one differs; forced below the minimum. */
  private fun checkUpdate(version: String?): JsonObject {
    val latest = seed["latest_version"].asString
    if (version == latest) return answer(200, "Up to date", null)
    val data = JsonObject().apply {
      addProperty("version", latest)
      addProperty("message", seed["update_message"].asString)
      addProperty("is_force_update", version == null || compareVersions(version, seed["min_supported_version"].asString) < 0)
    }
    return answer(404, "Update available", data)
  }

  private fun dashboard(user: JsonObject) = JsonObject().apply {
    listOf("user_name", "profile_picture", "grade_name", "last_activity", "courses").forEach { add(it, user[it]) }
  }

  private fun userAnswer(params: Map<String, String>, data: (JsonObject) -> JsonElement): JsonObject {
    val user = seed["users"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["user_id"].asString == params["user_id"] }
        ?: return answer(404, "No such user", null)
    return answer(200, "OK", data(user))
  }

  private fun newestFirst(items: JsonArray, key: String, value: JsonElement?) = JsonArray().apply {
    items.map { it.asJsonObject }.filter { it[key] == value }.sortedByDescending { it["created_at"].asString }.forEach { add(it) }
  }

  private fun answer(status: Int, message: String, data: JsonElement?) = JsonObject().apply {
    addProperty("status", status)
    addProperty("message", message)
    add("data", data)
  }

  companion object {
    fun load(file: File): JsonObject = JsonParser.parseString(file.readText()).asJsonObject

    fun compareVersions(a: String, b: String): Int {
      val x = a.split(".").map { it.toIntOrNull() ?: 0 }
      val y = b.split(".").map { it.toIntOrNull() ?: 0 }
      for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
      }
      return 0
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
  }
}
