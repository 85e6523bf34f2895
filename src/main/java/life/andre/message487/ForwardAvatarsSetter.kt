/*
 * Adapts the model's forwardAvatars call into a (Boolean) -> Unit callback.
 */
package life.andre.message487

internal class ForwardAvatarsSetter(private val model: ConnectionViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.forwardAvatars(value)
    }
}
