package life.andre.message487

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConnectionTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun connectionScreen() = compose { model ->
        val state by model.state.collectAsState()
        ConnectionScreen(state, model)
    }

    private fun fill(url: String) {
        rule.onNodeWithText("Webhook URL").performTextReplacement(url)
        rule.onNodeWithText("Token").performTextReplacement("secret-1")
        rule.onNodeWithText("Device code").performScrollTo().performTextReplacement("kitchen")
        rule.onNodeWithText("Save").performScrollTo().performClick()
    }

    @Test
    fun savedConnectionIsThereAfterRecreation() {
        val (controller, model) = connectionScreen()
        settle { model.settingsLoaded.value }
        fill("https://hooks.example/in")
        settle { model.settings.value.url.isNotEmpty() }
        controller.pause().stop().destroy()
        connectionScreen()
        rule.onNodeWithText("https://hooks.example/in").assertExists()
        assertEquals("kitchen", SettingsStore(RuntimeEnvironment.getApplication()).load().deviceCode)
    }

    @Test
    fun badUrlShowsTheInvalidTextAndIsNotSaved() {
        val (_, model) = connectionScreen()
        settle { model.settingsLoaded.value }
        fill("ftp://hooks.example")
        rule.onNodeWithText(RuntimeEnvironment.getApplication().getString(R.string.invalid_url)).assertExists()
        assertEquals("", model.settings.value.url)
    }

    @Test
    fun exportedDocumentImportsBackIntoTheSameSettings() {
        val (_, model) = connectionScreen()
        val graph = MessageGraph.get(RuntimeEnvironment.getApplication())
        val saved = graph.settings.load().copy(url = "https://hooks.example/in", authToken = "t0k", packages = setOf("org.chat"), sms = true)
        graph.settings.save(saved)
        val file = Uri.fromFile(File.createTempFile("settings", ".json"))
        model.exportSettings(file, includeToken = true)
        settle { !model.state.value.busy }
        graph.settings.save(ForwardingSettings(deviceCode = "other"))
        model.importSettings(file)
        settle { model.importReview.value != null }
        model.applyImport()
        settle { !model.state.value.busy && graph.settings.state.value.url.isNotEmpty() }
        assertEquals(saved.copy(packageSelectionInitialized = true), graph.settings.load())
        assertNull(model.importReview.value)
    }
}
