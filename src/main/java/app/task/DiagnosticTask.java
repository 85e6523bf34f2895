/*
 * Runnable with no state that calls DiagnosticLog.flush each time run is invoked.
 */
package app.task;

import life.andre.message487.diagnostics.DiagnosticLog;

public final class DiagnosticTask implements Runnable {

    @Override
    public void run() {
        DiagnosticLog.flush();
    }
}
