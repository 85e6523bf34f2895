/*
 * Supplies a two-argument callback that either takes an early exit or draws a help icon labelled
 * with the R$string.help text. The generic invoke unboxes the second argument to an int, forwards
 * to the typed invoke and then returns Q1.n_2.a. The typed invoke builds the
 * "Outlined.HelpOutline" vector only while the static h2.a_2.d is null, stores it there and reuses
 * it on later calls, so every caller that reads that field shares one instance. The singleton
 * INSTANCE is wrapped by ComposableSingletons$MainActivityKt.lambda_4.
 */
package life.andre.message487;

import F.r0_2;

import I.m_2;

import b0.S_2;

import h0.d_2;
import h0.z_2;

final class ComposableSingletons$MainActivityKt$9 implements e2.e_2 {
    public static final ComposableSingletons$MainActivityKt$9 INSTANCE = new ComposableSingletons$MainActivityKt$9();

    public ComposableSingletons$MainActivityKt$9() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return Q1.n_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // The early exit needs both conditions: the low two bits of changed must equal 2 (binary
        // 10) and composer.x() must return true. For example, changed = 6 gives 6 & 3 = 2 and may
        // exit early, while changed = 7 gives 3 and always draws.
        if ((changed & 3) == 2 && ((I.q_2) composer).x()) {
            ((I.q_2) composer).L();
        } else {
            // Builds the Outlined.HelpOutline icon once and caches it
            h0.e_2 icon = h2.a_2.d;
            if (icon == null) {
                d_2 builder = new d_2("Outlined.HelpOutline", false);
                int fillType = z_2.a;
                S_2 fill = new S_2(b0.v_2.b);
                H1.q_2 path = new H1.q_2(3);
                path.i(11.0F, 18.0F);
                path.f(2.0F);
                path.o(-2.0F);
                path.f(-2.0F);
                path.o(2.0F);
                path.b();
                path.i(12.0F, 2.0F);
                path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.l(4.48F, 10.0F, 10.0F, 10.0F);
                path.l(10.0F, -4.48F, 10.0F, -10.0F);
                path.k(17.52F, 2.0F, 12.0F, 2.0F);
                path.b();
                path.i(12.0F, 20.0F);
                path.d(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.l(3.59F, -8.0F, 8.0F, -8.0F);
                path.l(8.0F, 3.59F, 8.0F, 8.0F);
                path.l(-3.59F, 8.0F, -8.0F, 8.0F);
                path.b();
                path.i(12.0F, 6.0F);
                path.d(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.f(2.0F);
                path.d(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.l(2.0F, 0.9F, 2.0F, 2.0F);
                path.d(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                path.f(2.0F);
                path.d(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                path.d(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                path.b();
                // All path calls must come before this line, since the path's f list is handed to
                // the builder together with the fill, and b() then produces the finished icon.
                d_2.a(builder, path.f, fill);
                icon = builder.b();
                h2.a_2.d = icon;
            }
            // The icon comes from the cache, but the label is looked up from R$string.help through
            // the composer on every drawing call. The middle slots get null and 0L, and the last
            // two slots get 0 and 12.
            r0_2.a(icon, a1.b_2.x(composer, R$string.help), null, 0L, composer, 0, 12);
        }
    }
}
