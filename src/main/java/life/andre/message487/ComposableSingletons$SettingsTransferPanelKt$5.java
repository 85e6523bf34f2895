/*
 * Stateless callback kept as one shared instance; it takes a T_2 scope, a composer and a change
 * mask, and unless the mask check allows a skip it resolves R.string.cancel through b_2.x and
 * hands the string to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.f_2;

import f2.k_2;

import Q1.n_2;

import r.T_2;

final class ComposableSingletons$SettingsTransferPanelKt$5 implements f_2 {
   public static final ComposableSingletons$SettingsTransferPanelKt$5 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$5();

   public ComposableSingletons$SettingsTransferPanelKt$5() {
   }

   /**
    * Untyped entry point: casts scope and composer, unboxes the mask from a Number, delegates to
    * the typed invoke and returns n_2.a.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((T_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(T_2 $this$TextButton, m_2 composer, int changed) {
      k_2.e($this$TextButton, "$this$TextButton");
      // Only L runs when changed & 17 is exactly 16 and x() is true; changed 16 can skip, while 0,
      // 1 or 17 always run the body.
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
