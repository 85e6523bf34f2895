/*
 * Holds the arguments of one composable call and replays it when invoked with a composer and an
 * Integer changed value. kind chooses among recomposeSection, recomposeItemRow and recomposeLabel,
 * and content is cast to f_2, h0.e_2 or String to match.
 */
package app.ui.lambdas;

import I.m_2;

import U.o_2;

import e2.e_2;
import e2.f_2;

import life.andre.message487.MessageComponentsKt;

public final class MessageComponentCallback implements e_2 {
    // Picks the call made by invoke().
    public final int kind;
    public final o_2 measureSpec;
    public final Object content;
    public final int flags;
    public final int mask;

    /**
     * Fixes kind at 0, so this constructor only ever yields the recomposeSection call.
     */
    public MessageComponentCallback(o_2 measureSpec, f_2 content, int flags, int mask) {
        this.kind = 0;
        this.measureSpec = measureSpec;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                m_2 sectionComposer = (m_2) rawComposer;
                // The second argument is unboxed with intValue(), so it must be a non-null
                // Integer.
                return MessageComponentsKt.recomposeSection(this.measureSpec, (f_2) this.content, this.flags, this.mask, sectionComposer, ((Integer) rawChanged).intValue());
            case 1:
                m_2 itemComposer = (m_2) rawComposer;
                return MessageComponentsKt.recomposeItemRow((h0.e_2) this.content, this.measureSpec, this.flags, this.mask, itemComposer, ((Integer) rawChanged).intValue());
            default:
                m_2 labelComposer = (m_2) rawComposer;
                return MessageComponentsKt.recomposeLabel((String) this.content, this.measureSpec, this.flags, this.mask, labelComposer, ((Integer) rawChanged).intValue());
        }
    }

    /**
     * kind 1 selects recomposeItemRow and any value other than 0 or 1 selects recomposeLabel;
     * content must suit the cast that kind implies, or invoke() throws ClassCastException.
     */
    public MessageComponentCallback(Object content, o_2 measureSpec, int flags, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.measureSpec = measureSpec;
        this.flags = flags;
        this.mask = mask;
    }
}
