/*
 * Builds the app's single main screen from the view model's state flows. It chooses between two
 * overlay screens, updates and diagnostics, and four navigation destinations. It puts a navigation
 * rail or a bottom bar around the content depending on the available width. Which screen is open
 * is kept in saveable state, and the back button, the top bar and the system back gesture all
 * close these screens in the same order. Around the layout it keeps a snackbar for notices and
 * dialogs for a recorded crash and for help, and it refreshes permissions each time the lifecycle
 * resumes.
 */
package life.andre.message487

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts all navigation. A change in checkRequest from outside, such as from the activity, can
 * force the updates screen open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageScreen(model: ConnectionViewModel = viewModel(), checkRequest: Int = 0) {
    // The flows are collected with the lifecycle, so collection stops while the screen is below
    // the started state and resumes with the latest value.
    val state by model.state.collectAsStateWithLifecycle()
    val settings by model.settings.collectAsStateWithLifecycle()
    val settingsLoaded by model.settingsLoaded.collectAsStateWithLifecycle()
    val permissions by model.permissions.collectAsStateWithLifecycle()
    val connected by model.listenerConnected.collectAsStateWithLifecycle()
    val queue by model.queue.collectAsStateWithLifecycle()
    val apps by model.apps.collectAsStateWithLifecycle()
    // These saveable flags survive recreation, so rotating the device keeps the open screen and
    // any overlay.
    var destination by rememberSaveable { mutableStateOf(Destination.OVERVIEW) }
    val application = LocalContext.current.applicationContext as MessageApplication
    var showDiagnostics by rememberSaveable { mutableStateOf(false) }
    var showUpdates by rememberSaveable { mutableStateOf(false) }
    // Runs again only when checkRequest changes, so each new positive value reopens updates over
    // diagnostics. Zero, and a repeat of the same value, do nothing.
    LaunchedEffect(checkRequest) { if (checkRequest > 0) { showUpdates = true; showDiagnostics = false } }
    val crash by application.crashHandler.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    var showHelp by rememberSaveable { mutableStateOf(false) }
    // The snackbar is keyed on the resolved text, so the same notice twice in a row is shown only
    // once. A different text restarts the effect and cancels the snackbar on display.
    val noticeText = state.notice?.let { stringResource(it) }
    LaunchedEffect(noticeText) { noticeText?.let { snackbar.showSnackbar(it) } }

    // Closes the innermost open screen first, then returns to the overview.
    fun back() {
        // Updates is closed before diagnostics, and only when neither overlay is open does back
        // return to the overview destination.
        when { showUpdates -> showUpdates = false; showDiagnostics -> showDiagnostics = false; else -> destination = Destination.OVERVIEW }
    }

    // The crash record is cleared off the main thread.
    fun dismissCrash() {
        scope.launch {
            try {
                withContext(Dispatchers.IO) { application.crashHandler.dismiss() }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so that leaving composition stops the coroutine
                // quietly. Any other failure is reported as a local error instead of crashing.
                throw t
            } catch (e: Exception) {
                snackbar.showSnackbar(application.getString(R.string.local_error))
            }
        }
    }

    // Enabled only when there is something to close. On the plain overview, system back falls
    // through to the default behaviour.
    BackHandler(showUpdates || showDiagnostics || destination != Destination.OVERVIEW) { back() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The observer is swapped if the lifecycle owner changes and is removed on disposal. Each
    // resume, including the first, calls refreshPermissions and reloads the installed apps.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) { model.refreshPermissions(); model.refreshApps() } }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    BoxWithConstraints {
        // The threshold is inclusive: at 600dp the rail is used, at 599dp the bottom bar.
        val wide = maxWidth >= 600.dp
        Row(Modifier.fillMaxSize()) {
            // Navigation rail on wide screens, bottom bar otherwise.
            if (wide && !showDiagnostics && !showUpdates) NavigationRail(Modifier.fillMaxHeight(), containerColor = MaterialTheme.colorScheme.surfaceContainer) {
                // Leaves a gap before the first rail item.
                Spacer(Modifier.height(24.dp))
                Destination.entries.forEach { NavigationRailItem(destination == it, { destination = it }, { Icon(it.icon, null) }, label = { Text(stringResource(it.label)) }) }
            }
            // The title picks the updates or diagnostics title first, then the app name for the
            // overview, then the connection string, and otherwise the destination's own label.
            // Opening updates also closes diagnostics, and both navigation bars are hidden while
            // either overlay is shown.
            Scaffold(Modifier.weight(1f), topBar = { TopAppBar(title = { Text(stringResource(when { showUpdates -> R.string.updates; showDiagnostics -> R.string.diagnostics; destination == Destination.OVERVIEW -> R.string.app_name; destination == Destination.CONNECTION -> R.string.connection; else -> destination.label }), style = MaterialTheme.typography.titleLarge) }, navigationIcon = { if (showUpdates || showDiagnostics || destination != Destination.OVERVIEW) IconButton({ back() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }, actions = {
                if (!showUpdates) IconButton({ showUpdates = true; showDiagnostics = false }) { Icon(Icons.Default.Update, null) }
                if (!showDiagnostics && !showUpdates) IconButton({ showDiagnostics = true }) { Icon(Icons.Default.BugReport, null) }
                IconButton({ showHelp = true }) { Icon(Icons.Default.Help, null) }
            }) }, bottomBar = { if (!wide && !showDiagnostics && !showUpdates) NavigationBar(containerColor = MaterialTheme.colorScheme.surfaceContainer) { Destination.entries.forEach { NavigationBarItem(destination == it, { destination = it }, { Icon(it.icon, null) }, label = { Text(stringResource(it.label)) }) } } }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
                    // Drawn over the top of the content while the model reports work in progress.
                    if (state.busy) LinearProgressIndicator(Modifier.fillMaxWidth())
                    // Keying on destination discards the remembered state of the previous screen
                    // whenever the user switches destinations.
                    key(destination) {
                        // Content is centred and capped at 720dp so it stays readable on wide
                        // screens.
                        Box(Modifier.widthIn(max = 720.dp).fillMaxSize()) {
                            // Screens only appear once settings have loaded and initialization has
                            // not failed. Until then, the fallback below is shown.
                            if (settingsLoaded && !state.initializationFailed) {
                                // Throws if no Activity is provided in the composition.
                                if (showUpdates) UpdatesScreen(requireNotNull(LocalActivity.current), checkRequested = checkRequest)
                                else if (showDiagnostics) DiagnosticsScreen(application, settings)
                                else when (destination) {
                                    // The three callbacks let the overview jump straight to
                                    // sources, the journal or the connection screen.
                                    Destination.OVERVIEW -> OverviewScreen(settings, permissions, connected, queue, state.busy, model, { destination = Destination.SOURCES }, { destination = Destination.JOURNAL }, { destination = Destination.CONNECTION })
                                    Destination.SOURCES -> SourcesScreen(settings, permissions, connected, apps, state.busy, model)
                                    Destination.JOURNAL -> JournalScreen(queue, state.busy, model)
                                    Destination.CONNECTION -> ConnectionScreen(state, model)
                                }
                            } else {
                                // While loading, a spinner is shown. After a failed
                                // initialization, an error with a retry button is shown instead.
                                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    if (state.initializationFailed) {
                                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                            Text(stringResource(R.string.local_error))
                                            // Retrying restarts the settings load, and the spinner
                                            // or content follows from the updated flows.
                                            Button(model::retryLoadSettings) { Icon(Icons.Default.Refresh, null) }
                                        }
                                    } else CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Placed outside the layout so its dialogs can open from any destination or overlay.
    EventPreviewDialogs(model, state.busy, settings.paused)
    // Every way out of the crash dialog clears the crash record, including tapping outside it. The
    // diagnostics button also opens the diagnostics screen.
    if (crash) AlertDialog({ dismissCrash() }, confirmButton = { TextButton({ dismissCrash(); showDiagnostics = true }) { Text(stringResource(R.string.diagnostics)) } }, dismissButton = { TextButton({ dismissCrash() }) { Text(stringResource(R.string.ok)) } }, icon = { Icon(Icons.Default.BugReport, null) }, title = { Text(stringResource(R.string.app_name)) }, text = { Text(stringResource(R.string.local_error)) })
    // The help dialog only toggles local state and stays independent of navigation.
    if (showHelp) AlertDialog({ showHelp = false }, confirmButton = { TextButton({ showHelp = false }) { Text(stringResource(R.string.ok)) } }, icon = { Icon(Icons.Default.Help, null) }, title = { Text(stringResource(R.string.app_name)) }, text = { HelpScreen() })
}

/** The four navigation destinations, each with its bar icon and label. */
enum class Destination(val icon: ImageVector, @StringRes val label: Int) {
    OVERVIEW(Icons.Outlined.Dashboard, R.string.status),
    SOURCES(Icons.Outlined.Apps, R.string.sources_apps),
    JOURNAL(Icons.Outlined.History, R.string.local_log),
    CONNECTION(Icons.Outlined.Link, R.string.connection),
}

/**
 * The launcher activity. Each new intent raises sequence, so the update dialog's next refresh skips
 * the lookup (the update notification's CLEAR_TOP intent recreates the activity, which then reads the
 * pending update); opening an update raises checkRequest so the updates screen opens.
 */
class MainActivity : ComponentActivity() {
    private var sequence by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    var checkRequest by rememberSaveable { mutableIntStateOf(0) }
                    MessageScreen(checkRequest = checkRequest)
                    UpdateAvailableDialog(this, sequence, onOpen = { checkRequest++ })
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        sequence++
    }
}
