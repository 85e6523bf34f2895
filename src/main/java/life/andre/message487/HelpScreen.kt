/*
 * The help dialog's content: how delivery works, the app version, and a link that opens the
 * privacy policy with ACTION_VIEW, with the no-browser text shown when nothing can open it.
 */
package life.andre.message487

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat

internal const val PRIVACY_POLICY_URL = "https://code.example/app/blob/main/PRIVACY.md"

@Composable
fun HelpScreen() {
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.delivery_help))
        AppInfo()
    }
}

/** The app version and the privacy-policy link; the overview shows it too. */
@Composable
internal fun AppInfo() {
    val context = LocalContext.current
    val info = remember { context.packageManager.getPackageInfo(context.packageName, 0) }
    var noBrowser by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SupportingText(stringResource(R.string.app_version, info.versionName.orEmpty(), PackageInfoCompat.getLongVersionCode(info)))
        TextButton(onClick = { noBrowser = !openPrivacyPolicy(context) }, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Outlined.PrivacyTip, null, Modifier.padding(end = 8.dp))
            Text(stringResource(R.string.privacy_policy))
        }
        if (noBrowser) Text(stringResource(R.string.no_browser), color = MaterialTheme.colorScheme.error)
    }
}

// Returns false when no app can open the link.
private fun openPrivacyPolicy(context: Context): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
    true
} catch (_: ActivityNotFoundException) {
    false
} catch (_: SecurityException) {
    false
}
