/*
 * Stateless three-argument callback with a T_2 scope, kept as a single instance; unless skipped it
 * resolves R.string.reconnect_listener through b_2.x and passes the string to y2_2.b.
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

final class ComposableSingletons$SourcesScreenKt$13 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$13 INSTANCE = new ComposableSingletons$SourcesScreenKt$13();

   public ComposableSingletons$SourcesScreenKt$13() {
   }

   /**
    * Bridges the untyped call: casts, unboxes the mask and returns n_2.a after delegating.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((T_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(T_2 $this$OutlinedButton, m_2 composer, int changed) {
      k_2.e($this$OutlinedButton, "$this$OutlinedButton");
      // Changed 16 can skip to L when x() is true; 16 & 17 is 16, while 17 & 17 is 17 and always
      // runs the body.
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.reconnect_listener), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
