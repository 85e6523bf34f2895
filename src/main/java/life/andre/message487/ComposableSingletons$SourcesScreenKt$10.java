/*
 * Stateless two-argument callback kept as one shared instance; it resolves R.string.add_package
 * through b_2.x and passes the text to y2_2.b, unless the change mask lets it skip.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$10 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$10 INSTANCE = new ComposableSingletons$SourcesScreenKt$10();

   public ComposableSingletons$SourcesScreenKt$10() {
   }

   /**
    * Casts the composer, unboxes the mask from a Number and returns n_2.a after the typed call.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // With changed & 3 equal to 2 and x() true, only L runs; any other mask, for example 0, runs
      // the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.add_package), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
