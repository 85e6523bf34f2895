package life.andre.message487

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SourcesTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun install(packageName: String, label: String) {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        val component = ComponentName(packageName, "$packageName.Main")
        packages.addActivityIfNotPresent(component)
        packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun screen(): ConnectionViewModel {
        install("org.chat", "Chat")
        install("org.mail", "Mail")
        install("org.maps", "Maps")
        val model = compose { model ->
            val settings by model.settings.collectAsState()
            val permissions by model.permissions.collectAsState()
            val apps by model.apps.collectAsState()
            val state by model.state.collectAsState()
            SourcesScreen(settings, permissions, false, apps, state.busy, model)
        }.second
        settle { model.apps.value.size == 3 && model.settingsLoaded.value }
        return model
    }

    @Test
    fun listsSearchesSelectsAndAddsPackages() {
        val model = screen()
        rule.onNodeWithText("Mail").assertExists()
        rule.onNodeWithText("Search apps").performTextInput("ma")
        rule.onNodeWithText("Chat").assertDoesNotExist()
        rule.onNodeWithText("Mail").performClick()
        settle { "org.mail" in model.settings.value.packages }
        rule.onNodeWithText("Maps").performClick()
        rule.onNodeWithText("Add package").performClick()
        rule.onNodeWithText("Package name").performTextInput("not a package")
        rule.onNodeWithText("Add").assertIsNotEnabled()
        settle { model.settings.value.packages.size == 2 }
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Add package").performClick()
        rule.onNodeWithText("Package name").performTextInput("com.example.bank")
        rule.onNodeWithText("Add").performClick()
        settle { model.settings.value.packages.size == 3 }
        assertEquals(setOf("org.mail", "org.maps", "com.example.bank"), model.settings.value.packages)
        rule.onNodeWithText("3 selected").assertExists()
    }

    @Test
    fun appInstalledWhileAwayOrClosedIsSelectedOnlyWithAutoSelectOn() {
        install("org.chat", "Chat")
        freshViewModelFactory()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = ViewModelProvider(controller.get())[ConnectionViewModel::class.java]
        settle { model.apps.value.size == 1 && model.settingsLoaded.value }
        fun installWhileAway(packageName: String) {
            controller.pause()
            install(packageName, packageName)
            controller.resume()
            settle { model.apps.value.any { it.packageName == packageName } && !model.state.value.busy }
        }
        installWhileAway("org.mail")
        model.setAutoSelectNewApps(true)
        installWhileAway("org.maps")
        settle { "org.maps" in model.settings.value.packages }
        controller.pause().stop().destroy()
        install("org.news", "News")
        val next = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())[ConnectionViewModel::class.java]
        settle { next.apps.value.size == 4 && "org.news" in next.settings.value.packages }
        assertEquals(setOf("org.maps", "org.news"), MessageGraph.get(app).settings.load().packages)
    }

    @Test
    fun smsAndNotificationSwitchesChangeTheSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS)
        val model = screen()
        model.refreshPermissions()
        rule.onNodeWithText("Forward SMS").performClick()
        rule.onNodeWithText("Forward notifications").performClick()
        settle { model.settings.value.sms && model.settings.value.notifications }
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertTrue(MessageGraph.get(app).settings.load().let { it.sms && it.notifications })
    }
}
