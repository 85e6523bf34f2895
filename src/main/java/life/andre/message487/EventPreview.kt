/*
 * Renders two Compose dialogs driven by a ConnectionViewModel's state flows: a picker that lists
 * notification candidates, and a preview of the event that would be delivered. Choosing a
 * candidate passes its key to previewNotification, and whatever preview the model then publishes
 * opens the second dialog. That dialog shows the event as indented JSON, each attached image with
 * its metadata, and the destination URL, and offers to send or discard it. While busy is true, the
 * action buttons and outside-tap dismissal of both dialogs are disabled. Each image is decoded on
 * the IO dispatcher at reduced resolution by PreviewImage.
 */
package life.andre.message487

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.math.max

/**
 * Each dialog depends only on whether its own flow is non-null, so the picker and the preview can
 * be composed at the same moment.
 */
@Composable
internal fun EventPreviewDialogs(
    model: ConnectionViewModel,
    busy: Boolean,
    paused: Boolean
) {
    val preview by model.preview.collectAsState()
    val loading by model.loadingPreview.collectAsState()
    val candidates by model.previewCandidates.collectAsState()
    // A null candidate list hides the picker, while an empty list still opens it and shows the
    // no-notifications text.
    candidates?.let { visibleCandidates ->
        AlertDialog(
            onDismissRequest = {
                if (!busy) model.dismissCandidates()
            },
            confirmButton = {
                TextButton(onClick = model::dismissCandidates, enabled = !busy) {
                    Text(stringResource(R.string.close))
                }
            },
            title = {
                Text(stringResource(R.string.preview_notifications))
            },
            text = {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    SupportingText(stringResource(R.string.preview_capture_hint))
                    // The progress bar follows loadingPreview and appears above the candidate
                    // list, which stays visible while it loads.
                    if (loading) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    if (visibleCandidates.isEmpty()) {
                        Text(stringResource(R.string.preview_no_notifications))
                    }
                    // Every candidate button is disabled while busy or while a preview is loading.
                    visibleCandidates.forEach { candidate ->
                        OutlinedButton(
                            onClick = {
                                model.previewNotification(candidate.key)
                            },
                            enabled = !busy && !loading,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                "${candidate.packageName}\n${candidate.title}",
                                maxLines = 3
                            )
                        }
                    }
                }
            }
        )
    }
    // The send button is enabled only when not busy, when pauseBlocksDelivery returns false for
    // the current pause state with a messageType of "test" passed as the test flag, and when
    // value.settings.ready() is true.
    preview?.let { value ->
        AlertDialog(
            onDismissRequest = {
                if (!busy) model.clearPreview()
            },
            confirmButton = {
                TextButton(
                    onClick = model::sendPreview,
                    enabled = !busy &&
                        !pauseBlocksDelivery(
                            paused = paused,
                            test = value.event.messageType == "test"
                        ) && value.settings.ready()
                ) {
                    Text(stringResource(R.string.send_preview))
                }
            },
            dismissButton = {
                TextButton(onClick = model::clearPreview, enabled = !busy) {
                    Text(stringResource(R.string.close))
                }
            },
            title = {
                Text(stringResource(R.string.preview_event))
            },
            text = {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    item {
                        SupportingText(
                            stringResource(
                                R.string.preview_not_sent
                            )
                        )
                        // While paused, one of two notices appears, chosen by whether the event's
                        // messageType is exactly "test".
                        if (paused) {
                            Text(
                                stringResource(
                                    if (
                                        value.event.messageType == "test"
                                    ) {
                                        R.string.preview_test_paused
                                    } else {
                                        R.string.preview_paused
                                    }
                                )
                            )
                        }
                        // The image warning appears only when the preview's imageWarning flag is
                        // set.
                        if (value.imageWarning) {
                            SupportingText(
                                stringResource(
                                    R.string.preview_image_warning
                                )
                            )
                        }
                        Text(
                            value.event.source.name,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The output of toJson is parsed into a JSONObject and printed with
                        // two-space indentation, and SelectionContainer lets the user select and
                        // copy that text.
                        SelectionContainer {
                            Text(
                                JSONObject(
                                    value.event.toJson()
                                ).toString(2),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // Rows are keyed by file path, so each image keeps its decode state when the
                    // list changes; LazyColumn throws if two images share a path.
                    items(
                        value.event.images,
                        key = { it.file.path }
                    ) { image ->
                        Column {
                            PreviewImage(image)
                            // The caption joins kind, presentation, pixel size and MIME type,
                            // separated by middle dots.
                            Text(
                                "${image.kind} · ${image.presentation} · " +
                                    "${image.width}×${image.height} · " +
                                    image.mimeType,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // The destination URL comes straight from value.settings.url and is shown
                    // after all the image rows.
                    item {
                        SupportingText(
                            stringResource(
                                R.string.preview_destination,
                                value.settings.url
                            )
                        )
                        SupportingText(
                            stringResource(
                                R.string.preview_images_hint
                            )
                        )
                    }
                }
            }
        )
    }
}

@Composable
private fun PreviewImage(image: NotificationImage) {
    // The state starts as null, and decoding restarts whenever image.file changes; any exception
    // is caught by runCatching and leaves it null, so nothing is drawn.
    val rendered by produceState<ImageBitmap?>(
        null,
        image.file
    ) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                withImageMemory {
                    // This first pass sets inJustDecodeBounds, so it fills only outWidth and
                    // outHeight in bounds and allocates no pixels.
                    val bounds = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(image.file.path, bounds)
                    val options = BitmapFactory.Options().apply {
                        inSampleSize = 1
                    }
                    // Halve the resolution until the longer side fits within 256 px.
                    while (max(bounds.outWidth, bounds.outHeight) / options.inSampleSize >
                        256
                    ) {
                        // For example, a 1000×600 image gives 1000, then 500 at a sample size of
                        // 2, then 250 at 4, where the loop stops; the final decode is about
                        // 250×150.
                        options.inSampleSize *= 2
                    }
                    // The second decode uses the chosen inSampleSize and returns null for a file
                    // it cannot decode, which leaves the state null.
                    BitmapFactory.decodeFile(image.file.path, options)?.asImageBitmap()
                }
            }.getOrNull()
        }
    }
    // Nothing is drawn until a bitmap exists; the image then fills the width and is capped at 180
    // dp tall.
    rendered?.let { bitmap ->
        Image(
            bitmap = bitmap,
            contentDescription = stringResource(R.string.preview_image),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 180.dp)
        )
    }
}
