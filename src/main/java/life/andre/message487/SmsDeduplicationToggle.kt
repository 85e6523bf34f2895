/*
 * Wraps the model's smsDeduplication call as a plain Boolean callback.
 */
package life.andre.message487

internal class SmsDeduplicationToggle(private val model: ConnectionViewModel) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        model.smsDeduplication(enabled)
    }
}
