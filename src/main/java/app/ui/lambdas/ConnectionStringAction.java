/*
 * Defers a string update on a ConnectionViewModel: kind 0 passes value to updateEndpoint and any
 * other kind passes it to updateSecret.
 */
package app.ui.lambdas;

import e2.a_2;

import life.andre.message487.ConnectionViewModel;

public final class ConnectionStringAction implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ConnectionViewModel viewModel;
    public final String value;

    public ConnectionStringAction(ConnectionViewModel connectionViewModel, String value, int kind) {
        this.kind = kind;
        this.viewModel = connectionViewModel;
        // The string is stored as given, so null or empty values reach the view model unchecked.
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ConnectionViewModel connectionViewModel = this.viewModel;
        String value = this.value;
        switch (kind) {
            case 0:
                return ConnectionViewModel.updateEndpoint(connectionViewModel, value);
            default:
                return ConnectionViewModel.updateSecret(connectionViewModel, value);
        }
    }
}
