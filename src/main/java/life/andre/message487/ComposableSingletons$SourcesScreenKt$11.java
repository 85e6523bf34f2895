/*
 * Stateless two-argument callback with one shared instance; when not skipped it resolves
 * R.string.package_name through b_2.x and hands the result to y2_2.b.
 */
package life.andre.message487;

import F.y2_2;

import I.m_2;
import I.q_2;

import a1.b_2;

import e2.e_2;

import Q1.n_2;

final class ComposableSingletons$SourcesScreenKt$11 implements e_2 {
   public static final ComposableSingletons$SourcesScreenKt$11 INSTANCE = new ComposableSingletons$SourcesScreenKt$11();

   public ComposableSingletons$SourcesScreenKt$11() {
   }

   /**
    * Generic bridge: casts and unboxes the arguments, runs the typed overload, returns n_2.a.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return n_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // Skips to L only for a masked value of 2 with x() true; a mask of 3 masks to 3 and always
      // runs the body.
      if ((changed & 3) != 2 || !((q_2)composer).x()) {
         y2_2.b(b_2.x(composer, R.string.package_name), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         ((q_2)composer).L();
      }
   }
}
