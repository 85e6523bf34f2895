/*
 * Supplies a two-argument callback that either takes an early exit or draws the "Outlined.Edit"
 * icon labelled with R$string.edit_connection. The generic invoke unboxes the int argument and
 * forwards it to the typed invoke. The icon is built from two closed path segments only while
 * B_2.i is null, and then stays in that static field, so later calls and any other reader of the
 * field share it. INSTANCE is wrapped by ComposableSingletons$OverviewScreenKt.lambda_1.
 */
package life.andre.message487;

import E1.B_2;

import F.r0_2;

import I.m_2;

import b0.S_2;

import h0.d_2;
import h0.z_2;

final class ComposableSingletons$OverviewScreenKt$1 implements e2.e_2 {
    public static final ComposableSingletons$OverviewScreenKt$1 INSTANCE = new ComposableSingletons$OverviewScreenKt$1();

    public ComposableSingletons$OverviewScreenKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // This uses the same two-bit test as the help icon. A changed value with low bits 2, such
        // as 2 or 6, exits early only if x() is true. Low bits 0, 1 or 3 always draw the icon.
        if ((changed & 3) == 2 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // Builds the Outlined.Edit icon once and caches it
            h0.e_2 icon = B_2.i;
            if (icon == null) {
                d_2 builder = new d_2("Outlined.Edit", false);
                int fillType = z_2.a;
                S_2 fill = new S_2(b0.v_2.b);
                H1.q_2 path = new H1.q_2(3);
                path.i(14.06F, 9.02F);
                path.h(0.92F, 0.92F);
                path.g(5.92F, 19.0F);
                path.g(5.0F, 19.0F);
                path.o(-0.92F);
                path.h(9.06F, -9.06F);
                path.i(17.66F, 3.0F);
                path.d(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                path.h(-1.83F, 1.83F);
                path.h(3.75F, 3.75F);
                path.h(1.83F, -1.83F);
                path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.h(-2.34F, -2.34F);
                path.d(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                path.b();
                path.i(14.06F, 6.19F);
                path.g(3.0F, 17.25F);
                path.g(3.0F, 21.0F);
                path.f(3.75F);
                path.g(17.81F, 9.94F);
                path.h(-3.75F, -3.75F);
                path.b();
                d_2.a(builder, path.f, fill);
                icon = builder.b();
                B_2.i = icon;
            }
            // Unlike the send icon in $5, this icon gets a text label and no modifier, and its
            // last two slots are 0 and 12.
            r0_2.a(icon, a1.b_2.x(composer, R$string.edit_connection), null, 0L, composer, 0, 12);
        }
    }
}
