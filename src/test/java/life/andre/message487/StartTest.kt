package life.andre.message487

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
@Config(qualifiers = "h1200dp")
class StartTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication() as MessageApplication

    private fun start(): MainActivity {
        freshViewModelFactory()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForIdle()
        return activity
    }

    private fun tab(label: String) = rule.onNode(hasText(label) and hasClickAction())

    // The top bar's icon buttons, the only ones without words, in order: updates, diagnostics, help.
    private fun topBarButton(index: Int): SemanticsNodeInteraction = rule.onAllNodes(hasClickAction() and
        SemanticsMatcher("no words") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config })[index]

    @Test
    fun startsOnTheOverviewAndReachesEveryDestination() {
        start()
        rule.onNodeWithText("Set up the connection").assertExists()
        tab("Apps").performClick()
        rule.onNodeWithText("Forward notifications").assertExists()
        tab("Local log").performClick()
        rule.onNodeWithText("No events in the outbox.").assertExists()
        tab("Connection").performClick()
        rule.onNodeWithText("Webhook URL").assertExists()
        tab("Status").performClick()
        rule.onNodeWithText("Set up the connection").assertExists()
    }

    @Test
    fun failedSettingsLoadOffersRetry() {
        val preferences = app.getSharedPreferences("settings", 0)
        preferences.edit().putString("settings", "{not json").commit()
        start()
        rule.onNodeWithText(app.getString(R.string.local_error)).assertExists()
        preferences.edit().remove("settings").commit()
        rule.onNode(hasClickAction() and hasAnySibling(hasText(app.getString(R.string.local_error)))).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Set up the connection").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun crashRecordOpensTheCrashDialogAtTheNextStartUntilDismissed() {
        app.crashHandler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        app.onCreate()
        start()
        rule.onNodeWithText("OK").performClick()
        settle { !app.crashHandler.state.value }
        assertFalse(app.crashHandler.state.value)
        rule.onNodeWithText("OK").assertDoesNotExist()
    }

    @Test
    fun updatesScreenOffersANewerVersionAndOpensIt() = Stub("update-feed/server.py", "9.1").use { feed ->
        app.getSharedPreferences("updates", 0).edit().putString(UpdatePreferences.FEED_URL, "http://127.0.0.1:${feed.port}/").commit()
        val activity = start()
        topBarButton(0).performClick()
        rule.onNodeWithText("Check for updates").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Version 9.1 is available").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Open").performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:${feed.port}/download", opened.dataString)
    }

    @Test
    fun sameVersionAsInstalledIsNotOffered() = Stub("update-feed/server.py", "0.0.5").use { feed ->
        app.getSharedPreferences("updates", 0).edit().putString(UpdatePreferences.FEED_URL, "http://127.0.0.1:${feed.port}/").commit()
        start()
        topBarButton(0).performClick()
        rule.onNodeWithText("Check for updates").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("No newer version is available.").fetchSemanticsNodes().isNotEmpty() }
        assertNull(UpdatePreferences(app).pending())
    }

    @Test
    fun pendingUpdateDialogRemembersLaterAndSkip() {
        val preferences = UpdatePreferences(app)
        preferences.offer(AppUpdate("9.1", UpdateSource.GITHUB, "https://downloads.example/9.1"))
        start()
        rule.onNodeWithText("Later").performClick()
        settle { preferences.pending() == null }
        start()
        rule.onNodeWithText("Version 9.1 is available").assertDoesNotExist()
        val skipped = AppUpdate("9.2", UpdateSource.GITHUB, "https://downloads.example/9.2")
        preferences.offer(skipped)
        start()
        rule.onNodeWithText("Skip this version").performClick()
        settle { preferences.pending() == null }
        assertFalse(preferences.offer(skipped))
        start()
        rule.onNodeWithText("Version 9.2 is available").assertDoesNotExist()
    }

    @Test
    fun helpShowsTheVersionAndOpensThePrivacyPolicy() {
        val activity = start()
        topBarButton(2).performClick()
        rule.onNode(hasText("Version 0.0.5", substring = true) and hasAnyAncestor(isDialog())).assertExists()
        rule.onNode(hasText("Privacy policy") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
