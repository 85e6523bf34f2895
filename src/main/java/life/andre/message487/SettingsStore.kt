/*
 * Keeps the forwarding settings in the app's private preferences, as the same JSON document that
 * an export with the token writes, the device id that events carry and the launcher packages seen
 * at the last app load. load() reads the settings once and publishes them; save() writes and
 * publishes a new value.
 */
package life.andre.message487

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SettingsStore(private val context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val mutableLoaded = MutableStateFlow(false)
    private val mutableState = MutableStateFlow(ForwardingSettings())
    val loaded: StateFlow<Boolean> = mutableLoaded
    val state: StateFlow<ForwardingSettings> = mutableState

    /** Plain http to this machine is taken only by a debuggable build. */
    val allowInsecureLoopback: Boolean
        get() = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    val deviceId: String
        @Synchronized get() = preferences.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("device_id", it).commit() }

    /** Stores the launcher packages of this load and returns those new since the stored ones; none before the first. */
    @Synchronized
    fun markPackagesSeen(packages: Set<String>): Set<String> {
        val previous = preferences.getStringSet("seen_packages", null)?.toSet()
        preferences.edit().putStringSet("seen_packages", packages).commit()
        return previous?.let { packages - it }.orEmpty()
    }

    @Synchronized
    fun load(): ForwardingSettings {
        if (mutableLoaded.value) return mutableState.value
        val stored = preferences.getString("settings", null)
        val settings = if (stored == null) {
            ForwardingSettings(deviceCode = deviceId.take(8))
        } else {
            importSettings(stored, ForwardingSettings(), allowInsecureLoopback).copy(
                packageSelectionInitialized = preferences.getBoolean("selection_initialized", false),
                paused = preferences.getBoolean("paused", false),
            )
        }
        mutableState.value = settings
        mutableLoaded.value = true
        return settings
    }

    @Synchronized
    fun save(settings: ForwardingSettings) {
        val written = preferences.edit()
            .putString("settings", exportSettings(settings, true))
            .putBoolean("selection_initialized", settings.packageSelectionInitialized)
            .putBoolean("paused", settings.paused)
            .commit()
        check(written) { "Settings were not written" }
        mutableState.value = settings
        mutableLoaded.value = true
    }

    /** Applies change to the loaded settings and saves the result. */
    @Synchronized
    fun update(change: (ForwardingSettings) -> ForwardingSettings): ForwardingSettings =
        change(load()).also { save(it) }
}
