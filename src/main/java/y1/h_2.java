/*
 * Holds a Context, a database name, an m_2 callback and two flags, and sends database work to a
 * g_2 obtained from k. getDatabaseName returns the stored name directly. close() and
 * setWriteAheadLoggingEnabled first compare k.g with Q1.m_2.a and otherwise skip the g_2 call,
 * while N() reads k through getValue() with no such check.
 */
package y1;

import E1.q_2;

import N.m_2;

import Q1.l_2;

import android.content.Context;

import f2.k_2;

import x1.a_2;
import x1.d_2;

public final class h_2 implements d_2 {
    public final Context f;
    public final String g;
    public final m_2 h;
    public final boolean i;
    public final boolean j;
    public final l_2 k;
    public boolean l;

    public h_2(Context context, String name, m_2 callback, boolean readOnly, boolean persistent) {
        k_2.e(context, "context");
        k_2.e(callback, "callback");
        this.f = context;
        this.g = name;
        this.h = callback;
        this.i = readOnly;
        this.j = persistent;
        // k is built from a q_2 given 5 and this object, so whatever it later yields can reach
        // this instance's fields.
        this.k = h2.a_2.w(new q_2(5, this));
    }

    @Override
    public final String getDatabaseName() {
        return this.g;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // The delegate is only touched once it has been created.
        if (this.k.g != Q1.m_2.a) {
            ((g_2) this.k.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // l records the last requested value, whether or not the call above was made.
        this.l = enabled;
    }

    @Override
    public final a_2 N() {
        // Passes true to g_2.a and returns that result.
        return ((g_2) this.k.getValue()).a(true);
    }

    @Override
    public final void close() {
        if (this.k.g != Q1.m_2.a) {
            ((g_2) this.k.getValue()).close();
        }
    }
}
