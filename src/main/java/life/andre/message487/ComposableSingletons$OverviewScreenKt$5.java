/*
 * Supplies button content made of three items in order: an icon, a spacing call and the
 * R$string.test_connection text. The "AutoMirrored.Outlined.Send" vector is built on first use and
 * cached in the static h2.a_2.a. Its builder is created with true, where the help and edit icons
 * pass false. The early-exit test is the same 17 and 16 check used by the other button contents.
 */
package life.andre.message487;

import F.r0_2;
import F.y2_2;

import I.m_2;

import b0.S_2;

import h0.d_2;
import h0.z_2;

import r.T_2;

final class ComposableSingletons$OverviewScreenKt$5 implements e2.f_2 {
    public static final ComposableSingletons$OverviewScreenKt$5 INSTANCE = new ComposableSingletons$OverviewScreenKt$5();

    public ComposableSingletons$OverviewScreenKt$5() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((T_2) scope, (m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(T_2 buttonScope, m_2 composer, int changed) {
        f2.k_2.e(buttonScope, "$this$Button");
        if ((changed & 17) == 16 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // Builds the AutoMirrored.Outlined.Send icon once and caches it
            h0.e_2 icon = h2.a_2.a;
            if (icon == null) {
                // The path below draws two closed shapes, and the second starts at 2.01, 3.0. Only
                // the last shape is closed with b() before the path's f list is handed to the
                // builder.
                d_2 builder = new d_2("AutoMirrored.Outlined.Send", true);
                int fillType = z_2.a;
                S_2 fill = new S_2(b0.v_2.b);
                H1.q_2 path = new H1.q_2(3);
                path.i(4.01F, 6.03F);
                path.h(7.51F, 3.22F);
                path.h(-7.52F, -1.0F);
                path.h(0.01F, -2.22F);
                path.j(7.5F, 8.72F);
                path.g(4.0F, 17.97F);
                path.o(-2.22F);
                path.h(7.51F, -1.0F);
                path.i(2.01F, 3.0F);
                path.g(2.0F, 10.0F);
                path.h(15.0F, 2.0F);
                path.h(-15.0F, 2.0F);
                path.h(0.01F, 7.0F);
                path.g(23.0F, 12.0F);
                path.g(2.01F, 3.0F);
                path.b();
                d_2.a(builder, path.f, fill);
                icon = builder.b();
                h2.a_2.a = icon;
            }
            // This icon has no label (null) and gets the modifier c_2.h(U.l_2.a, 18). Its last two
            // slots are 432 and 8, instead of the 0 and 12 used by the labelled icons.
            r0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(U.l_2.a, 18), 0L, composer, 432, 8);
            // This call sits between the icon and the text and takes the result of c_2.k(8).
            // Moving it changes the order of the three items.
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(8));
            y2_2.b(a1.b_2.x(composer, R$string.test_connection), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
