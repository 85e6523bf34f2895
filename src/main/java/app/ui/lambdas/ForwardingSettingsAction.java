/*
 * Produces a ForwardingSettings transform: invoke() receives the current settings and hands them,
 * together with the stored enabled flag, to a ConnectionViewModel helper chosen by kind, returning
 * whatever that helper returns.
 */
package app.ui.lambdas;

import e2.c_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.ForwardingSettings;

public final class ForwardingSettingsAction implements c_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final boolean enabled;

    public ForwardingSettingsAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        // Kinds 0 to 6 map to forwarding, images, avatars, app icons, ongoing, silent and
        // diagnostics, and every other value, 7 included, maps to retry. This matches kinds 0 to 7
        // in ConnectionBooleanSupplier, so one kind number names the same setting in both classes.
        switch (kind) {
            case 0:
                return ConnectionViewModel.withForwardingEnabled(enabled, (ForwardingSettings) argument);
            case 1:
                return ConnectionViewModel.withImagesEnabled(enabled, (ForwardingSettings) argument);
            case 2:
                return ConnectionViewModel.withAvatarsEnabled(enabled, (ForwardingSettings) argument);
            case 3:
                return ConnectionViewModel.withAppIconsEnabled(enabled, (ForwardingSettings) argument);
            case 4:
                return ConnectionViewModel.withOngoingIncluded(enabled, (ForwardingSettings) argument);
            case 5:
                return ConnectionViewModel.withSilentIncluded(enabled, (ForwardingSettings) argument);
            case 6:
                return ConnectionViewModel.withDiagnosticsEnabled(enabled, (ForwardingSettings) argument);
            default:
                return ConnectionViewModel.withRetryEnabled(enabled, (ForwardingSettings) argument);
        }
    }
}
