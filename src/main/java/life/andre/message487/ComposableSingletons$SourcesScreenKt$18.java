/*
 * Stateless two-argument callback; when not skipped it resolves R.string.search_apps through b_2.x
 * and passes it to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$18 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$18 INSTANCE = new ComposableSingletons$SourcesScreenKt$18();

   public ComposableSingletons$SourcesScreenKt$18() {
   }

   /**
    * Bridges the untyped call by casting, unboxing the mask and returning n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // changed & 3 equal to 2 with x() true leads to L; other masks run the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.search_apps), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
