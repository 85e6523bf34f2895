/*
 * Shows the diagnostic log's tail together with any saved crash record, and lets the user email a
 * feedback report, reload the text, or wipe the log and stored reports. Four remembered states
 * hold the screen: the displayed text, a busy flag that disables every button and shows a progress
 * bar, a failed flag that shows the error line, and whether the clear dialog is open. The first
 * load runs from a one-time effect, while each button's work goes through runAction. Every action
 * ends with refresh, which rewrites both the text and the failed flag.
 */
package life.andre.message487

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import life.andre.message487.diagnostics.DiagnosticLog
import life.andre.message487.diagnostics.FeedbackEmail

@Composable
internal fun DiagnosticsScreen(application: MessageApplication, settings: ForwardingSettings) {
    val context = LocalContext.current
    val log = application.diagnostics
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val confirmClear = remember { mutableStateOf(false) }
    // Keyed on Unit, so the load happens once per entry into composition, not on every
    // recomposition. Cancellation is rethrown so that leaving the screen stops the load without
    // showing the error line.
    LaunchedEffect(Unit) {
        busy.value = true
        try {
            refresh(log, text, failed)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        } finally {
            busy.value = false
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Panel {
            Text(
                stringResource(R.string.diagnostic_report),
                style = MaterialTheme.typography.titleMedium,
            )
            SupportingText(stringResource(R.string.diagnostics_description))
            Text(
                FeedbackEmail.ADDRESS,
                style = MaterialTheme.typography.bodyMedium,
            )
            Button(
                onClick = {
                    runAction(scope, busy, failed) {
                        // Building the intent may touch files, so it runs on the IO dispatcher;
                        // the activity start and the later state writes happen back on the calling
                        // dispatcher.
                        val intent = withContext(Dispatchers.IO) {
                            FeedbackEmail.createIntent(context, log, settings)
                        }
                        context.startActivity(intent)
                        // Refreshing after a send sets failed from the log's ioFailed flag, so a
                        // successful send can still show the error line if the log reports an IO
                        // failure.
                        refresh(log, text, failed)
                    }
                },
                enabled = !busy.value,
            ) { Text(stringResource(R.string.diagnostics_send)) }
        }
        if (busy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (failed.value) Text(stringResource(R.string.diagnostics_error), color = MaterialTheme.colorScheme.error)
        Panel {
            Text(
                stringResource(R.string.local_log),
                style = MaterialTheme.typography.titleMedium,
            )
            SupportingText(stringResource(R.string.diagnostics_limits))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(
                    onClick = { runAction(scope, busy, failed) { refresh(log, text, failed) } },
                    enabled = !busy.value,
                ) { Text(stringResource(R.string.refresh)) }
                // This only opens the confirmation dialog; the actual deletion happens in the
                // dialog's confirm button.
                TextButton(
                    onClick = { confirmClear.value = true },
                    enabled = !busy.value,
                ) { Text(stringResource(R.string.clear)) }
            }
            SelectionContainer {
                Text(
                    if (text.value.isEmpty()) stringResource(R.string.log_empty) else text.value,
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
    // The dialog closes before the work is queued. If another action is still running, runAction
    // returns early and the clear is silently dropped.
    if (confirmClear.value) AlertDialog(
        onDismissRequest = { confirmClear.value = false },
        confirmButton = {
            TextButton(onClick = {
                confirmClear.value = false
                runAction(scope, busy, failed) {
                    withContext(Dispatchers.IO) {
                        log.clear()
                        // A missing folder makes listFiles return null, and orEmpty turns that
                        // into no work. The first file that cannot be deleted throws, which stops
                        // the loop and skips crashHandler.dismiss, but the log has already been
                        // cleared by then; runAction catches the error and sets failed.
                        File(application.cacheDir, "feedback").listFiles().orEmpty().forEach { file ->
                            if (!file.delete()) throw IOException("Could not delete report")
                        }
                        application.crashHandler.dismiss()
                    }
                    refresh(log, text, failed)
                }
            }) { Text(stringResource(R.string.clear)) }
        },
        dismissButton = { TextButton(onClick = { confirmClear.value = false }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.clear_log_question)) },
        text = { Text(stringResource(R.string.clear_log_message)) },
    )
}

private suspend fun refresh(
    log: DiagnosticLog,
    text: MutableState<String>,
    failed: MutableState<Boolean>,
) {
    // With an empty crash record, the output is just the tail. Otherwise the tail, the separator
    // line and the crash text are joined in that order.
    text.value = withContext(Dispatchers.IO) {
        val crash = ByteArrayOutputStream()
        log.copyCrashTo(crash)
        val crashText = crash.toString("UTF-8")
        val current = log.readTail()
        if (crashText.isEmpty()) current else current + "\n--- Last crash ---\n" + crashText
    }
    // This overwrites any earlier value of failed, so the error line follows the log's own IO flag
    // after each refresh.
    failed.value = log.ioFailed
}

// Runs one action at a time; any failure other than cancellation marks the screen as failed.
private fun runAction(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    action: suspend () -> Unit,
) {
    // Busy is set synchronously, before launching, so a second click that arrives before
    // recomposition disables the buttons returns here instead of starting a second action.
    if (busy.value) return
    busy.value = true
    failed.value = false
    scope.launch {
        try {
            action()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        } finally {
            busy.value = false
        }
    }
}
