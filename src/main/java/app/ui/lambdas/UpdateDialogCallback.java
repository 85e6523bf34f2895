/*
 * Replays an update-dialog composable with a stored activity, int value, action and flags, while
 * the composer and an Integer changed value arrive at invoke time. Kind 0 calls
 * recomposeUpdateAvailableDialog, and every other kind calls recomposeUpdateAvailableDialogRetry
 * with the same arguments.
 */
package app.ui.lambdas;

import android.app.Activity;

import e2.a_2;
import e2.e_2;

import I.m_2;

import life.andre.message487.UpdateAvailableDialogKt;

public final class UpdateDialogCallback implements e_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final Activity activity;
    public final int value;
    public final a_2 action;
    public final int flags;

    public UpdateDialogCallback(Activity activity, int value, a_2 action, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                m_2 dialogComposer = (m_2) rawComposer;
                // The changed value arrives as Object and is unboxed with intValue(), so it must
                // be a non-null Integer.
                return UpdateAvailableDialogKt.recomposeUpdateAvailableDialog(this.activity, this.value, this.action, this.flags, dialogComposer, ((Integer) rawChanged).intValue());
            default:
                m_2 retryComposer = (m_2) rawComposer;
                return UpdateAvailableDialogKt.recomposeUpdateAvailableDialogRetry(this.activity, this.value, this.action, this.flags, retryComposer, ((Integer) rawChanged).intValue());
        }
    }
}
