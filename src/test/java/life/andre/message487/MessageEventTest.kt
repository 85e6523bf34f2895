package life.andre.message487

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageEventTest {
    @Test
    fun jsonCarriesTheMessageAndLeavesOutANullTitle() {
        val event = MessageEvent("device-1", "kitchen", AppSource("org.chat", "Chat"),
            eventId = "e-1", occurredAt = "2026-01-01T00:00:00Z", messageType = "notification",
            text = "Hello", sender = "Ann")
        val json = JSONObject(event.toJson())
        assertEquals("e-1", json.getString("event_id"))
        assertEquals("device-1", json.getString("device_id"))
        assertEquals("kitchen", json.getString("device_code"))
        assertEquals("notification", json.getString("message_type"))
        assertEquals("org.chat", json.getString("source"))
        assertEquals("Chat", json.getString("source_name"))
        assertEquals("Hello", json.getString("text"))
        assertEquals("Ann", json.getString("sender"))
        assertFalse(json.has("title"))
    }
}
