/*
 * Wraps the model's notificationDeduplication call so it can be passed as a Boolean callback.
 */
package life.andre.message487

internal class NotificationDeduplicationToggle(private val model: ConnectionViewModel) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        model.notificationDeduplication(enabled)
    }
}
