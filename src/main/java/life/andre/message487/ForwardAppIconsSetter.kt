/*
 * Adapts the model's forwardAppIcons call into a (Boolean) -> Unit callback.
 */
package life.andre.message487

internal class ForwardAppIconsSetter(private val model: ConnectionViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.forwardAppIcons(value)
    }
}
