/*
 * Adapts the model's imageMaxCount call into an (Int) -> Unit callback.
 */
package life.andre.message487

internal class ImageMaxCountSetter(private val model: ConnectionViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.imageMaxCount(value)
    }
}
