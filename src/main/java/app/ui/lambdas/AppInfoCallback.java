/*
 * Replays one of two composables that take a single int: kind 0 goes to AppInfoKt.recomposeAppInfo
 * and any other kind to MessageComponentsKt.recomposeCounter, each receiving the composer and the
 * unboxed changed value given to invoke().
 */
package app.ui.lambdas;

import e2.e_2;

import I.m_2;

import life.andre.message487.AppInfoKt;
import life.andre.message487.MessageComponentsKt;

public final class AppInfoCallback implements e_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final int value;

    /**
     * Parameters come as value then kind, the reverse of the field order.
     */
    public AppInfoCallback(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                m_2 infoComposer = (m_2) rawComposer;
                return AppInfoKt.recomposeAppInfo(value, infoComposer, ((Integer) rawChanged).intValue());
            default:
                m_2 counterComposer = (m_2) rawComposer;
                return MessageComponentsKt.recomposeCounter(value, counterComposer, ((Integer) rawChanged).intValue());
        }
    }
}
