/*
 * The values the screens draw from: the connection form with its validation flags, the granted
 * permissions, and an event waiting in the preview dialog.
 */
package life.andre.message487

import androidx.annotation.StringRes

data class ConnectionState(
    val url: String = "",
    val authToken: String = "",
    val requireAck: Boolean = false,
    val deviceCode: String = "",
    val invalidUrl: Boolean = false,
    val invalidToken: Boolean = false,
    val invalidDeviceCode: Boolean = false,
    val busy: Boolean = false,
    val testOptions: TestMessageOptions = TestMessageOptions(),
    @StringRes val notice: Int? = null,
    val initializationFailed: Boolean = false,
)

data class PermissionState(val notifications: Boolean = false, val sms: Boolean = false)

internal data class EventPreview(
    val event: MessageEvent,
    val settings: ForwardingSettings,
    val imageWarning: Boolean,
)
