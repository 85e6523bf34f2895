package life.andre.message487

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OverviewJournalTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val graph = MessageGraph.get(RuntimeEnvironment.getApplication())

    @Test
    fun overviewShowsTheSetupStateAndItsButtonsSwitchScreens() {
        val opened = mutableListOf<String>()
        compose { model ->
            val settings by model.settings.collectAsState()
            val queue by model.queue.collectAsState()
            OverviewScreen(settings, PermissionState(), false, queue, false, model,
                { opened += "sources" }, { opened += "journal" }, { opened += "connection" })
        }
        rule.onNodeWithText("Set up the connection").performClick()
        rule.onNodeWithContentDescription("Edit connection").performClick()
        rule.onNodeWithText("0 events pending").performClick()
        graph.settings.update { it.copy(url = "https://hooks.example/in", deviceCode = "kitchen") }
        rule.onNodeWithText("Choose sources").performClick()
        assertEquals(listOf("connection", "connection", "journal", "sources"), opened)
    }

    @Test
    fun journalListsRetriesAndDeletesEntries() = Stub("webhook-receiver/receiver.py").use { stub ->
        graph.settings.save(ForwardingSettings(deviceCode = "kitchen"))
        val app = AppSource("org.chat", "Chat")
        val model = compose { model ->
            val queue by model.queue.collectAsState()
            JournalScreen(queue, false, model)
        }.second
        graph.enqueue(MessageEvent("d", "kitchen", app, text = "first"))
        graph.enqueue(MessageEvent("d", "kitchen", app, text = "second"))
        settle { model.queue.value.pending == 2 }
        rule.onNodeWithText("first").assertExists()
        rule.onNodeWithText("second").assertExists()
        rule.onAllNodesWithText("Delete event")[0].performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onAllNodesWithText("Delete event")[0].performClick()
        rule.onNode(hasText("Delete event") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        settle { model.queue.value.entries.size == 1 }
        graph.settings.update { it.copy(url = stub.url) }
        rule.onNodeWithText("Retry").performClick()
        assertEquals("kitchen", stub.next()!!.getJSONObject("event").getString("device_code"))
        settle { model.queue.value.pending == 0 }
        assertEquals(1, model.queue.value.entries.size)
    }

    @Test
    fun deliveredEntryShowsNoError() = Stub("webhook-receiver/receiver.py", "--fail", "1").use { stub ->
        graph.settings.save(ForwardingSettings(url = stub.url, deviceCode = "kitchen"))
        val model = compose { model ->
            val queue by model.queue.collectAsState()
            JournalScreen(queue, false, model)
        }.second
        graph.enqueue(MessageEvent("d", "kitchen", AppSource("org.chat", "Chat"), text = "first"))
        // The first attempt fails with HTTP 503; a retry delivers the event.
        assertEquals(503, stub.next()!!.getInt("answered"))
        rule.onNodeWithText("Retry").performClick()
        settle { model.queue.value.pending == 0 }
        rule.onNodeWithText("All events").performClick()
        rule.onNodeWithText("Delivered").assertExists()
        rule.onNodeWithText("HTTP 503").assertDoesNotExist()
    }
}
