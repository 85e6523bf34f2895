/*
 * Replays one of three screen composables with two stored objects whose types depend on kind: 0
 * reads them as ConnectionState and ConnectionViewModel, 1 as MessageApplication and
 * ForwardingSettings, and any other kind as a QueueEntry and an a_2 for a journal entry.
 */
package app.ui.lambdas;

import e2.a_2;
import e2.e_2;

import I.m_2;

import life.andre.message487.ConnectionScreenKt;
import life.andre.message487.ConnectionState;
import life.andre.message487.ConnectionViewModel;
import life.andre.message487.DiagnosticsScreenKt;
import life.andre.message487.ForwardingSettings;
import life.andre.message487.JournalScreenKt;
import life.andre.message487.MessageApplication;
import life.andre.message487.QueueEntry;

public final class ScreenContentCallback implements e_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final int flags;

    /**
     * primary and secondary are not checked against kind here; a mismatch only shows up as
     * ClassCastException when invoke() casts them.
     */
    public ScreenContentCallback(int flags, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        // The composer is cast once before the switch, so a wrong composer type fails in the same
        // way for every kind.
        m_2 composer = (m_2) rawComposer;
        int flags = this.flags;
        switch (kind) {
            case 0:
                return ConnectionScreenKt.recomposeConnectionScreen((ConnectionState) this.primary, (ConnectionViewModel) this.secondary, flags, composer, ((Integer) rawChanged).intValue());
            case 1:
                return DiagnosticsScreenKt.recomposeDiagnosticsScreen((MessageApplication) this.primary, (ForwardingSettings) this.secondary, flags, composer, ((Integer) rawChanged).intValue());
            default:
                return JournalScreenKt.recomposeJournalEntry((QueueEntry) this.primary, (a_2) this.secondary, flags, composer, ((Integer) rawChanged).intValue());
        }
    }
}
