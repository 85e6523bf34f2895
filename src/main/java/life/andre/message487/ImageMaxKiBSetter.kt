/*
 * Adapts the model's imageMaxKiB call into an (Int) -> Unit callback.
 */
package life.andre.message487

internal class ImageMaxKiBSetter(private val model: ConnectionViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.imageMaxKiB(value)
    }
}
