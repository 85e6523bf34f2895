/*
 * The forwarding settings as one immutable value, the image format they name, and the checks that
 * the connection fields and imported files must pass.
 */
package life.andre.message487

import java.net.URI

enum class NotificationImageFormat { JPEG, PNG }

data class ForwardingSettings(
    val url: String = "",
    val deviceCode: String = "",
    val authToken: String = "",
    val packages: Set<String> = emptySet(),
    val packageSelectionInitialized: Boolean = false,
    val requireAck: Boolean = false,
    val notifications: Boolean = false,
    val sms: Boolean = false,
    val autoSelectNewApps: Boolean = false,
    val smsDeduplication: Boolean = true,
    val notificationDeduplication: Boolean = true,
    val deduplicationWindowSeconds: Int = 300,
    val imageFormat: NotificationImageFormat = NotificationImageFormat.JPEG,
    val imageQuality: Int = 80,
    val imageLimitsEnabled: Boolean = true,
    val imageMaxCount: Int = 4,
    val imageMaxEdge: Int = 1280,
    val imageMaxKiB: Int = 512,
    val imageTotalKiB: Int = 2048,
    val forwardAvatars: Boolean = false,
    val forwardAppIcons: Boolean = false,
    val paused: Boolean = false,
) {
    /** On while either source drops repeats. */
    val deduplication: Boolean get() = smsDeduplication || notificationDeduplication

    /** Delivery needs a URL and a device code; the token may be empty. */
    fun ready(): Boolean = url.isNotEmpty() && deviceCode.validDeviceCode()

    /** The app's own notifications are never forwarded. */
    fun acceptsPackage(packageName: String, ownPackage: String): Boolean =
        notifications && packageName != ownPackage && packageName in packages
}

/**
 * An https URL with a host. Plain http is taken only for this machine's loopback host, and only
 * when allowInsecureLoopback is set.
 */
fun String.validWebhookUrl(allowInsecureLoopback: Boolean = false): Boolean {
    val uri = try { URI(this) } catch (_: Exception) { return false }
    val host = uri.host ?: return false
    return when (uri.scheme?.lowercase()) {
        "https" -> true
        "http" -> allowInsecureLoopback && host in setOf("localhost", "127.0.0.1", "[::1]", "::1")
        else -> false
    }
}

/** A token goes into an HTTP header, so only visible ASCII is allowed. */
fun String.validAuthToken(): Boolean = length in 1..4096 && all { it in '!'..'~' }

fun String.validDeviceCode(): Boolean = isNotBlank() && length <= 4096

/** Pause holds every event except a test. */
fun pauseBlocksDelivery(paused: Boolean, test: Boolean): Boolean = paused && !test
