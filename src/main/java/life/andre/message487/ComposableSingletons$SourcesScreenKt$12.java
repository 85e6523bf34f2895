/*
 * Stateless three-argument callback with a T_2 scope; it resolves R.string.notification_access
 * through b_2.x and passes it to y2_2.b, except when the change mask and x() permit a skip.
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

final class ComposableSingletons$SourcesScreenKt$12 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$12 INSTANCE = new ComposableSingletons$SourcesScreenKt$12();

   public ComposableSingletons$SourcesScreenKt$12() {
   }

   /**
    * Casts scope and composer, unboxes the Number mask, delegates and returns n_2.a.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((T_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   /**
    * Passes the scope with its name to k_2.e first; then changed & 17 equal to 16 with x() true
    * leads only to L.
    */
   public final void invoke(T_2 $this$TextButton, m_2 composer, int changed) {
      k_2.e($this$TextButton, "$this$TextButton");
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.notification_access), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
