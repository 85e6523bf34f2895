/*
 * An update offered by the update feed, and the check that reads it. The feed is a JSON document
 * such as {"version": "0.0.6", "source": "GITHUB", "url": "https://…"} at the URL UpdatePreferences
 * holds; fetchUpdate returns the update only when its version is newer than the installed one.
 */
package life.andre.message487

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

enum class UpdateSource(val label: Int) { FDROID(R.string.update_fdroid), GITHUB(R.string.update_github) }

data class AppUpdate(val version: String, val source: UpdateSource, val url: String)

fun installedVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"

/** Compares versions number by number, so 0.0.10 is newer than 0.0.9; missing numbers count as 0. */
internal fun isNewerVersion(candidate: String, installed: String): Boolean {
    fun numbers(version: String) = version.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toLongOrNull() ?: 0L }
    val a = numbers(candidate)
    val b = numbers(installed)
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0L }
        val y = b.getOrElse(i) { 0L }
        if (x != y) return x > y
    }
    return false
}

/** Blocking; throws when the feed cannot be read or is malformed. */
internal fun fetchUpdate(context: Context, feedUrl: String): AppUpdate? {
    val connection = URL(feedUrl).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("Update feed answered ${connection.responseCode}")
        val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        val update = AppUpdate(json.getString("version"), UpdateSource.valueOf(json.optString("source", "GITHUB").uppercase()), json.optString("url"))
        return update.takeIf { isNewerVersion(it.version, installedVersion(context)) }
    } finally {
        connection.disconnect()
    }
}
