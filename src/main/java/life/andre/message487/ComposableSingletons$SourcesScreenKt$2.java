/*
 * Two-argument callback that gets the "Outlined.Search" value, building it on first use and
 * storing it in the static a_2.h, then passes it with a null string to r0_2.a. A new value is
 * built only while a_2.h is null; once stored, later calls reuse it while the field stays set.
 * When the change mask and x() allow a skip, only L runs and the cache is not touched.
 */
package life.andre.message487;

import F.r0_2;

import I.m_2;
import I.q_2;

import a.a_2;

import b0.S_2;

import b0.v_2;

import h0.d_2;

import h0.z_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$2 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$2 INSTANCE = new ComposableSingletons$SourcesScreenKt$2();

   public ComposableSingletons$SourcesScreenKt$2() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         // Lazily builds and caches the outlined search icon
         h0.e_2 cached = a_2.h;
         h0.e_2 icon = cached;
         // The builder named "Outlined.Search" gets a path of two subpaths, each ended by b();
         // path.f is then added through d_2.a with a fill made from v_2.b.
         if (cached == null) {
            d_2 builder = new d_2("Outlined.Search", false);
            int defaultFillType = z_2.a;
            S_2 fill = new S_2(v_2.b);
            H1.q_2 path = new H1.q_2(3);
            path.i(15.5F, 14.0F);
            path.f(-0.79F);
            path.h(-0.28F, -0.27F);
            path.c(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.c(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.k(3.0F, 5.91F, 3.0F, 9.5F);
            path.k(5.91F, 16.0F, 9.5F, 16.0F);
            path.d(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.h(0.27F, 0.28F);
            path.o(0.79F);
            path.h(5.0F, 4.99F);
            path.g(20.49F, 19.0F);
            path.h(-4.99F, -5.0F);
            path.b();
            // The second subpath starts at 9.5, 14 and uses four calls, the last of which ends on
            // that same point.
            path.i(9.5F, 14.0F);
            path.c(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.k(7.01F, 5.0F, 9.5F, 5.0F);
            path.k(14.0F, 7.01F, 14.0F, 9.5F);
            path.k(11.99F, 14.0F, 9.5F, 14.0F);
            path.b();
            d_2.a(builder, path.f, fill);
            cached = builder.b();
            // Storing the built value before use means the next call finds a_2.h non-null and
            // skips the whole path construction.
            a_2.h = cached;
            icon = cached;
         }

         // Passes a null string, unlike the close-icon callback, which passes a resolved string;
         // 48 and 12 trail the composer.
         r0_2.a(icon, (String)null, null, 0L, composer, 48, 12);
      } else {
         ((q_2)composer).L();
      }
   }
}
