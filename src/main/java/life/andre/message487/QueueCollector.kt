/*
 * Each emission triggers a fresh outbox read on the IO dispatcher, and the result is published as
 * a QueueSnapshot to the view model's queue state.
 */
package life.andre.message487

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import life.andre.message487.diagnostics.DiagnosticEvent

internal class QueueCollector(
    private val viewModel: ConnectionViewModel,
) : FlowCollector<Long> {
    /**
     * The emitted Long is ignored, because each emission only signals that the outbox should be
     * read again.
     */
    override suspend fun emit(value: Long) {
        try {
            val queue = withContext(Dispatchers.IO) {
                QueueSnapshot(
                    entries = viewModel.graph.outbox.entries(),
                    pending = viewModel.graph.outbox.pendingCount(),
                )
            }
            viewModel.mutableQueue.value = queue
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not recorded as a failure.
            throw error
        } catch (error: Exception) {
            viewModel.graph.diagnostics.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
            // The earlier queue value is kept, and only the notice changes.
            viewModel.mutableState.value = viewModel.state.value.copy(notice = R.string.local_error)
        }
    }
}
