/*
 * Keeps the update state in shared preferences: the feed URL (key update_feed_url), the last
 * update a check found, the version the user skipped and the one they put off until later.
 * pending returns the found update unless it is installed already, skipped, or put off.
 */
package life.andre.message487

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException

class UpdatePreferences(context: Context) {
    private val context = context.applicationContext
    private val preferences = context.getSharedPreferences("updates", Context.MODE_PRIVATE)

    val feedUrl: String get() = preferences.getString(FEED_URL, null) ?: DEFAULT_FEED_URL

    /** Stores an update a check found; returns false when the user skipped that version. */
    fun offer(update: AppUpdate): Boolean {
        save { putString("version", update.version).putString("source", update.source.name).putString("url", update.url) }
        return preferences.getString("skipped", null) != key(update)
    }

    fun pending(): AppUpdate? {
        val version = preferences.getString("version", null) ?: return null
        val source = UpdateSource.valueOf(preferences.getString("source", null) ?: UpdateSource.GITHUB.name)
        val update = AppUpdate(version, source, preferences.getString("url", null).orEmpty())
        val key = key(update)
        val putOff = preferences.getString("later", null) == key && System.currentTimeMillis() < preferences.getLong("later_until", 0L)
        return update.takeIf { isNewerVersion(version, installedVersion(context)) && preferences.getString("skipped", null) != key && !putOff }
    }

    fun skip(key: String) = save { putString("skipped", key) }

    fun remindLater(update: AppUpdate) = save { putString("later", key(update)).putLong("later_until", System.currentTimeMillis() + REMIND_AFTER_MS) }

    private fun save(change: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
        if (!preferences.edit().change().commit()) throw IOException("Could not save the update choice")
    }

    companion object {
        const val FEED_URL = "update_feed_url"
        const val DEFAULT_FEED_URL = "http://127.0.0.1:8487/"
        private const val REMIND_AFTER_MS = 24 * 60 * 60 * 1000L

        fun key(update: AppUpdate) = "${update.source.name}:${update.version}"
    }
}
