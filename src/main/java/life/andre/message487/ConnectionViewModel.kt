/*
 * The one view model behind every screen. It loads the settings through the graph, keeps the
 * connection form as a draft until it is saved, turns each setting switch into a saved change,
 * follows the outbox for the overview and journal, and holds the preview dialogs' events.
 * Blocking work runs through runAction, which clears busy and reports failures as a notice.
 */
package life.andre.message487

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.CancellationSignal
import android.provider.Settings
import android.service.notification.NotificationListenerService
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.andre.message487.diagnostics.DiagnosticEvent

class ConnectionViewModel(application: Application) : AndroidViewModel(application) {
    internal val graph = MessageGraph.get(application)
    internal val mutableState = MutableStateFlow(ConnectionState())
    internal val mutableQueue = MutableStateFlow(QueueSnapshot())
    internal val mutableImport = MutableStateFlow<ForwardingSettings?>(null)
    internal val mutableCandidates = MutableStateFlow<List<CapturedNotification>?>(null)
    private val mutablePreview = MutableStateFlow<EventPreview?>(null)
    private val mutableLoadingPreview = MutableStateFlow(false)
    private val mutablePermissions = MutableStateFlow(PermissionState())
    private val mutableApps = MutableStateFlow<List<AppSource>>(emptyList())
    private val appLoader = Dispatchers.IO.limitedParallelism(1)

    val state: StateFlow<ConnectionState> = mutableState
    val settings: StateFlow<ForwardingSettings> = graph.settings.state
    val settingsLoaded: StateFlow<Boolean> = graph.settings.loaded
    val permissions: StateFlow<PermissionState> = mutablePermissions
    val listenerConnected: StateFlow<Boolean> = ListenerState.mutableConnected
    val queue: StateFlow<QueueSnapshot> = mutableQueue
    val apps: StateFlow<List<AppSource>> = mutableApps
    val importReview: StateFlow<ForwardingSettings?> = mutableImport
    internal val preview: StateFlow<EventPreview?> = mutablePreview
    val loadingPreview: StateFlow<Boolean> = mutableLoadingPreview
    internal val previewCandidates: StateFlow<List<CapturedNotification>?> = mutableCandidates

    init {
        retryLoadSettings()
        viewModelScope.launch { graph.outbox.changes.collect(QueueCollector(this@ConnectionViewModel)) }
        refreshApps()
    }

    /** Loads the settings and fills the form from them; a failure shows the retry screen. */
    fun retryLoadSettings() {
        mutableState.value = state.value.copy(initializationFailed = false)
        viewModelScope.launch {
            try {
                val loaded = withContext(Dispatchers.IO) { graph.settings.load() }
                mutableState.value = state.value.copy(
                    url = loaded.url,
                    authToken = loaded.authToken,
                    requireAck = loaded.requireAck,
                    deviceCode = loaded.deviceCode,
                )
                graph.scheduler.requestRecovery()
            } catch (error: Exception) {
                graph.diagnostics.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
                mutableState.value = state.value.copy(initializationFailed = true)
            }
        }
    }

    fun refreshPermissions() {
        val context = getApplication<Application>()
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners").orEmpty()
        mutablePermissions.value = PermissionState(
            notifications = listeners.split(':').any { ComponentName.unflattenFromString(it)?.packageName == context.packageName },
            sms = context.checkSelfPermission(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED,
        )
    }

    /**
     * Reloads the installed apps, one load at a time, and stores their packages as seen. With auto-select
     * on, the apps that are new since the stored packages are selected; the first load ever has none.
     */
    fun refreshApps() = viewModelScope.launch {
        val (installed, added) = withContext(appLoader) {
            installedApps().let { apps -> apps to graph.settings.markPackagesSeen(apps.map { it.packageName }.toSet()) }
        }
        mutableApps.value = installed
        if (added.isNotEmpty()) change { if (it.autoSelectNewApps) it.copy(packages = it.packages + added, packageSelectionInitialized = true) else it }
    }

    private fun installedApps(): List<AppSource> {
        val context = getApplication<Application>()
        val resolver = AppSourceResolver(context.packageManager)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return context.packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it != context.packageName }
            .map(resolver::resolve)
            .sortedWith(AppSourceNameComparator())
    }

    // The connection form: edits stay in the draft until save.
    fun setUrl(value: String) { mutableState.value = state.value.copy(url = value, invalidUrl = false) }
    fun setAuthToken(value: String) { mutableState.value = state.value.copy(authToken = value, invalidToken = false) }
    fun setRequireAck(value: Boolean) { mutableState.value = state.value.copy(requireAck = value) }
    fun setDeviceCode(value: String) { mutableState.value = state.value.copy(deviceCode = value, invalidDeviceCode = false) }
    fun setTestOptions(value: TestMessageOptions) { mutableState.value = state.value.copy(testOptions = value) }

    /** Saves a valid form; with apply, also sends a test event through the saved connection. */
    fun save(apply: Boolean) {
        val draft = state.value
        val invalidUrl = !draft.url.trim().validWebhookUrl(graph.settings.allowInsecureLoopback)
        val invalidToken = draft.authToken.isNotEmpty() && !draft.authToken.validAuthToken()
        val invalidDeviceCode = !draft.deviceCode.validDeviceCode()
        mutableState.value = draft.copy(invalidUrl = invalidUrl, invalidToken = invalidToken, invalidDeviceCode = invalidDeviceCode)
        if (invalidUrl || invalidToken || invalidDeviceCode) return
        act {
            val saved = graph.settings.update {
                it.copy(url = draft.url.trim(), authToken = draft.authToken, requireAck = draft.requireAck, deviceCode = draft.deviceCode)
            }
            if (apply) enqueueAndRelease(testEvent(saved, draft.testOptions))
        }
    }

    fun testConnection() = act { enqueueAndRelease(testEvent(graph.settings.load(), TestMessageOptions())) }

    /** Queues an event; its image files are released once it is stored. */
    private fun enqueueAndRelease(event: MessageEvent) {
        try {
            graph.enqueue(event)
        } finally {
            discardImages(event.images)
        }
    }

    private fun testEvent(settings: ForwardingSettings, options: TestMessageOptions): MessageEvent {
        val context = getApplication<Application>()
        return MessageEvent(
            deviceId = graph.settings.deviceId,
            deviceCode = settings.deviceCode,
            source = AppSource(context.packageName, context.getString(R.string.app_name)),
            images = testMessageImages(context, settings, options),
        )
    }

    // One saved change per setting.
    private fun change(update: (ForwardingSettings) -> ForwardingSettings) = act { graph.settings.update(update) }
    fun notifications(value: Boolean) = change { it.copy(notifications = value) }
    fun sms(value: Boolean) = change { it.copy(sms = value) }
    fun deduplication(value: Boolean) = change { it.copy(smsDeduplication = value, notificationDeduplication = value) }
    fun smsDeduplication(value: Boolean) = change { it.copy(smsDeduplication = value) }
    fun notificationDeduplication(value: Boolean) = change { it.copy(notificationDeduplication = value) }
    fun deduplicationWindow(seconds: Int) = change { it.copy(deduplicationWindowSeconds = seconds) }
    fun imageLimitsEnabled(value: Boolean) = change { it.copy(imageLimitsEnabled = value) }
    fun imageMaxCount(value: Int) = change { it.copy(imageMaxCount = value) }
    fun imageMaxEdge(value: Int) = change { it.copy(imageMaxEdge = value) }
    fun imageMaxKiB(value: Int) = change { it.copy(imageMaxKiB = value) }
    fun imageTotalKiB(value: Int) = change { it.copy(imageTotalKiB = value) }
    fun imageFormat(value: NotificationImageFormat) = change { it.copy(imageFormat = value) }
    fun imageQuality(value: Int) = change { it.copy(imageQuality = value) }
    fun forwardAvatars(value: Boolean) = change { it.copy(forwardAvatars = value) }
    fun forwardAppIcons(value: Boolean) = change { it.copy(forwardAppIcons = value) }
    fun setAutoSelectNewApps(value: Boolean) = change { it.copy(autoSelectNewApps = value) }

    fun selectPackage(packageName: String, selected: Boolean) = change {
        it.copy(packages = if (selected) it.packages + packageName else it.packages - packageName, packageSelectionInitialized = true)
    }

    fun selectAllPackages() = change { settings ->
        settings.copy(packages = settings.packages + apps.value.map { it.packageName }, packageSelectionInitialized = true)
    }

    fun clearPackageSelection() = change { it.copy(packages = emptySet(), packageSelectionInitialized = true) }

    /** Asks the system to reconnect the notification listener. */
    fun rebind() {
        try {
            NotificationListenerService.requestRebind(ComponentName(getApplication(), NotificationCaptureService::class.java))
        } catch (e: Exception) {
            error(e)
        }
    }

    fun showSettingsError() {
        mutableState.value = state.value.copy(notice = R.string.settings_error)
    }

    fun error(error: Exception) {
        graph.diagnostics.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
        mutableState.value = state.value.copy(notice = R.string.local_error)
    }

    // The journal.
    fun retryQueue() = act { graph.scheduler.requestRecovery() }
    fun deleteEntry(id: Long) = act { graph.outbox.delete(id) }
    fun clearQueue() = act { graph.outbox.clear() }

    // Settings documents.
    fun exportSettings(uri: Uri, includeToken: Boolean) = launchBusy { exportDocument(includeToken, uri) }
    fun importSettings(uri: Uri) = launchBusy { importDocument(uri) }
    fun dismissImport() { mutableImport.value = null }
    fun applyImport() {
        val imported = mutableImport.value ?: return
        mutableImport.value = null
        act { graph.settings.save(imported) }
        mutableState.value = state.value.copy(
            url = imported.url, authToken = imported.authToken, requireAck = imported.requireAck, deviceCode = imported.deviceCode,
            invalidUrl = false, invalidToken = false, invalidDeviceCode = false,
        )
    }

    internal fun <T> withDocument(uri: Uri, mode: String, signal: CancellationSignal, block: (AssetFileDescriptor) -> T): T =
        (getApplication<Application>().contentResolver.openAssetFileDescriptor(uri, mode, signal)
            ?: throw FileNotFoundException(uri.toString())).use(block)

    // Previews.
    fun previewTest() = launchBusy {
        val settings = withContext(Dispatchers.IO) { graph.settings.load() }
        val event = withContext(Dispatchers.IO) { testEvent(settings, state.value.testOptions) }
        replacePreview(EventPreview(event, settings, imageWarning = false))
    }

    fun listNotificationPreviews() = viewModelScope.launch {
        mutableLoadingPreview.value = true
        try {
            val packages = withContext(Dispatchers.IO) { graph.settings.load().packages }
            mutableCandidates.value = previewIo.providerOperation { NotificationCaptureService.previewCandidates(packages) }
        } catch (e: Exception) {
            error(e)
        } finally {
            mutableLoadingPreview.value = false
        }
    }

    fun previewNotification(key: String) = launchBusy { completePreview(key) }

    fun dismissCandidates() { mutableCandidates.value = null }

    internal fun replacePreview(replacement: EventPreview?) {
        val old = mutablePreview.value
        mutablePreview.value = replacement
        if (old != null && old !== replacement) discardImages(old.event.images)
    }

    fun clearPreview() = replacePreview(null)

    /** Queues the previewed event for delivery; its images are released once it is stored. */
    fun sendPreview() {
        val value = mutablePreview.value ?: return
        mutablePreview.value = null
        act { enqueueAndRelease(value.event) }
    }

    override fun onCleared() = clearPreview()

    private fun act(block: () -> Unit) {
        mutableState.value = state.value.copy(busy = true)
        viewModelScope.launch { runAction(null, R.string.local_error, block) }
    }

    private fun launchBusy(block: suspend () -> Unit) {
        mutableState.value = state.value.copy(busy = true)
        viewModelScope.launch {
            try {
                block()
                mutableState.value = state.value.copy(busy = false)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error(e)
                mutableState.value = state.value.copy(busy = false)
            }
        }
    }
}
