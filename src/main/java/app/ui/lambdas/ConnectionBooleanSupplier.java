/*
 * Defers one boolean setting change or dialog action on a ConnectionViewModel until invoke().
 * Kinds 0 to 7 call the matching ConnectionViewModel setter with the stored flag, and 8 sets the
 * all-apps selection. Kinds 9 and 10 go to EventPreviewKt, and every other kind reports an
 * import-dialog dismissal to SettingsTransferPanelKt.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.EventPreviewKt;
import life.andre.message487.SettingsTransferPanelKt;

public final class ConnectionBooleanSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ConnectionViewModel viewModel;
    public final boolean enabled;

    public ConnectionBooleanSupplier(ConnectionViewModel connectionViewModel, boolean enabled, int kind) {
        this.kind = kind;
        this.viewModel = connectionViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConnectionViewModel connectionViewModel = this.viewModel;
        boolean enabled = this.enabled;
        // Kinds 0 to 7 follow the same order as the transforms in ForwardingSettingsAction.
        switch (kind) {
            case 0:
                return ConnectionViewModel.setForwardingEnabled(connectionViewModel, enabled);
            case 1:
                return ConnectionViewModel.setImagesEnabled(connectionViewModel, enabled);
            case 2:
                return ConnectionViewModel.setAvatarsEnabled(connectionViewModel, enabled);
            case 3:
                return ConnectionViewModel.setAppIconsEnabled(connectionViewModel, enabled);
            case 4:
                return ConnectionViewModel.setOngoingIncluded(connectionViewModel, enabled);
            case 5:
                return ConnectionViewModel.setSilentIncluded(connectionViewModel, enabled);
            case 6:
                return ConnectionViewModel.setDiagnosticsEnabled(connectionViewModel, enabled);
            case 7:
                return ConnectionViewModel.setRetryEnabled(connectionViewModel, enabled);
            case 8:
                return ConnectionViewModel.setAllAppsSelected(connectionViewModel, enabled);
            case 9:
                return EventPreviewKt.dismissCandidatesIfIdle(connectionViewModel, enabled);
            case 10:
                return EventPreviewKt.clearPreviewIfIdle(connectionViewModel, enabled);
            // Any kind above 10 or below 0 ends here.
            default:
                return SettingsTransferPanelKt.onImportDialogDismiss(connectionViewModel, enabled);
        }
    }

    /**
     * The view model and flag parameters are swapped compared with the first constructor, but both
     * store identical state, so a given kind behaves the same whichever constructor built it.
     */
    public ConnectionBooleanSupplier(boolean enabled, ConnectionViewModel connectionViewModel, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = connectionViewModel;
    }
}
