/*
 * Serializes the loaded settings, optionally with the token, writes them to a document URI through
 * documentIo.providerOperation, and sets the exported notice once that returns.
 */
package life.andre.message487

import android.content.res.AssetFileDescriptor
import android.net.Uri

internal suspend fun ConnectionViewModel.exportDocument(includeToken: Boolean, uri: Uri) {
    documentIo.providerOperation { signal ->
        val bytes = exportSettings(graph.settings.load(), includeToken).toByteArray()
        // Settings files are limited to 1 MiB.
        require(bytes.size <= 1048576)
        // Mode "wt" truncates an existing file, so a shorter export leaves no stale tail.
        withDocument(uri, "wt", signal) {
            writeSettingsBytes(bytes, it)
        }
    }
    mutableState.value = state.value.copy(notice = R.string.settings_exported)
}

private fun writeSettingsBytes(
    bytes: ByteArray,
    file: AssetFileDescriptor,
) {
    file.createOutputStream().use { output ->
        output.write(bytes)
    }
}
