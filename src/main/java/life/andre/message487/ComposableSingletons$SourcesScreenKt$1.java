/*
 * Stateless three-argument callback with a c_2 scope; unless the mask check allows a skip, it
 * resolves R.string.sources_disclosure through b_2.x and passes it, with a modifier derived from
 * l_2.a, to MessageComponentsKt.SupportingText.
 */
package life.andre.message487;

import I.m_2;
import I.q_2;

import U.l_2;

import a1.b_2;

import e2.f_2;

import f2.k_2;

import Q1.n_2;

import s.c_2;

final class ComposableSingletons$SourcesScreenKt$1 implements f_2 {
   public static final ComposableSingletons$SourcesScreenKt$1 INSTANCE = new ComposableSingletons$SourcesScreenKt$1();

   public ComposableSingletons$SourcesScreenKt$1() {
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((c_2)scope, (m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   /**
    * Passes the scope and its parameter name to k_2.e before branching on the change mask.
    */
   public final void invoke(c_2 $this$item, m_2 composer, int changed) {
      k_2.e($this$item, "$this$item");
      // The body is replaced by L only when changed & 17 is 16 and x() is true; masks such as 1 or
      // 17 always run it.
      if ((changed & 17) != 16 || !((q_2)composer).x()) {
         String text = b_2.x(composer, R.string.sources_disclosure);
         l_2 modifier = l_2.a;
         // The modifier is l_2.a passed through androidx.compose.foundation.layout.b_2.i with
         // three zeros, 8 and 7; SupportingText also receives 48 and 0.
         MessageComponentsKt.SupportingText(text, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 8, 7), composer, 48, 0);
      } else {
         ((q_2)composer).L();
      }
   }
}
