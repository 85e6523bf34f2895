/*
 * Adapts the model's imageMaxEdge call into an (Int) -> Unit callback.
 */
package life.andre.message487

internal class ImageMaxEdgeSetter(private val model: ConnectionViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.imageMaxEdge(value)
    }
}
