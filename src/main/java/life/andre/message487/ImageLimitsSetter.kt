/*
 * Adapts the model's imageLimitsEnabled call into a (Boolean) -> Unit callback.
 */
package life.andre.message487

internal class ImageLimitsSetter(private val model: ConnectionViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.imageLimitsEnabled(value)
    }
}
