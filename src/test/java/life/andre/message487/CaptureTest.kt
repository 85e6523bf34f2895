package life.andre.message487

import android.app.Notification
import android.content.Intent
import android.os.Process
import android.provider.Telephony
import android.service.notification.StatusBarNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CaptureTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph = MessageGraph.get(app)

    private fun connect(stub: Stub, paused: Boolean = false) = graph.settings.save(
        ForwardingSettings(url = stub.url, authToken = "tok", deviceCode = "kitchen", notifications = true, sms = true,
            packages = setOf("org.chat"), paused = paused),
    )

    private fun post(service: NotificationCaptureService, pkg: String, text: String) {
        val notification = Notification.Builder(app, "chat").setContentTitle("Ann").setContentText(text).build()
        service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 1000, 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis()))
    }

    private fun service() = Robolectric.buildService(NotificationCaptureService::class.java).create().get()

    @Test
    fun notificationOfAChosenAppReachesTheWebhookAndOthersDoNot() = Stub("webhook-receiver/receiver.py").use { stub ->
        connect(stub)
        val service = service()
        post(service, "org.other", "not this")
        post(service, "org.chat", "Hello")
        val request = stub.next()!!
        assertEquals("Bearer tok", request.getString("authorization"))
        val event = request.getJSONObject("event")
        assertEquals("org.chat", event.getString("source"))
        assertEquals("Hello", event.getString("text"))
        assertEquals("kitchen", event.getString("device_code"))
        assertNull(stub.next(2))
    }

    @Test
    fun receivedSmsReachesTheWebhook() = Stub("webhook-receiver/receiver.py").use { stub ->
        connect(stub)
        // A GSM SMS-DELIVER PDU from +31641600986 with the text "How are you?".
        val pdu = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp")
        SmsReceiver().onReceive(app, intent)
        val event = stub.next()!!.getJSONObject("event")
        assertEquals("sms", event.getString("message_type"))
        assertEquals("How are you?", event.getString("text"))
        assertEquals("+31641600986", event.getString("sender"))
    }

    @Test
    fun failedDeliveryStaysQueuedAndIsSentWhenTheWebhookAnswers() = Stub("webhook-receiver/receiver.py", "--fail", "1").use { stub ->
        connect(stub)
        post(service(), "org.chat", "Hello")
        val failed = stub.next()!!
        assertEquals(503, failed.getInt("answered"))
        assertEquals(1, graph.outbox.pendingCount())
        val sent = stub.next(20)!!
        assertEquals(200, sent.getInt("answered"))
        assertEquals(failed.getJSONObject("event").getString("event_id"), sent.getJSONObject("event").getString("event_id"))
        Thread.sleep(200)
        assertEquals(0, graph.outbox.pendingCount())
    }

    @Test
    fun triggersWhileTheWebhookFailsLeaveOneRetry() = Stub("webhook-receiver/receiver.py", "--fail", "9").use { stub ->
        connect(stub)
        post(service(), "org.chat", "Hello")
        stub.next()!!
        graph.scheduler.requestRecovery()
        stub.next()!!
        // The second failure's retry (10 s) replaces the first's (5 s).
        assertNull(stub.next(8))
        assertEquals(503, stub.next(5)!!.getInt("answered"))
    }

    @Test
    fun pauseHoldsDelivery() = Stub("webhook-receiver/receiver.py").use { stub ->
        connect(stub, paused = true)
        post(service(), "org.chat", "Hello")
        assertNull(stub.next(2))
        assertEquals(1, graph.outbox.pendingCount())
        graph.settings.update { it.copy(paused = false) }
        graph.scheduler.requestRecovery()
        assertEquals("Hello", stub.next()!!.getJSONObject("event").getString("text"))
    }
}
