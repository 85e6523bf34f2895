/*
 * Stateless three-argument callback with a c_2 scope; unless the mask check allows a skip, it
 * passes the value from ComposableSingletons$SourcesScreenKt.INSTANCE.getLambda_13$app_release()
 * to MessageComponentsKt.Panel.
 */
package life.andre.message487;

import I.m_2;
import I.q_2;

import e2.f_2;

import f2.k_2;

import Q1.n_2;

import s.c_2;

final class ComposableSingletons$SourcesScreenKt$6 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$6 INSTANCE = new ComposableSingletons$SourcesScreenKt$6();

   public ComposableSingletons$SourcesScreenKt$6() {
   }

   /**
    * Casts the scope to c_2 and the composer to m_2, unboxes the mask and returns n_2.a after
    * delegating.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((c_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(c_2 $this$item, m_2 composer, int changed) {
      k_2.e($this$item, "$this$item");
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         // The getter is called on each run rather than captured once; the first argument is null,
         // followed by the composer and then 48 and 1.
         MessageComponentsKt.Panel(null, ComposableSingletons$SourcesScreenKt.INSTANCE.getLambda_13$app_release(), composer, 48, 1);
      } else {
         ((q_2)composer).L();
      }
   }
}
