package life.andre.message487

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import life.andre.message487.diagnostics.DiagnosticEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as MessageApplication

    @Test
    fun recordedEventsShowEmailCarriesTheLogWithoutTokenAndClearEmptiesIt() {
        app.diagnostics.record(DiagnosticEvent.DELIVERY_FAILED, java.io.IOException("HTTP 503 for secret-token"))
        val settings = ForwardingSettings(url = "https://hooks.example/in", authToken = "secret-token", deviceCode = "kitchen")
        val activity = compose { DiagnosticsScreen(app, settings) }.first.get()
        // Loads and actions run on IO; the buttons stay disabled until each is done.
        val idle = { rule.waitUntil(10_000) { rule.onAllNodes(hasText("Clear") and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
        idle()
        rule.onNodeWithText("DELIVERY_FAILED", substring = true).assertExists()
        rule.onNodeWithText("Send by email").performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val text = shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("DELIVERY_FAILED"))
        assertFalse(text.contains("secret-token"))
        idle()
        rule.onNodeWithText("Clear").performClick()
        rule.onNode(hasText("Clear") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("The log is empty.").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("", app.diagnostics.readTail())
    }
}
