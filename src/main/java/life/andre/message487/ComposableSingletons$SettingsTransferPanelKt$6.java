/*
 * Stateless two-argument callback held as a single shared instance; it resolves
 * R.string.import_settings through b_2.x and passes the text to y2_2.b, except when the change
 * mask and the composer's x() let it skip.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SettingsTransferPanelKt$6 implements e_2 {
   public static final ComposableSingletons$SettingsTransferPanelKt$6 INSTANCE = new ComposableSingletons$SettingsTransferPanelKt$6();

   public ComposableSingletons$SettingsTransferPanelKt$6() {
   }

   /**
    * Casts the composer, unboxes the Number mask, calls the typed overload and returns n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // Masks changed with 3; only a result of 2 together with x() true sends control to L, so
      // masks 0, 1 or 3 always run the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.import_settings), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
