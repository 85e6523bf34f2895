package life.andre.message487

import android.app.Notification
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PreviewTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val graph = MessageGraph.get(RuntimeEnvironment.getApplication())

    private fun screen() = compose { model ->
        val state by model.state.collectAsState()
        val settings by model.settings.collectAsState()
        ConnectionScreen(state, model)
        EventPreviewDialogs(model, state.busy, settings.paused)
    }.second

    private fun connect(stub: Stub) =
        graph.settings.save(ForwardingSettings(url = stub.url, deviceCode = "kitchen", notifications = true, packages = setOf("org.chat")))

    @Test
    fun testPreviewShowsJsonAndImagesAndSendDeliversIt() = Stub("webhook-receiver/receiver.py").use { stub ->
        connect(stub)
        val model = screen()
        rule.onNodeWithText("Gallery").performClick()
        rule.onNodeWithText("Test preview").performClick()
        settle { model.preview.value != null }
        rule.onNodeWithText("Event preview").assertExists()
        rule.onNodeWithText("\"device_code\": \"kitchen\"", substring = true).assertExists()
        assertEquals(2, model.preview.value!!.event.images.size)
        rule.onNodeWithText("Send").performClick()
        val images = stub.next()!!.getJSONObject("event").getJSONArray("images")
        assertEquals(2, images.length())
        assertEquals("gallery", images.getJSONObject(0).getString("presentation"))
    }

    @Test
    fun discardSendsNothingAndWithoutUrlSendIsOff() = Stub("webhook-receiver/receiver.py").use { stub ->
        val model = screen()
        rule.onNodeWithText("Test preview").performClick()
        settle { model.preview.value != null }
        rule.onNodeWithText("Send").assertIsNotEnabled()
        rule.onNodeWithText("Close").performClick()
        assertNull(model.preview.value)
        assertNull(stub.next(2))
    }

    @Test
    fun postedNotificationOfAChosenAppIsListedPreviewedAndSent() = Stub("webhook-receiver/receiver.py").use { stub ->
        connect(stub)
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(NotificationCaptureService::class.java).create().get()
        service.onListenerConnected()
        val notification = Notification.Builder(app, "chat").setContentTitle("Ann").setContentText("See you").build()
        shadowOf(service).addActiveNotification("org.chat", 7, notification)
        val model = screen()
        model.listNotificationPreviews()
        settle { !model.previewCandidates.value.isNullOrEmpty() }
        val candidate = model.previewCandidates.value!!.single()
        model.previewNotification(candidate.key)
        settle { model.preview.value != null }
        rule.onNodeWithText("Send").performClick()
        val event = stub.next()!!.getJSONObject("event")
        assertEquals("notification", event.getString("message_type"))
        assertEquals("See you", event.getString("text"))
    }
}
