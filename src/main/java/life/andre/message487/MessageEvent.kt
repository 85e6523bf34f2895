package life.andre.message487

import java.time.Instant
import java.util.Base64
import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

/**
 * Defaults give each constructed event a fresh ID and timestamp, while copy() keeps the existing
 * ones.
 */
internal data class MessageEvent(
    private val deviceId: String,
    private val deviceCode: String,
    val source: AppSource,
    val eventId: String = UUID.randomUUID().toString(),
    val occurredAt: String = Instant.now().toString(),
    val messageType: String = "test",
    val text: String = "Message487 connection test",
    private val title: String? = null,
    private val sender: String? = null,
    val images: List<NotificationImage> = emptyList(),
) {
    /**
     * A null title or sender leaves that key out of the JSON, because org.json's put removes a key
     * whose value is null. Image bytes go in as base64 only when includeImageData is set.
     */
    fun toJson(includeImageData: Boolean = false): String {
        return JSONObject()
            .put("schema_version", 1)
            .put("event_id", eventId)
            .put("device_id", deviceId)
            .put("device_code", deviceCode)
            .put("message_type", messageType)
            .put("occurred_at", occurredAt)
            .put("source", source.packageName)
            .put("source_name", source.name)
            .put("text", text)
            .put("title", title)
            .put("sender", sender)
            .put("images", JSONArray(images.map { image ->
                image.toJson().apply {
                    if (includeImageData) put("data", Base64.getEncoder().encodeToString(image.file.readBytes()))
                }
            }))
            .toString()
    }
}
