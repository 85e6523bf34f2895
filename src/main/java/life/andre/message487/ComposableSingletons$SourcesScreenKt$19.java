/*
 * Stateless two-argument callback that, unless skipped, resolves the same R.string.search_apps
 * resource as the $18 callback and passes it to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$19 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$19 INSTANCE = new ComposableSingletons$SourcesScreenKt$19();

   public ComposableSingletons$SourcesScreenKt$19() {
   }

   /**
    * Casts the composer, unboxes the mask, delegates and returns n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // Mask 2 after & 3 with x() true skips to L; masks 0, 1 and 3 always run the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.search_apps), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
