/*
 * Builds the feedback email: an ACTION_SEND intent to the feedback address whose text holds the
 * app and device versions, the settings as exported without the auth token, the log tail and the
 * last crash record. The token is also masked wherever it shows up in the log.
 */
package life.andre.message487.diagnostics

import android.content.Context
import android.content.Intent
import android.os.Build
import java.io.ByteArrayOutputStream
import life.andre.message487.ForwardingSettings
import life.andre.message487.R
import life.andre.message487.exportSettings
import life.andre.message487.installedVersion

object FeedbackEmail {
    const val ADDRESS = "feedback@mail.example"

    fun createIntent(context: Context, log: DiagnosticLog, settings: ForwardingSettings): Intent {
        val crash = ByteArrayOutputStream().also { log.copyCrashTo(it) }.toString("UTF-8")
        var report = buildString {
            appendLine("App: ${context.packageName} ${installedVersion(context)}")
            appendLine("Android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}")
            appendLine("\nSettings:\n${exportSettings(settings, false)}")
            appendLine("\nLog:\n${log.readTail()}")
            if (crash.isNotEmpty()) appendLine("\nLast crash:\n$crash")
        }
        if (settings.authToken.isNotBlank()) report = report.replace(settings.authToken, "***")
        return Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(ADDRESS))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diagnostic_report))
            .putExtra(Intent.EXTRA_TEXT, report)
    }
}
