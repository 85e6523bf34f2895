/*
 * Stateless two-argument callback; unless skipped it resolves R.string.deduplication_window
 * through b_2.x and passes the string to y2_2.b with defaults and 131070 as the final int.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$16 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$16 INSTANCE = new ComposableSingletons$SourcesScreenKt$16();

   public ComposableSingletons$SourcesScreenKt$16() {
   }

   /**
    * Casts the composer and unboxes the mask before delegating; returns n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // Only a mask of 2 after & 3, together with x() true, calls L instead of the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.deduplication_window), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
