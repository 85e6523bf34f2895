/*
 * Defers an integer change on a ConnectionViewModel: kind 0 selects a tab, and 1 to 4 set the
 * retry limit, timeout in seconds, image size limit and queue limit. Any other kind sets the
 * journal limit.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.ConnectionViewModel;

public final class ConnectionIntSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ConnectionViewModel viewModel;
    public final int value;

    public ConnectionIntSupplier(ConnectionViewModel connectionViewModel, int value, int kind) {
        this.kind = kind;
        this.viewModel = connectionViewModel;
        // No range check is made, so zero or negative values pass straight to the view model.
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConnectionViewModel connectionViewModel = this.viewModel;
        int value = this.value;
        switch (kind) {
            case 0:
                return ConnectionViewModel.selectTab(connectionViewModel, value);
            case 1:
                return ConnectionViewModel.setRetryLimit(connectionViewModel, value);
            case 2:
                return ConnectionViewModel.setTimeoutSeconds(connectionViewModel, value);
            case 3:
                return ConnectionViewModel.setImageSizeLimit(connectionViewModel, value);
            case 4:
                return ConnectionViewModel.setQueueLimit(connectionViewModel, value);
            // Kinds above 4 or below 0 all set the journal limit.
            default:
                return ConnectionViewModel.setJournalLimit(connectionViewModel, value);
        }
    }
}
