/*
 * Runs a blocking block on the IO dispatcher, then clears busy and sets a notice chosen by the
 * outcome.
 */
package life.andre.message487

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.andre.message487.diagnostics.DiagnosticEvent

internal suspend fun ConnectionViewModel.runAction(
    notice: Int?,
    failureNotice: Int,
    block: () -> Unit,
) {
    val resultNotice = try {
        withContext(Dispatchers.IO) {
            block()
        }
        // A null notice keeps whatever notice the state holds after the block, so runAction(null,
        // …) leaves state.notice unchanged on success.
        notice ?: state.value.notice
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        graph.diagnostics.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
        failureNotice
    }
    mutableState.value = state.value.copy(busy = false, notice = resultNotice)
}
