/*
 * Defers an update-screen action on an Activity and an UpdatesViewModel. Constructor argument
 * order decides kind: Activity first gives 0 and calls openFdroidPage, while view model first
 * gives 1 and calls installUpdate.
 */
package app.ui.lambdas;

import android.app.Activity;

import e2.a_2;

import life.andre.message487.UpdatesScreenKt;
import life.andre.message487.UpdatesViewModel;

public final class ActivityViewModelSupplier implements a_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final UpdatesViewModel viewModel;
    public final Activity activity;

    public ActivityViewModelSupplier(Activity activity, UpdatesViewModel updatesViewModel) {
        this.kind = 0;
        this.activity = activity;
        this.viewModel = updatesViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return UpdatesScreenKt.openFdroidPage(activity, this.viewModel);
            default:
                return UpdatesScreenKt.installUpdate(activity, this.viewModel);
        }
    }

    /**
     * Only parameter order tells the two constructors apart, so swapping the two arguments at a
     * call site switches the action that invoke() performs.
     */
    public ActivityViewModelSupplier(UpdatesViewModel updatesViewModel, Activity activity) {
        this.kind = 1;
        this.viewModel = updatesViewModel;
        this.activity = activity;
    }
}
