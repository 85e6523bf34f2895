/*
 * Defers one context-based call until invoke(): kind 0 opens the Outbox, 1 reads connection
 * preferences from SettingsStore, and any other value installs the CrashHandler.
 */
package app.ui.lambdas;

import android.content.Context;

import e2.a_2;

import life.andre.message487.Outbox;
import life.andre.message487.SettingsStore;
import life.andre.message487.diagnostics.CrashHandler;

public final class ServiceSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final Context context;

    public ServiceSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        // Nothing is cached, so invoking twice makes the chosen call twice.
        switch (kind) {
            case 0:
                return Outbox.open(context);
            case 1:
                return SettingsStore.getConnectionPreferences(context);
            default:
                return CrashHandler.install(context);
        }
    }
}
