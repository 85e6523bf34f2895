/*
 * The overview destination: the saved webhook with an edit button, the setup steps (connection
 * saved, notification access, SMS permission, sources chosen) with buttons that jump to the screen
 * that completes them, the number of events waiting in the outbox with a button to the journal, a
 * test message to the webhook, and the app info at the end.
 */
package life.andre.message487

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun OverviewScreen(
    settings: ForwardingSettings,
    permissions: PermissionState,
    connected: Boolean,
    queue: QueueSnapshot,
    busy: Boolean,
    model: ConnectionViewModel,
    onSources: () -> Unit,
    onJournal: () -> Unit,
    onConnection: () -> Unit,
) {
    val connectionSet = settings.ready()
    // A source counts once it is on and has something to capture: chosen apps for notifications.
    val sourcesChosen = (settings.notifications && settings.packages.isNotEmpty()) || settings.sms
    val accessGranted = permissions.notifications && connected
    val complete = connectionSet && sourcesChosen && (!settings.notifications || accessGranted) && (!settings.sms || permissions.sms)
    // The setup guide's buttons can be put away until the screen is opened anew.
    var guide by rememberSaveable { mutableStateOf(true) }
    LazyColumn(contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            Panel {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        SectionTitle(stringResource(R.string.connection))
                        if (settings.url.isNotBlank()) SupportingText(settings.url)
                    }
                    IconButton(onConnection) { Icon(Icons.Outlined.Edit, stringResource(R.string.edit_connection)) }
                }
            }
        }
        item {
            Panel {
                SectionTitle(stringResource(R.string.status))
                SetupStep(R.string.step_connection, connectionSet)
                if (settings.notifications) SetupStep(R.string.step_access, accessGranted)
                if (settings.sms) SetupStep(R.string.step_sms, permissions.sms)
                SetupStep(R.string.step_sources, sourcesChosen)
                if (!complete && guide) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (!connectionSet) Button(onConnection) { Text(stringResource(R.string.setup_connection)) }
                    else Button(onSources) { Text(stringResource(R.string.choose_sources)) }
                    TextButton({ guide = false }) { Text(stringResource(R.string.dismiss)) }
                }
            }
        }
        item {
            Panel {
                OutlinedButton(onJournal, Modifier.fillMaxWidth()) { Text(stringResource(R.string.pending_events, queue.pending)) }
                // A test needs a saved connection; it only queues an event, whose outcome shows in the
                // pending count and in the Local log.
                Button({ model.testConnection() }, Modifier.fillMaxWidth(), enabled = !busy && connectionSet) {
                    Icon(Icons.AutoMirrored.Outlined.Send, null, Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(stringResource(R.string.test_connection))
                }
            }
        }
        item { AppInfo() }
    }
}

// One setup step: a filled check when done, an empty circle while still open.
@Composable
private fun SetupStep(label: Int, done: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(
            if (done) Icons.Outlined.CheckCircle else Icons.Outlined.RadioButtonUnchecked,
            null,
            tint = if (done) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(stringResource(label), style = MaterialTheme.typography.bodyMedium)
    }
}
