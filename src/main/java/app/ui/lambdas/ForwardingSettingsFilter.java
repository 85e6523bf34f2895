/*
 * Builds a package-selection transform for ForwardingSettings: kind 0 treats target as a single
 * package name String, any other kind as a Set of names, and either way the selected flag and
 * incoming settings go to ConnectionViewModel.
 */
package app.ui.lambdas;

import java.util.Set;

import e2.c_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.ForwardingSettings;

public final class ForwardingSettingsFilter implements c_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final boolean selected;
    public final Object target;

    /**
     * target is untyped, so a Set given with kind 0, or a String given with any other kind, fails
     * only when invoke() casts it.
     */
    public ForwardingSettingsFilter(int kind, Object target, boolean selected) {
        this.kind = kind;
        this.selected = selected;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean selected = this.selected;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ConnectionViewModel.withPackageSelected(selected, (String) target, (ForwardingSettings) argument);
            default:
                return ConnectionViewModel.withPackagesSelected(selected, (Set) target, (ForwardingSettings) argument);
        }
    }
}
