/*
 * Receives SMS_RECEIVED broadcasts and captures each message into the outbox off the main thread
 * through runBroadcast. Parts of one multi-part message are joined per sender.
 */
package life.andre.message487

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony

private val smsIo = boundedExecutor("message487-sms", 32)

class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val messages = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        val graph = MessageGraph.get(context)
        runBroadcast(context, goAsync(), smsIo, graph::captureFailed) {
            messages.groupBy { it.originatingAddress.orEmpty() }.forEach { (sender, parts) ->
                graph.captureSms(sender, parts.joinToString("") { it.messageBody.orEmpty() }, parts.first().timestampMillis)
            }
        }
    }
}
