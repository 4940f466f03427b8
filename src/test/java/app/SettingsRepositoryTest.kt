/*
 * Tests SettingsRepository through SettingsViewModel. It checks that each of thirteen settings
 * flows reads its own key and otherwise its default, that corrupt store files still give the
 * defaults, that other failures reach the reader, that the page layout outlives a view model, and
 * that two first uses build one repository. freshInstall resets the shared instances before each
 * test.
 */
package app

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.settings.*
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
	private val app = RuntimeEnvironment.getApplication()

	@Before
	fun setUp() = freshInstall()

	/** The thirteen settings, each read through a SettingsViewModel. */
	private fun settings(viewModel : SettingsViewModel) = with(viewModel) {
		// The order here is the order that defaults and shown follow, index for index.
		listOf(searchByNumberFlow, searchByTitleFlow, searchByBodyFlow, postDocIdFlow, sortOrderFlow, themeFlow, detailsTextSizeFlow,
			dailyReflectionFlow, importantPostFlow, lightThemeFlow, systemThemeFlow, donateStringFlow, repository.chbVersionLinkFlow).map { read(it) }
	}

	/**
	 * ThemeMode.LIGHT_THEME, 14 and the default store link come from reading a store with no keys
	 * set.
	 */
	private fun defaults(viewModel : SettingsViewModel) = listOf(true, true, true, "pageOne", SortOrder.NUMBERS, ThemeMode.LIGHT_THEME, 14,
		false, true, true, false, viewModel.repository.donateMessage, StoreLinkFlow.DEFAULT)

	@Test
	fun eachFlowReadsItsOwnKeyElseItsDefault() {
		val viewModel = SettingsViewModel(app)
		assertEquals(defaults(viewModel), settings(viewModel))
		// Keys are looked up by field name, so each name in stored must match a SettingKeys field.
		val keys = SettingsRepository.SettingKeys::class.java
		val stored = listOf<Pair<String, Any>>("searchByNumber" to false, "searchByTitle" to false, "searchByBody" to false,
			"postDocId" to "pageTwo", "sortOrder" to "STANZAS", "selectTheme" to "DARK_THEME", "detailsTextSize" to 20,
			"dailyReflection" to true, "importantPost" to false, "lightTheme" to false, "systemTheme" to true,
			"donateString" to "Give", "chbVersionLink" to "https://example.org/chb")
		val shown = listOf(false, false, false, "pageTwo", SortOrder.STANZAS, ThemeMode.DARK_THEME, 20, true, false, false, true, "Give", "https://example.org/chb")
		// One key at a time, so that a flow reading another flow's key shows.
		stored.forEachIndexed { index, (name, value) ->
			@Suppress("UNCHECKED_CAST")
			val key = keys.getField(name).get(null) as Preferences.Key<Any>
			// Clearing first leaves exactly one key set, so a flow that reads the wrong key shows
			// up as a mismatch.
			runBlocking { viewModel.repository.dataStore3.edit { it.clear(); it[key] = value } }
			// Only the element at index should change; for example, storing detailsTextSize as 20
			// turns the seventh value from 14 into 20.
			assertEquals(name, defaults(viewModel).toMutableList().also { it[index] = shown[index] }, settings(viewModel))
		}
	}

	@Test
	fun corruptStoresGiveTheDefaults() {
		for (name in listOf("app_settings", "firebase_data")) {
			// These bytes do not form a readable preferences file, so both stores fail to parse on
			// their first read.
			File(app.filesDir, "datastore/$name.preferences_pb").apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(-1, -1, -1))
		}
		val viewModel = SettingsViewModel(app)
		assertEquals(defaults(viewModel), settings(viewModel))
		val firebaseSharedPref = firebaseSharedPref()
		assertEquals(read(VerseOfDayFlow(flowOf(emptyPreferences()))), read(firebaseSharedPref.verseOfTheDayFlow))
		assertEquals(read(VerseSettingsFlow(flowOf(emptyPreferences()))), read(firebaseSharedPref.settingsFlow))
	}

	@Test
	fun otherFailuresEndTheFlow() {
		// These are all fifteen handlers, including the two used by FirebaseSharedPref.
		val handlers = listOf(SearchByNumberErrorHandler(null), SearchByTitleErrorHandler(null), SearchByBodyErrorHandler(null),
			PostDocIdErrorHandler(null), SortOrderErrorHandler(null), ThemeErrorHandler(null), DetailsTextSizeErrorHandler(null),
			DailyReflectionErrorHandler(null), ImportantPostErrorHandler(null), LightThemeErrorHandler(null), SystemThemeErrorHandler(null),
			DonateStringErrorHandler(null), ChbVersionLinkErrorHandler(null), VerseSettingsErrorHandler(null), VerseOfTheDayErrorHandler(null))
		for (handler in handlers) {
			// The flow fails before it emits anything, so the handler alone decides what the
			// reader sees.
			val failing = CatchingFlow(flow<Preferences> { throw IllegalStateException("broken") }, handler)
			assertThrows(IllegalStateException::class.java) { read(failing) }
		}
	}

	@Test
	fun pageLayoutSurvivesANewViewModel() {
		val first = SettingsViewModel(app)
		// The page layout LiveData fills once its default has been read.
		waitUntil { first.pageLayout.value != null }
		assertTrue(first.pageLayout.value!!.startsWith("{\n  \"title\": \"Title of Post\""))
		// The test waits for getPageLayoutString because InitCollector updates it from the store
		// after the edit.
		first.setPageLayout("{}")
		waitUntil { first.repository.getPageLayoutString == "{}" }
		// A second view model must read "{}" from the store, not the default.
		val second = SettingsViewModel(app)
		waitUntil { second.pageLayout.value != null }
		assertEquals("{}", second.pageLayout.value)
	}

	@Test
	fun firstUseFromTwoThreadsBuildsOneRepository() {
		val built = arrayOfNulls<SettingsRepository>(2)
		val threads = List(2) { i -> Thread { built[i] = SettingsRepository.factory.getInstance(app) } }
		// Holding the factory's monitor while both threads start makes them meet at its locked
		// section. assertSame then shows that the thread entering second gets the instance built
		// by the first.
		synchronized(SettingsRepository.factory) {
			threads.forEach { it.start() }
			// Both have found no instance yet and wait for the lock.
			while (threads.any { it.state != Thread.State.BLOCKED }) Thread.sleep(1)
		}
		threads.forEach { it.join() }
		assertSame(built[0], built[1])
	}
}
