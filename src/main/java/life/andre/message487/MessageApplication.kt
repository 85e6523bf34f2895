/*
 * The application: it owns the diagnostic log.
 */
package life.andre.message487

import android.app.Application
import life.andre.message487.diagnostics.DiagnosticLog

class MessageApplication : Application() {
    val diagnostics: DiagnosticLog by lazy { DiagnosticLog(this) }
}
