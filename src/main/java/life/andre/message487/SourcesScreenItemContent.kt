/*
 * Per-index content for a lazy list. It takes the item at the index as an AppSource and builds its
 * row from that item plus the captured settings, busy flag and view model.
 */
package life.andre.message487

import F.U_2
import F.W_2
import F.p2_2
import F.v1_2
import F.w1_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

class SourcesScreenItemContent(
  private val `$items`: List<*>,
  private val `$settings`: ForwardingSettings,
  private val `$busy`: Boolean,
  private val `$model`: ConnectionViewModel,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(
    `$this$items`: LazyItemScope,
    index: Int,
    composer: Composer,
    `$changed`: Int,
  ) {
    var dirty = `$changed`
    // Slot bits are filled only if the caller left them unset: 4 or 2 for the scope, and 32 or 16
    // for the index, depending on whether each changed.
    if (`$changed` and 6 == 0) {
      dirty = dirty or if (composer.changed(`$this$items`)) 4 else 2
    }
    if (`$changed` and 48 == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // A result of 146 under mask 147 means the checked arguments are unchanged, so with skipping
    // allowed the row keeps its output.
    if (dirty and 147 == 146 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Every item must be an AppSource, or this cast throws.
    val source = `$items`[index] as AppSource
    // One source row wrapped in a themed surface.
    composer.startReplaceGroup(545285063)
    p2_2.a(
      null,
      (composer.consume(w1_2.a) as v1_2).b,
      (composer.consume(W_2.a) as U_2).J,
      0L,
      0.0f,
      0.0f,
      Q.f_2.b(
        -70475853,
        `SourcesScreenKt$SourcesScreen$1$1$9$1`(`$settings`, source, `$busy`, `$model`),
        composer,
      ),
      composer,
      12582912,
      121,
    )
    composer.endReplaceGroup()
  }
}
