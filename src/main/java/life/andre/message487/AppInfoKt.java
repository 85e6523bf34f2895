package life.andre.message487;

import F.V_2;
import F.X_2;
import F.b2_2;
import F.h1_2;

import I.W_2;
import I.c0_2;
import I.l_2;
import I.m_2;
import I.n0_2;
import I.q_2;
import I.t0_2;

import U.o_2;

import a1.s_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import r.k_2;
import r.t_2;
import r.v_2;

import s0.i_2;
import s0.n_2;

public abstract class AppInfoKt {
   /**
    * Shows the app version, a full-width clickable row that opens the privacy policy, and a "no
    * browser" message while the remembered flag is true. A nonzero changed forces the body to run
    * even when the composer could skip it.
    */
   public static final void AppInfo(m_2 composer, final int changed) {
      q_2 composerImpl = (q_2)composer;
      composerImpl.R(1677334850);
      if (changed != 0 || !composerImpl.x()) {
         final Context context = (Context)composerImpl.k(AndroidCompositionLocals_androidKt.b);
         // Remembered flag that is set when no app could open the privacy policy
         composerImpl.Q(-63909915);
         Object rememberedState = composerImpl.G();
         W_2 empty = l_2.a;
         // The flag is created once, starting false, and then kept across recompositions.
         if (rememberedState == empty) {
            rememberedState = I.d_2.G(Boolean.FALSE, W_2.i);
            composerImpl.Z(rememberedState);
         }

         final c0_2 noBrowserState = (c0_2)rememberedState;
         composerImpl.p(false);
         FillElement fillModifier = c_2.a;
         U.e_2 alignment = U.b_2.p;
         v_2 measurePolicy = t_2.a(k_2.c, alignment, composerImpl, 48);
         int compositeKeyHash = composerImpl.P;
         n0_2 localMap = composerImpl.m();
         o_2 modifier = U.a_2.c(composerImpl, fillModifier);
         n_2 nodeFactory = i_2.b;
         composerImpl.T();
         if (composerImpl.O) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.c0();
         }

         I.d_2.N(composerImpl, i_2.e, measurePolicy);
         I.d_2.N(composerImpl, i_2.d, localMap);
         s0.h_2 setCompositeKeyHash = i_2.f;
         // The key hash is written when a node is being inserted or when the stored value differs
         // from compositeKeyHash.
         if (composerImpl.O || !d2.k_2.a(composerImpl.G(), compositeKeyHash)) {
            A.q_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
         }

         I.d_2.N(composerImpl, i_2.c, modifier);
         MessageComponentsKt.SupportingText(s_2.D(R.string.app_version, new Object[]{"0.0.5", "71146cb1"}, composerImpl), null, composerImpl, 0, 2);
         // Click handler is remembered and rebuilt only when the context changes
         composerImpl.Q(923166879);
         boolean contextChanged = composerImpl.h(context);
         Object onClick = composerImpl.G();
         // Rebuilding on a context change keeps the handler from holding a stale context.
         if (contextChanged || onClick == empty) {
            onClick = (c2.a_2) () -> openPrivacyPolicy(context, noBrowserState);
            composerImpl.Z(onClick);
         }

         c2.a_2 onClickAction = (c2.a_2)onClick;
         composerImpl.p(false);
         h1_2.i(onClickAction, fillModifier, false, null, null, null, ComposableSingletons$AppInfoKt.INSTANCE.getLambda_1$app_release(), composerImpl, 805306416, 508);
         composerImpl.Q(923183494);
         // True only after a failed open attempt; each new attempt clears it first.
         if ((Boolean)noBrowserState.getValue()) {
            b2_2.b(s_2.E(composerImpl, R.string.no_browser), null, ((V_2)composerImpl.k(X_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066);
         }

         composerImpl.p(false);
         composerImpl.p(true);
      } else {
         // Skipped path: the body is not re-run, but the restart scope below is still registered.
         composerImpl.L();
      }

      t0_2 scope = composerImpl.r();
      if (scope != null) {
         // On restart, AppInfo is called again with changed | 1 passed through I.d_2.Q.
         scope.d = (scopeComposer, scopeChanged) -> recomposeAppInfo(changed, (m_2)scopeComposer, (Integer)scopeChanged);
      }

   }

   /**
    * The flag is reset before launching, so a later successful open hides an earlier message. A
    * missing handler or a SecurityException sets it instead of crashing.
    */
   private static final O1.o_2 openPrivacyPolicy(Context context, c0_2 noBrowserState) {
      noBrowserState.setValue(Boolean.FALSE);

      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/app/blob/main/PRIVACY.md")));
      } catch (ActivityNotFoundException e) {
         noBrowserState.setValue(Boolean.TRUE);
      } catch (SecurityException e) {
         noBrowserState.setValue(Boolean.TRUE);
      }

      return O1.o_2.a;
   }

   private static O1.o_2 recomposeAppInfo(int changed, m_2 composer, int unused) {
      AppInfo(composer, I.d_2.Q(changed | 1));
      return O1.o_2.a;
   }
}
