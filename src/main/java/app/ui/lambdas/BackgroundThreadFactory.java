/*
 * Lets one ThreadFactory type stand for three thread creators: kind 0 builds broadcast-deadline
 * threads, 1 request threads from HttpRequestControl, and any other value log threads from
 * DiagnosticLog.
 */
package app.ui.lambdas;

import java.util.concurrent.ThreadFactory;

import life.andre.message487.BackgroundOperationsKt;
import life.andre.message487.HttpRequestControl;
import life.andre.message487.diagnostics.DiagnosticLog;

public final class BackgroundThreadFactory implements ThreadFactory {
    // Picks which factory method creates the thread.
    public final int kind;

    public BackgroundThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // kind is read on each call and the runnable is handed over unchanged.
        switch (this.kind) {
            case 0:
                return BackgroundOperationsKt.newBroadcastDeadlineThread(runnable);
            case 1:
                return HttpRequestControl.newRequestThread(runnable);
            default:
                return DiagnosticLog.newLogThread(runnable);
        }
    }
}
