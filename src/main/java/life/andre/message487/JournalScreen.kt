/*
 * The journal destination: the outbox entries from the queue snapshot, the events still waiting by
 * default and every kept event when "all events" is chosen. Retry asks for delivery now, clear
 * empties the outbox, and each entry can be deleted after a confirmation. Tapping an entry shows
 * the JSON that is sent for it, without the image data.
 */
package life.andre.message487

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
fun JournalScreen(queue: QueueSnapshot, busy: Boolean, model: ConnectionViewModel) {
    var all by rememberSaveable { mutableStateOf(false) }
    var shown by remember { mutableStateOf<QueueEntry?>(null) }
    var deleting by rememberSaveable { mutableStateOf<Long?>(null) }
    val entries = if (all) queue.entries else queue.entries.filter { !it.delivered }
    LazyColumn(contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Panel {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(Modifier.weight(1f)) { SectionTitle(stringResource(R.string.pending_events, queue.pending)) }
                    FilterChip(all, { all = !all }, label = { Text(stringResource(R.string.all_events)) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ model.retryQueue() }, enabled = !busy && queue.pending > 0) { Text(stringResource(R.string.retry)) }
                    TextButton({ model.clearQueue() }, enabled = !busy && queue.entries.isNotEmpty()) { Text(stringResource(R.string.queue_clear)) }
                }
            }
        }
        if (entries.isEmpty()) item { SupportingText(stringResource(R.string.journal_empty)) }
        items(entries, key = { it.id }) { entry -> JournalEntry(entry, !busy, { shown = entry }) { deleting = entry.id } }
    }
    shown?.let { entry ->
        AlertDialog(
            onDismissRequest = { shown = null },
            confirmButton = { TextButton({ shown = null }) { Text(stringResource(R.string.close)) } },
            text = {
                SelectionContainer(Modifier.verticalScroll(rememberScrollState())) {
                    Text(remember(entry.body) { readable(entry.body) }, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                }
            },
        )
    }
    deleting?.let { id ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            confirmButton = {
                TextButton({ deleting = null; model.deleteEntry(id) }) { Text(stringResource(R.string.delete_event), color = MaterialTheme.colorScheme.error) }
            },
            dismissButton = { TextButton({ deleting = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.delete_event)) },
            text = { Text(stringResource(R.string.delete_confirmation)) },
        )
    }
}

// One outbox entry: source and time, the text, its delivery state and last error, and delete.
@Composable
private fun JournalEntry(entry: QueueEntry, enabled: Boolean, onOpen: () -> Unit, onDelete: () -> Unit) {
    val context = LocalContext.current
    val event = remember(entry.body) { runCatching { JSONObject(entry.body) }.getOrNull() ?: JSONObject() }
    Panel(Modifier.fillMaxWidth().clickable(onClick = onOpen)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(event.optString("source_name", event.optString("message_type")), style = MaterialTheme.typography.titleSmall)
                SupportingText(DateUtils.formatDateTime(context, entry.createdAt, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME))
            }
            TextButton(onDelete, enabled = enabled) { Text(stringResource(R.string.delete_event), color = MaterialTheme.colorScheme.error) }
        }
        Text(event.optString("text"), maxLines = 3, style = MaterialTheme.typography.bodyMedium)
        SupportingText(if (entry.delivered) stringResource(R.string.event_delivered) else stringResource(R.string.event_waiting, entry.attempts))
        entry.lastError?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}

// The sent JSON, indented, with each image's data left out so the dialog stays readable.
private fun readable(body: String): String = try {
    val event = JSONObject(body)
    event.optJSONArray("images")?.let { images -> for (i in 0 until images.length()) images.optJSONObject(i)?.remove("data") }
    event.toString(2)
} catch (_: Exception) {
    body
}
