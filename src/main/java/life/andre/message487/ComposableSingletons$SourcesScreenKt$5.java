/*
 * Stateless three-argument callback with a w_2 scope; after passing the scope to k_2.e it resolves
 * R.string.no_matching_apps and passes it to MessageComponentsKt.SupportingText, unless the change
 * mask permits a skip.
 */
package life.andre.message487;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.f_2;

import f2.k_2;

import Q1.n_2;

import r.w_2;

final class ComposableSingletons$SourcesScreenKt$5 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$5 INSTANCE = new ComposableSingletons$SourcesScreenKt$5();

   public ComposableSingletons$SourcesScreenKt$5() {
   }

   /**
    * Casts the scope to w_2 and the composer to m_2, unboxes the mask, delegates and returns
    * n_2.a.
    */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((w_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(w_2 $this$Panel, m_2 composer, int changed) {
      k_2.e($this$Panel, "$this$Panel");
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         String text = b_2.x(composer, R.string.no_matching_apps);
         // Passes a null modifier with 0 and 2, whereas the c_2-scoped disclosure callback passes
         // a built modifier with 48 and 0.
         MessageComponentsKt.SupportingText(text, null, composer, 0, 2);
      } else {
         ((q_2)composer).L();
      }
   }
}
