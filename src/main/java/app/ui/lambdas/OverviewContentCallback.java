/*
 * Replays either the delivery-checks composable or the overview-screen composable with one fixed
 * set of ten values: settings, permission state, an enabled flag, a queue snapshot, the view
 * model, an expanded flag, three a_2 actions and flags. invoke() adds the composer and the unboxed
 * changed value and passes all twelve, in the same order, to the target that kind selects. The two
 * constructors take the same values; only whether the view model or the expanded flag comes fifth
 * differs, and that alone sets kind.
 */
package app.ui.lambdas;

import e2.a_2;
import e2.e_2;

import I.m_2;

import life.andre.message487.ConnectionViewModel;
import life.andre.message487.DeliveryChecksKt;
import life.andre.message487.ForwardingSettings;
import life.andre.message487.OverviewScreenKt;
import life.andre.message487.PermissionState;
import life.andre.message487.QueueSnapshot;

public final class OverviewContentCallback implements e_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final ForwardingSettings settings;
    public final PermissionState permissionState;
    public final boolean enabled;
    public final QueueSnapshot queue;
    public final ConnectionViewModel viewModel;
    public final boolean expanded;
    /**
     * All three actions share the a_2 type, so swapping two of them at a call site compiles but
     * changes which action each slot receives.
     */
    public final a_2 primaryAction;
    public final a_2 secondaryAction;
    public final a_2 extraAction;
    public final int flags;

    /**
     * Takes the view model fifth and the expanded flag sixth and fixes kind at 0, so invoke()
     * calls recomposeDeliveryChecks.
     */
    public OverviewContentCallback(ForwardingSettings forwardingSettings, PermissionState permissionState, boolean enabled, QueueSnapshot queueSnapshot, ConnectionViewModel connectionViewModel, boolean expanded, a_2 primaryAction, a_2 secondaryAction, a_2 extraAction, int flags) {
        this.kind = 0;
        this.settings = forwardingSettings;
        this.permissionState = permissionState;
        this.enabled = enabled;
        this.queue = queueSnapshot;
        this.viewModel = connectionViewModel;
        this.expanded = expanded;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.extraAction = extraAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        ForwardingSettings forwardingSettings = this.settings;
        PermissionState permissionState = this.permissionState;
        QueueSnapshot queueSnapshot = this.queue;
        ConnectionViewModel connectionViewModel = this.viewModel;
        a_2 primaryAction = this.primaryAction;
        a_2 secondaryAction = this.secondaryAction;
        a_2 extraAction = this.extraAction;
        int flags = this.flags;
        // Both branches pass arguments in identical order, so kind changes only which composable
        // is called.
        switch (kind) {
            case 0:
                m_2 checksComposer = (m_2) rawComposer;
                return DeliveryChecksKt.recomposeDeliveryChecks(forwardingSettings, permissionState, this.enabled, queueSnapshot, connectionViewModel, this.expanded, primaryAction, secondaryAction, extraAction, flags, checksComposer, ((Integer) rawChanged).intValue());
            default:
                m_2 overviewComposer = (m_2) rawComposer;
                return OverviewScreenKt.recomposeOverviewScreen(forwardingSettings, permissionState, this.enabled, queueSnapshot, connectionViewModel, this.expanded, primaryAction, secondaryAction, extraAction, flags, overviewComposer, ((Integer) rawChanged).intValue());
        }
    }

    /**
     * Takes the expanded flag fifth, before the view model, and fixes kind at 1. A boolean and a
     * ConnectionViewModel cannot stand in for each other, so argument order at a call site picks
     * the overload and therefore whether the overview screen or the delivery checks are drawn.
     */
    public OverviewContentCallback(ForwardingSettings forwardingSettings, PermissionState permissionState, boolean enabled, QueueSnapshot queueSnapshot, boolean expanded, ConnectionViewModel connectionViewModel, a_2 primaryAction, a_2 secondaryAction, a_2 extraAction, int flags) {
        this.kind = 1;
        this.settings = forwardingSettings;
        this.permissionState = permissionState;
        this.enabled = enabled;
        this.queue = queueSnapshot;
        this.expanded = expanded;
        this.viewModel = connectionViewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.extraAction = extraAction;
        this.flags = flags;
    }
}
