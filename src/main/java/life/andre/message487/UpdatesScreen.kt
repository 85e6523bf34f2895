/*
 * The updates screen: shows the installed version and checks the update feed, on the button or
 * whenever checkRequested changes to a positive value. A newer version found is stored as pending,
 * announced by the update notification and shown here with a button that opens its page with
 * ACTION_VIEW; opening it puts the offer off and cancels the notification. Otherwise the screen
 * says the app is up to date, or that the check failed.
 */
package life.andre.message487

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun UpdatesScreen(activity: Activity, checkRequested: Int) {
    val preferences = remember { UpdatePreferences(activity) }
    val installed = remember { installedVersion(activity) }
    val scope = rememberCoroutineScope()
    var busy by remember { mutableStateOf(false) }
    var checked by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    var openFailed by remember { mutableStateOf(false) }
    var update by remember { mutableStateOf<AppUpdate?>(null) }

    fun check() {
        if (busy) return
        busy = true
        failed = false
        openFailed = false
        scope.launch {
            try {
                update = withContext(Dispatchers.IO) {
                    fetchUpdate(activity, preferences.feedUrl)?.also { if (preferences.offer(it)) UpdateNotifications.show(activity, it) }
                }
                checked = true
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                failed = true
            } finally {
                busy = false
            }
        }
    }

    fun open(found: AppUpdate) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(found.url)))
            openFailed = false
        } catch (_: Exception) {
            openFailed = true
            return
        }
        scope.launch {
            try {
                withContext(Dispatchers.IO) { preferences.remindLater(found); UpdateNotifications.cancel(activity) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {}
        }
    }

    LaunchedEffect(checkRequested) { if (checkRequested > 0) check() }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Panel {
            Text(stringResource(R.string.updates), style = MaterialTheme.typography.titleMedium)
            SupportingText(stringResource(R.string.update_installed, installed))
            Button(onClick = { check() }, enabled = !busy) { Text(stringResource(R.string.update_check)) }
        }
        if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (failed) Text(stringResource(R.string.update_check_error), color = MaterialTheme.colorScheme.error)
        val found = update
        if (found != null) Panel {
            Text(stringResource(R.string.update_available, found.version), style = MaterialTheme.typography.titleMedium)
            SupportingText(stringResource(R.string.update_notification_text, stringResource(found.source.label)))
            if (openFailed) Text(stringResource(R.string.update_open_error), color = MaterialTheme.colorScheme.error)
            Button(onClick = { open(found) }) {
                Text(stringResource(if (found.source == UpdateSource.FDROID) R.string.update_in_fdroid else R.string.update_notification_open))
            }
        } else if (checked && !failed) Text(stringResource(R.string.update_none))
    }
}
