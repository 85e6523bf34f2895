/*
 * Stateless three-argument callback with a T_2 scope; when the mask check does not allow a skip,
 * it resolves R.string.preview_notifications through b_2.x and hands it to y2_2.b.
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

final class ComposableSingletons$SourcesScreenKt$14 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$14 INSTANCE = new ComposableSingletons$SourcesScreenKt$14();

   public ComposableSingletons$SourcesScreenKt$14() {
   }

   /**
    * Casts the scope and composer, converts the Number mask to int, delegates, returns n_2.a.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((T_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(T_2 $this$OutlinedButton, m_2 composer, int changed) {
      k_2.e($this$OutlinedButton, "$this$OutlinedButton");
      // Only the combination changed & 17 equal to 16 and x() true replaces the body with L.
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.preview_notifications), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
