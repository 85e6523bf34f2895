/*
 * Stateless two-argument callback; unless the mask check allows a skip, it resolves
 * R.string.selected_only through b_2.x and passes the text to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$4 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$4 INSTANCE = new ComposableSingletons$SourcesScreenKt$4();

   public ComposableSingletons$SourcesScreenKt$4() {
   }

   /**
    * Casts the composer, unboxes the Number mask, delegates and returns n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // changed & 3 equal to 2 with x() true runs only L; changed 3 always runs the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.selected_only), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
