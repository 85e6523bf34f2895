/*
 * Reads a settings document from a URI on the document provider, parses it against the currently
 * stored settings, and publishes the result to mutableImport.
 */
package life.andre.message487

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.CancellationSignal

internal suspend fun ConnectionViewModel.importDocument(uri: Uri) {
    mutableImport.value = documentIo.providerOperation {
        importSettingsFromDocument(this, uri, it)
    }
}

private fun importSettingsFromDocument(
    viewModel: ConnectionViewModel,
    uri: Uri,
    cancel: CancellationSignal,
): ForwardingSettings {
    val document = viewModel.withDocument(uri, "r", cancel) {
        readSettingsText(it)
    }
    // Checked again after the read, so a cancellation during reading stops before parsing.
    cancel.throwIfCanceled()
    return importSettings(document, viewModel.graph.settings.load())
}

private fun readSettingsText(file: AssetFileDescriptor): String =
    file.createInputStream().use { input ->
        readSettingsFile(input)
    }
