/*
 * Applies a stored insertion-ordered package set to incoming ForwardingSettings: kind 0 goes to
 * ConnectionViewModel.withKnownPackages and any other kind to
 * SettingsStore.withDiscoveredPackages.
 */
package app.ui.lambdas;

import java.util.LinkedHashSet;

import e2.c_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.ForwardingSettings;
import life.andre.message487.SettingsStore;

public final class ForwardingSettingsSetAction implements c_2 {
    // Picks the call made by invoke().
    public final int kind;
    /**
     * The set is held by reference, so changes made to it after construction are seen by a later
     * invoke().
     */
    public final LinkedHashSet packages;

    public ForwardingSettingsSetAction(LinkedHashSet linkedHashSet, int kind) {
        this.kind = kind;
        this.packages = linkedHashSet;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        LinkedHashSet linkedHashSet = this.packages;
        switch (kind) {
            case 0:
                return ConnectionViewModel.withKnownPackages(linkedHashSet, (ForwardingSettings) argument);
            default:
                return SettingsStore.withDiscoveredPackages(linkedHashSet, (ForwardingSettings) argument);
        }
    }
}
