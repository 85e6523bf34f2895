/*
 * Captures a preview for a notification key through previewIo, swaps it in as the current preview,
 * and clears the candidates.
 */
package life.andre.message487

import android.os.CancellationSignal

internal suspend fun ConnectionViewModel.completePreview(key: String): Boolean {
    // The first lambda frees a preview's images and the second captures one, and providerOperation
    // decides when each runs.
    val replacement = previewIo.providerOperation(
        { preview ->
            discardPreviewImages(preview)
        },
        {
            capturePreview(this, key, it)
        },
    )
    replacePreview(replacement)
    mutableCandidates.value = null
    return true
}

private fun capturePreview(
    viewModel: ConnectionViewModel,
    key: String,
    cancel: CancellationSignal,
): EventPreview {
    val settings = viewModel.graph.settings.load()
    val preview = NotificationCaptureService.preview(key, settings, cancel)
    return try {
        EventPreview(
            event = viewModel.graph.notificationEvent(preview, settings),
            settings = settings,
            imageWarning = preview.imagesFailed,
        )
    } catch (error: Exception) {
        // Images are released if building the event fails, because no EventPreview will own them.
        discardImages(preview.images)
        throw error
    }
}

private fun discardPreviewImages(preview: EventPreview) {
    discardImages(preview.event.images)
}
