/*
 * Composable content showing a hint line followed by an editable package-name text field. Each
 * edit is written back into the shared packageName state, and the field is flagged as an error
 * when the typed name is non-empty but validPackageName is false.
 */
package life.andre.message487

import F.X0_2
import I.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import r.t_2

private class SourcesScreenContent(
    private val validPackageName: Boolean,
    private val packageName: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the earlier output stays.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Inline layout node holding the hint and the package name field.
        val measurePolicy = t_2.a(r.h_2(16), U.b_2.q, composer, 6)
        val compoundKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = U.a_2.c(composer, Modifier)
        val factory = s0.i_2.b
        // Must stay balanced with endNode at the end; the first composition creates a node from
        // factory, and recompositions reuse the existing one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        d_2.S(composer, s0.i_2.e, measurePolicy)
        d_2.S(composer, s0.i_2.d, localMap)
        val setCompoundKeyHash = s0.i_2.f
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            A.q_2.l(compoundKeyHash, composer as I.q_2, compoundKeyHash, setCompoundKeyHash)
        }
        d_2.S(composer, s0.i_2.c, modifier)
        SupportingText(a1.b_2.x(composer, R.string.manual_package_hint), null, composer, 0, 2)
        val name: String = packageName.value
        // The error shows only once something is typed. Empty text gives false even when
        // validPackageName is false, while "com.x" with validPackageName false gives true.
        val isError: Boolean = packageName.value.length > 0 && !validPackageName
        composer.startReplaceGroup(-1561230973)
        val nameChanged = composer.changed(packageName)
        var onValueChange: Any? = composer.rememberedValue()
        // The callback is rebuilt only when packageName is a different state object or nothing is
        // remembered yet (Composer.Empty), so the field keeps one lambda across recompositions.
        if (nameChanged || onValueChange === Composer.Empty) {
            onValueChange = { value: String -> onNameChanged(packageName, value) }
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        X0_2.a(
            name, onValueChange as (String) -> Unit, null, false, null,
            `ComposableSingletons$SourcesScreenKt`.INSTANCE.`getLambda_19$app_release`(),
            null, null, null, null, isError, null, null, null, true, 0, 0, null, null,
            composer, 1572864, 12582912, 8249276,
        )
        composer.endNode()
    }

    companion object {
        private fun onNameChanged(packageName: MutableState<String>, value: String) {
            // Writing the state makes readers of packageName.value, including this content,
            // recompose with the new text.
            packageName.value = value
        }
    }
}
