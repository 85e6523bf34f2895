/*
 * Converts forwarding settings to and from a versioned JSON document. exportSettings writes the
 * settings under a fixed format tag and version 1, and includes the auth token only on request.
 * readSettingsFile reads a stream into text of at most 1 MiB. importSettings parses that text,
 * throws on any field of the wrong type, range or format, and returns a copy of the current
 * settings with the imported values. The private readers require exact JSON types, so a file is
 * either taken whole or rejected.
 */
package life.andre.message487

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

fun exportSettings(settings: ForwardingSettings, includeAuthToken: Boolean): String = JSONObject().apply {
    put("format", "message487-settings")
    put("version", 1)
    put("url", settings.url)
    put("device_code", settings.deviceCode)
    // When false, the key is left out, and importSettings then sets the token to an empty string.
    if (includeAuthToken) put("auth_token", settings.authToken)
    // Sorting makes two exports of the same set produce the same text.
    put("packages", JSONArray(settings.packages.sorted()))
    put("require_ack", settings.requireAck)
    put("notifications", settings.notifications)
    put("sms", settings.sms)
    put("auto_select_new_apps", settings.autoSelectNewApps)
    put("sms_deduplication", settings.smsDeduplication)
    put("notification_deduplication", settings.notificationDeduplication)
    put("deduplication_window_seconds", settings.deduplicationWindowSeconds)
    // Stored as the enum constant name and read back with valueOf, so renaming a constant makes
    // older files fail to import.
    put("image_format", settings.imageFormat.name)
    put("image_quality", settings.imageQuality)
    put("image_limits_enabled", settings.imageLimitsEnabled)
    put("image_max_count", settings.imageMaxCount)
    put("image_max_edge", settings.imageMaxEdge)
    put("image_max_kib", settings.imageMaxKiB)
    put("image_total_kib", settings.imageTotalKiB)
    put("forward_avatars", settings.forwardAvatars)
    put("forward_app_icons", settings.forwardAppIcons)
}.toString(2)

fun importSettings(
    json: String,
    current: ForwardingSettings,
    allowInsecureLoopback: Boolean = false,
): ForwardingSettings {
    // This is the same 1,048,576-byte cap that readSettingsFile applies.
    require(json.toByteArray(Charsets.UTF_8).size <= 1_048_576)
    val root = JSONObject(json)
    require(root.readStringField("format") == "message487-settings")
    require(root.readIntField("version") == 1)
    val url = root.readStringField("url")
    // An empty URL is accepted as is. Any other URL must pass validWebhookUrl with the loopback
    // flag.
    require(url.isEmpty() || url.validWebhookUrl(allowInsecureLoopback))
    val deviceCode = root.readStringField("device_code")
    require(deviceCode.isNotBlank() && deviceCode.length <= 4096)
    val authToken = if (root.has("auth_token")) root.readStringField("auth_token") else ""
    require(authToken.isEmpty() || authToken.validAuthToken())
    val packages = root.getJSONArray("packages")
    require(packages.length() <= 10_000)
    // Validate the complete ordered inventory before allocating a set.
    val importedPackages = (0 until packages.length()).map { index ->
        val packageName = packages[index] as? String ?: error("Invalid package")
        require(packageName.length <= 255)
        // The name must be one or more segments of letters, digits or underscores joined by single
        // dots. For example, "a.b_c" passes, while "a..b" and ".a" fail.
        require(packageName.matches(Regex("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*")))
        // The app's own package is never accepted into the selection.
        require(packageName != "life.andre.message487")
        packageName
    }.toSet()
    // Fields not stored in the file keep their current values. The selection is always marked as
    // initialized.
    return current.copy(
        url = url,
        deviceCode = deviceCode,
        authToken = authToken,
        packageSelectionInitialized = true,
        packages = importedPackages,
        requireAck = root.readBooleanField("require_ack"),
        notifications = root.readBooleanField("notifications"),
        sms = root.readBooleanField("sms"),
        autoSelectNewApps = root.readBooleanField("auto_select_new_apps"),
        smsDeduplication = root.readBooleanField("sms_deduplication"),
        notificationDeduplication = root.readBooleanField("notification_deduplication"),
        deduplicationWindowSeconds = root.readIntField("deduplication_window_seconds"),
        imageFormat = NotificationImageFormat.valueOf(root.readStringField("image_format")),
        imageQuality = root.readIntField("image_quality"),
        imageLimitsEnabled = root.readBooleanField("image_limits_enabled"),
        imageMaxCount = root.readIntField("image_max_count"),
        imageMaxEdge = root.readIntField("image_max_edge"),
        imageMaxKiB = root.readIntField("image_max_kib"),
        imageTotalKiB = root.readIntField("image_total_kib"),
        forwardAvatars = root.readBooleanField("forward_avatars"),
        forwardAppIcons = root.readBooleanField("forward_app_icons"),
    )
}

/** The schema uses exact JSON primitive types. */
private fun JSONObject.readStringField(name: String): String = get(name) as? String ?: error("Invalid string field")

/**
 * Only a JSON boolean is accepted, so the string "true" fails.
 */
private fun JSONObject.readBooleanField(name: String): Boolean = get(name) as? Boolean ?: error("Invalid boolean field")

private fun JSONObject.readIntField(name: String): Int {
    val value = get(name)
    // Whole numbers parse as Int or Long, so a value written as 1.0 is rejected. The range check
    // then rejects -1 and 3000000000.
    require(value is Int || value is Long)
    val number = (value as Number).toLong()
    require(number in 0..Int.MAX_VALUE)
    return number.toInt()
}

fun readSettingsFile(input: InputStream): String {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (true) {
        val count = input.read(buffer)
        if (count < 0) break
        // The check runs before each write, so the buffer never exceeds 1 MiB. For example, with
        // 1,048,000 bytes held, a further read of 1,000 bytes fails.
        require(output.size() + count <= 1_048_576)
        output.write(buffer, 0, count)
    }
    // A fresh decoder reports malformed bytes by throwing rather than replacing them.
    return Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(output.toByteArray())).toString()
}
