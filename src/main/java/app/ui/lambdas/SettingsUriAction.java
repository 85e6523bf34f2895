/*
 * Binds a ConnectionViewModel to a one-argument callback whose argument type depends on kind: kind
 * 0 expects a Uri and imports settings from it, while any other kind expects a Boolean for the
 * system-apps toggle.
 */
package app.ui.lambdas;

import android.net.Uri;

import e2.c_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.SettingsTransferPanelKt;
import life.andre.message487.SourcesScreenKt;

public final class SettingsUriAction implements c_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ConnectionViewModel viewModel;

    public SettingsUriAction(ConnectionViewModel connectionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        ConnectionViewModel connectionViewModel = this.viewModel;
        switch (kind) {
            case 0:
                return SettingsTransferPanelKt.importFromUri(connectionViewModel, (Uri) argument);
            default:
                // Unboxing here means a null or non-Boolean argument throws before
                // onSystemAppsToggled is reached.
                boolean booleanValue = ((Boolean) argument).booleanValue();
                return SourcesScreenKt.onSystemAppsToggled(connectionViewModel, booleanValue);
        }
    }
}
