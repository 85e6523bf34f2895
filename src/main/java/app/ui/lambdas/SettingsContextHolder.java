/*
 * Keeps a Context together with an e0_2 reference so both travel as one value; it has no
 * behaviour.
 */
package app.ui.lambdas;

import android.content.Context;

import I.e0_2;

public final class SettingsContextHolder {
    public final Context context;
    public final e0_2 settingsRef;

    public SettingsContextHolder(Context context, e0_2 settingsRef) {
        this.context = context;
        this.settingsRef = settingsRef;
    }
}
