package life.andre.message487

import java.io.ByteArrayInputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val graph = MessageGraph.get(RuntimeEnvironment.getApplication())

    @Test
    fun connectionFieldChecks() {
        assertTrue("https://hooks.example/in".validWebhookUrl())
        assertFalse("http://hooks.example/in".validWebhookUrl(allowInsecureLoopback = true))
        assertFalse("http://127.0.0.1:8787/".validWebhookUrl())
        assertTrue("http://127.0.0.1:8787/".validWebhookUrl(allowInsecureLoopback = true))
        assertFalse("https:///no-host".validWebhookUrl())
        assertFalse("two words".validAuthToken())
        assertFalse("tökén".validAuthToken())
        assertFalse(" ".validDeviceCode())
    }

    @Test
    fun settingsDocumentIsTakenWholeOrRejected() {
        val current = ForwardingSettings(authToken = "old")
        val document = JSONObject(exportSettings(ForwardingSettings(url = "https://a.example", deviceCode = "k", authToken = "t"), false))
        assertEquals("", importSettings(document.toString(), current).authToken)
        fun rejected(change: JSONObject.() -> Unit) =
            assertThrows(Exception::class.java) { importSettings(JSONObject(document.toString()).apply(change).toString(), current) }
        rejected { put("sms", "true") }
        rejected { put("image_quality", 1.5) }
        rejected { put("packages", org.json.JSONArray(listOf("life.andre.message487"))) }
        rejected { put("packages", org.json.JSONArray(listOf("a..b"))) }
        rejected { put("version", 2) }
        assertThrows(Exception::class.java) { readSettingsFile(ByteArrayInputStream(ByteArray(1_048_577) { 'a'.code.toByte() })) }
        assertThrows(Exception::class.java) { readSettingsFile(ByteArrayInputStream(byteArrayOf(0xC3.toByte()))) }
    }

    @Test
    fun repeatsInsideTheWindowAreDroppedOnlyWithDeduplication() {
        graph.settings.save(ForwardingSettings(sms = true, deviceCode = "k"))
        graph.captureSms("+1", "code 1234", 0L)
        graph.captureSms("+1", "code 1234", 0L)
        assertEquals(1, graph.outbox.pendingCount())
        graph.settings.update { it.copy(smsDeduplication = false) }
        graph.captureSms("+1", "code 1234", 0L)
        assertEquals(2, graph.outbox.pendingCount())
    }

    @Test
    fun ackModeKeepsAnUnacknowledgedEventQueued() = Stub("webhook-receiver/receiver.py", "--no-ack").use { stub ->
        graph.settings.save(ForwardingSettings(url = stub.url, deviceCode = "k", sms = true, requireAck = true))
        graph.captureSms("+1", "hello", 0L)
        assertEquals(200, stub.next()!!.getInt("answered"))
        Thread.sleep(300)
        assertEquals("Webhook did not acknowledge the event", graph.outbox.entries().single().lastError)
        assertEquals(1, graph.outbox.pendingCount())
    }

    @Test
    fun versionsCompareNumberByNumber() {
        assertTrue(isNewerVersion("0.0.10", "0.0.9"))
        assertFalse(isNewerVersion("0.0.5", "0.0.5"))
        assertFalse(isNewerVersion("1.0", "1.0.0"))
    }
}
