/*
 * Shows a dialog for an update that UpdatePreferences reports as pending, and lets the user defer
 * it, skip it or open it. On each ON_RESUME of the lifecycle owner, the pending update is read on
 * the IO dispatcher into composable state. A revision counter lets only the newest load publish
 * its result. Recording a choice goes through finish, which saves it, cancels the update
 * notification and clears the pending state, which hides the dialog. While a save runs, loads and
 * button presses are ignored.
 */
package life.andre.message487

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun UpdateAvailableDialog(
    activity: Activity,
    sequence: Int,
    onOpen: () -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    val preferences = remember { UpdatePreferences(activity) }
    val scope = rememberCoroutineScope()
    val pending = remember { mutableStateOf<AppUpdate?>(null) }
    val failed = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val revision = remember { mutableIntStateOf(0) }
    // Keyed on owner and sequence, so a new sequence disposes the old observer, registers a fresh
    // one and recomputes offered.
    DisposableEffect(owner, sequence) {
        var job: Job? = null
        // With a positive sequence the first refresh does not look up a pending update.
        var offered = sequence > 0
        // Each call bumps revision, so an older load that finishes later sees a mismatch and
        // neither publishes a result nor flags a failure.
        fun load() {
            if (saving.value) return
            job?.cancel()
            revision.intValue += 1
            val current = revision.intValue
            val skip = offered
            offered = false
            job = scope.launch {
                try {
                    // When skip is set, null is published without reading preferences, so the
                    // dialog stays hidden until the next resume.
                    val next = if (skip) null else withContext(Dispatchers.IO) {
                        preferences.pending()
                    }
                    // Results of superseded refreshes are dropped.
                    if (current == revision.intValue) {
                        pending.value = next
                        failed.value = false
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    if (current == revision.intValue) failed.value = true
                }
            }
        }
        // If the owner is already resumed when the observer is added, Lifecycle replays ON_RESUME,
        // so registering also triggers the first load.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) load()
        }
        owner.lifecycle.addObserver(observer)
        // Cancelling the job stops a load from writing state after the effect ends; a save
        // launched by finish is not tracked here.
        onDispose {
            job?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }
    pending.value?.let { update ->
        fun finish(skip: Boolean, after: () -> Unit = {}) {
            if (saving.value) return
            saving.value = true
            revision.intValue += 1
            scope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        if (skip) preferences.skip(UpdatePreferences.key(update)) else preferences.remindLater(update)
                        UpdateNotifications.cancel(activity)
                    }
                    pending.value = null
                    after()
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    // On failure pending stays set, so the dialog remains with the error text, and
                    // finally re-enables the buttons.
                    failed.value = true
                } finally {
                    saving.value = false
                }
            }
        }
        // Dismissing the dialog is treated the same as remind later.
        AlertDialog(
            onDismissRequest = { finish(false) },
            title = { Text(stringResource(R.string.update_available, update.version)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Text(
                        stringResource(
                            R.string.update_notification_text,
                            stringResource(
                                if (update.source == UpdateSource.FDROID) R.string.update_fdroid else R.string.update_github,
                            ),
                        ),
                    )
                    if (failed.value) Text(stringResource(R.string.update_open_error))
                    TextButton(enabled = !saving.value, onClick = { finish(false) }) {
                        Text(stringResource(R.string.update_later))
                    }
                    TextButton(enabled = !saving.value, onClick = { finish(true) }) {
                        Text(stringResource(R.string.update_skip))
                    }
                }
            },
            confirmButton = {
                TextButton(
                    enabled = !saving.value,
                    onClick = {
                        if (update.source == UpdateSource.FDROID) {
                            // For FDROID the choice is saved only if startActivity does not throw;
                            // otherwise only the error text appears. For other sources onOpen runs
                            // after the save succeeds.
                            try {
                                activity.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "https://f-droid.org/packages/life.andre.message487/",
                                        ),
                                    ),
                                )
                                finish(false)
                            } catch (_: Exception) {
                                failed.value = true
                            }
                        } else finish(false, onOpen)
                    },
                ) {
                    Text(
                        stringResource(
                            if (update.source == UpdateSource.FDROID) R.string.update_in_fdroid
                            else R.string.update_notification_open,
                        ),
                    )
                }
            },
        )
    }
}
