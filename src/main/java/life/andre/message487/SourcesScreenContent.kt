/*
 * The Sources screen as one lazy list: the notification and SMS sources, notification previews,
 * deduplication, image options, then the app picker (header, search, rows). Adding a package by
 * name opens a dialog whose content, SourcesScreenContent, is a hint line and a package-name field
 * flagged as an error when the typed name is non-empty but not valid. Every change goes to the
 * model; the screen only shows the settings it is given back.
 */
package life.andre.message487

import android.content.ActivityNotFoundException
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun SourcesScreen(
    settings: ForwardingSettings,
    permissions: PermissionState,
    connected: Boolean,
    apps: List<AppSource>,
    busy: Boolean,
    model: ConnectionViewModel,
) {
    val context = LocalContext.current
    val query = rememberSaveable { mutableStateOf("") }
    val selectedOnly = rememberSaveable { mutableStateOf(false) }
    val addPackage = rememberSaveable { mutableStateOf(false) }
    // SMS is switched on only once the permission is granted.
    val smsPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        model.refreshPermissions()
        if (granted) model.sms(true)
    }
    val displayed = displayedSourcesForScreen(apps, settings, query, selectedOnly)
    // Matches what the header button does: select every listed app, or clear all.
    val allSelected = apps.isNotEmpty() && apps.all { it.packageName in settings.packages }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { SupportingText(stringResource(R.string.sources_disclosure), Modifier.padding(bottom = 8.dp)) }
        SourcesScreenNotificationsItem(settings, busy, model, permissions, context, connected)
        SourcesScreenSmsItem(settings, busy, permissions, smsPermission, model, context)
        item { PreviewsItem(model, busy, permissions, connected, settings) }
        SourcesScreenDeduplicationItem(settings, busy, model)
        item { SourcesPanelItem(settings, busy, model) }
        item { ImageOptionsPanel(settings, busy, model) }
        item { Panel { SourcesHeaderItem(settings, addPackage, busy, model, apps, allSelected) } }
        SearchItem(query, selectedOnly)
        if (displayed.isEmpty()) item { Panel { SupportingText(stringResource(R.string.no_matching_apps)) } }
        items(displayed, key = { it.packageName }, contentType = { "app" }) { app -> AppRow(settings, app, busy, model) }
    }
    if (addPackage.value) {
        // Remembered inside the dialog, so each opening starts empty.
        val name = rememberSaveable { mutableStateOf("") }
        val valid = name.value.trim().validPackageName()
        AlertDialog(
            onDismissRequest = { addPackage.value = false },
            confirmButton = { AddPackageConfirm(model, name, addPackage, valid, busy) },
            dismissButton = { AddPackageDismiss(addPackage) },
            title = { Text(stringResource(R.string.add_package)) },
            text = { SourcesScreenContent(valid, name) },
        )
    }
}

@Composable
private fun SourcesScreenContent(validPackageName: Boolean, packageName: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SupportingText(stringResource(R.string.manual_package_hint))
        // The error shows only once something is typed.
        TextField(
            packageName.value,
            { packageName.value = it },
            label = { Text(stringResource(R.string.package_name)) },
            isError = packageName.value.isNotEmpty() && !validPackageName,
            singleLine = true,
        )
    }
}

/**
 * The listed apps plus selected packages that are not among them (added by name), narrowed to the
 * selected ones when asked, then to those whose name or package contains the trimmed query.
 */
internal fun displayedSources(
    apps: List<AppSource>,
    packages: Set<String>,
    query: String,
    selectedOnly: Boolean,
): List<AppSource> {
    val listed = apps.mapTo(HashSet()) { it.packageName }
    val needle = query.trim()
    return (apps + packages.filter { it !in listed }.sorted().map { AppSource(it, it) })
        .filter { !selectedOnly || it.packageName in packages }
        .filter { needle.isEmpty() || it.name.contains(needle, true) || it.packageName.contains(needle, true) }
}

/** Two or more dot-separated parts, each a letter followed by letters, digits or underscores. */
internal fun String.validPackageName(): Boolean =
    matches(Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+"))

/** The app's icon, loaded off the main thread; an empty space of the same size until then. */
@Composable
internal fun ApplicationIcon(packageName: String) {
    val context = LocalContext.current
    val icon by produceState<ImageBitmap?>(null, packageName) {
        value = withContext(Dispatchers.IO) { applicationIconBitmap(context, packageName) }
    }
    val modifier = Modifier.size(40.dp)
    icon?.let { Image(it, null, modifier) } ?: Spacer(modifier)
}

/** A settings page that is missing or refused is reported through the model. */
internal fun openSettings(model: ConnectionViewModel, open: () -> Unit) {
    try {
        open()
    } catch (e: ActivityNotFoundException) {
        model.showSettingsError()
    } catch (e: SecurityException) {
        model.showSettingsError()
    }
}

internal class UnsupportedAndroidVersionException : UnsupportedOperationException("Not supported on this Android version")

/*
 * The image options: the image format and JPEG quality, forwarding of avatars and app icons, and
 * the optional image limits (count, edge, size per image and in total). Every change goes to the
 * model.
 */
@Composable
internal fun ImageOptionsPanel(settings: ForwardingSettings, busy: Boolean, model: ConnectionViewModel) {
    Panel {
        Text(
            stringResource(R.string.notification_images),
            style = MaterialTheme.typography.titleMedium,
        )
        SupportingText(stringResource(R.string.notification_images_hint))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // One chip per NotificationImageFormat entry; the chip equal to
            // settings.imageFormat shows as selected, and a tap only asks the model to
            // switch.
            NotificationImageFormat.entries.forEach { format ->
                FilterChip(
                    selected = settings.imageFormat == format,
                    onClick = { model.imageFormat(format) },
                    label = { ImageFormatLabel(format) },
                    enabled = !busy,
                )
            }
        }
        // Local slider value; it is only pushed to the model when dragging ends.
        val imageQuality = remember(settings.imageQuality) { mutableFloatStateOf(settings.imageQuality.toFloat()) }
        // The label follows the local value while dragging, so the shown number changes
        // before the model is updated.
        Text(stringResource(R.string.image_quality, imageQuality.floatValue.toInt()))
        // With steps = 99 across 0..100, the slider has 101 stops, one per whole number,
        // so toInt() drops no fraction. It is editable only for JPEG, and the model
        // receives a single value when the drag ends.
        Slider(
            value = imageQuality.floatValue,
            onValueChange = { imageQuality.floatValue = it },
            modifier = Modifier.switchLabel(stringResource(R.string.image_quality_label)),
            enabled = !busy && settings.imageFormat == NotificationImageFormat.JPEG,
            valueRange = 0f..100f,
            steps = 99,
            onValueChangeFinished = { model.imageQuality(imageQuality.floatValue.toInt()) },
        )
        // PNG gets an extra hint, while the quality slider above stays visible but
        // disabled for it.
        if (settings.imageFormat == NotificationImageFormat.PNG) {
            SupportingText(stringResource(R.string.png_quality_hint))
        }
        HorizontalDivider()
        // The avatar and app icon switches pass the model's setter adapters, so each
        // toggle reports only the new Boolean.
        SourceSwitch(
            checked = settings.forwardAvatars,
            editable = !busy,
            onCheckedChange = ForwardAvatarsSetter(model),
            icon = Icons.Outlined.Person,
            titleResource = R.string.forward_avatars,
            hintResource = R.string.forward_avatars_hint,
        )
        SourceSwitch(
            checked = settings.forwardAppIcons,
            editable = !busy,
            onCheckedChange = ForwardAppIconsSetter(model),
            icon = Icons.Outlined.Apps,
            titleResource = R.string.forward_app_icons,
            hintResource = R.string.forward_app_icons_hint,
        )
        HorizontalDivider()
        // Turning this switch on or off controls whether the four limit fields below are
        // composed at all.
        SourceSwitch(
            checked = settings.imageLimitsEnabled,
            editable = !busy,
            onCheckedChange = ImageLimitsSetter(model),
            icon = Icons.Outlined.Image,
            titleResource = R.string.image_limits_enabled,
            hintResource = R.string.image_limits_hint,
        )
        // The fields exist only while limits are enabled; their values stay in settings
        // when they are hidden.
        if (settings.imageLimitsEnabled) {
            ImageLimitField(
                label = R.string.image_max_count,
                value = settings.imageMaxCount,
                enabled = !busy,
                onValueChange = ImageMaxCountSetter(model),
            )
            ImageLimitField(
                label = R.string.image_max_edge,
                value = settings.imageMaxEdge,
                enabled = !busy,
                onValueChange = ImageMaxEdgeSetter(model),
            )
            ImageLimitField(
                label = R.string.image_max_kib,
                value = settings.imageMaxKiB,
                enabled = !busy,
                onValueChange = ImageMaxKiBSetter(model),
            )
            ImageLimitField(
                label = R.string.image_total_kib,
                value = settings.imageTotalKiB,
                enabled = !busy,
                onValueChange = ImageTotalKiBSetter(model),
            )
        }
    }
}

/**
 * A number field for one image limit. The typed text is kept as it is; only whole numbers of at
 * least 1 reach the model, and other text marks the field as an error.
 */
@Composable
private fun ImageLimitField(label: Int, value: Int, enabled: Boolean, onValueChange: (Int) -> Unit) {
    val text = rememberSaveable(value) { mutableStateOf(value.toString()) }
    OutlinedTextField(
        value = text.value,
        onValueChange = { typed ->
            text.value = typed
            typed.toIntOrNull()?.takeIf { it >= 1 }?.let { runNumberSettingBlock { onValueChange(it) } }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(stringResource(label)) },
        isError = (text.value.toIntOrNull() ?: 0) < 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
