/*
 * Adapts the model's imageTotalKiB call into an (Int) -> Unit callback.
 */
package life.andre.message487

internal class ImageTotalKiBSetter(private val model: ConnectionViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.imageTotalKiB(value)
    }
}
