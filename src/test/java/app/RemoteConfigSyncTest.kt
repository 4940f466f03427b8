package app

import androidx.datastore.preferences.core.emptyPreferences
import app.settings.SettingsViewModel
import app.settings.StoreLinkFlow
import app.settings.VerseOfDayFlow
import app.settings.VerseSettingsFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigSyncTest {
	/**
	 * Reading the flows over empty Preferences gives each model's defaults, so the test holds no
	 * copy of them.
	 */
	private val verseDefaults = read(VerseOfDayFlow(flowOf(emptyPreferences())))
	private val settingsDefaults = read(VerseSettingsFlow(flowOf(emptyPreferences())))!!

	@Test
	fun templateValuesAreStoredAndTheRestKeepTheirDefaults() {
		val template = File.createTempFile("template", ".properties")
		// Only five remote keys are set. title and color reach the verse of the day, ads_text
		// becomes verseMessage, ads_on_off becomes verseNotification, and chb_version_link reaches
		// dataStore3.
		template.writeText("title=Psalm 23\ncolor=#112233\nads_text=Hello\nads_on_off=1\nchb_version_link=https://example.org/chb\n")
		freshInstall(template.path)
		val repository = SettingsViewModel(RuntimeEnvironment.getApplication()).repository
		val firebaseSharedPref = firebaseSharedPref()
		// InitCollector writes the link after all the message edits, so seeing it stored means
		// every earlier remote value has been written.
		waitUntil { read(repository.chbVersionLinkFlow) == "https://example.org/chb" && read(firebaseSharedPref.settingsFlow)!!.verseNotification == "1" }
		// Only the set fields differ from the defaults; body, size, link and shareable keep
		// theirs.
		assertEquals(verseDefaults.copy(title = "Psalm 23", color = "#112233"), read(firebaseSharedPref.verseOfTheDayFlow))
		assertEquals(settingsDefaults.copy(verseMessage = "Hello", verseNotification = "1"), read(firebaseSharedPref.settingsFlow))
	}

	@Test
	fun noTemplateLeavesTheDefaults() {
		freshInstall()
		val repository = SettingsViewModel(RuntimeEnvironment.getApplication()).repository
		val firebaseSharedPref = firebaseSharedPref()
		// Time for InitCollector to store what it would.
		Thread.sleep(500)
		assertEquals(verseDefaults, read(firebaseSharedPref.verseOfTheDayFlow))
		assertEquals(settingsDefaults, read(firebaseSharedPref.settingsFlow))
		assertEquals(StoreLinkFlow.DEFAULT, read(repository.chbVersionLinkFlow))
	}
}
