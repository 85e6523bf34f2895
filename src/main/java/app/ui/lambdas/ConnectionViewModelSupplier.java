/*
 * Wraps eight no-argument ConnectionViewModel operations in one callback chosen by kind: 0 saves
 * settings, 1 tests the connection, 2 retries the queue, 3 clears it, 4 requests notification
 * access, 5 refreshes status, 6 resets settings, and anything else clears the journal.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.ConnectionViewModel;

public final class ConnectionViewModelSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ConnectionViewModel viewModel;

    public ConnectionViewModelSupplier(ConnectionViewModel connectionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConnectionViewModel connectionViewModel = this.viewModel;
        switch (kind) {
            case 0:
                return ConnectionViewModel.saveSettings(connectionViewModel);
            case 1:
                return ConnectionViewModel.testConnection(connectionViewModel);
            case 2:
                return ConnectionViewModel.retryQueue(connectionViewModel);
            case 3:
                return ConnectionViewModel.clearQueue(connectionViewModel);
            case 4:
                return ConnectionViewModel.requestNotificationAccess(connectionViewModel);
            case 5:
                return ConnectionViewModel.refreshStatus(connectionViewModel);
            case 6:
                return ConnectionViewModel.resetSettings(connectionViewModel);
            // This branch also catches every out-of-range kind, so a mistyped kind clears the
            // journal instead of failing.
            default:
                return ConnectionViewModel.clearJournal(connectionViewModel);
        }
    }
}
