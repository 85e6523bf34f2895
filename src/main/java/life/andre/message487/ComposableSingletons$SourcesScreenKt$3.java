/*
 * Two-argument callback that builds the "Outlined.Close" value once, stores it in the static
 * a_2.c, and passes it with the resolved R.string.clear_search string to r0_2.a. While a_2.c is
 * non-null, no path is built. A skip through the mask check leaves the cache unchanged.
 */
package life.andre.message487;

import F.r0_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import a.a_2;

import b0.S_2;

import b0.v_2;

import h0.d_2;

import h0.z_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$3 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$3 INSTANCE = new ComposableSingletons$SourcesScreenKt$3();

   public ComposableSingletons$SourcesScreenKt$3() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         // Lazily builds and caches the outlined close icon
         h0.e_2 cached = a_2.c;
         h0.e_2 icon = cached;
         if (cached == null) {
            d_2 builder = new d_2("Outlined.Close", false);
            int defaultFillType = z_2.a;
            S_2 fill = new S_2(v_2.b);
            H1.q_2 path = new H1.q_2(3);
            // The outline is a single subpath: a start point, then twelve g calls whose last
            // returns to the start point 19, 6.41, then b().
            path.i(19.0F, 6.41F);
            path.g(17.59F, 5.0F);
            path.g(12.0F, 10.59F);
            path.g(6.41F, 5.0F);
            path.g(5.0F, 6.41F);
            path.g(10.59F, 12.0F);
            path.g(5.0F, 17.59F);
            path.g(6.41F, 19.0F);
            path.g(12.0F, 13.41F);
            path.g(17.59F, 19.0F);
            path.g(19.0F, 17.59F);
            path.g(13.41F, 12.0F);
            path.g(19.0F, 6.41F);
            path.b();
            // Adds path.f with a fill from v_2.b; builder.b() yields the value that is stored and
            // then used.
            d_2.a(builder, path.f, fill);
            h0.e_2 built = builder.b();
            a_2.c = built;
            icon = built;
         }

         // Unlike the search-icon callback, this passes a resolved string, and 0 instead of 48 as
         // the first int after the composer.
         r0_2.a(icon, b_2.x(composer, R.string.clear_search), null, 0L, composer, 0, 12);
      } else {
         ((q_2)composer).L();
      }
   }
}
