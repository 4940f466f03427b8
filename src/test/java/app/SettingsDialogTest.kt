/*
 * Drives the settings dialog as a user would, on a fresh install. It opens the dialog from the
 * header menu, taps the controls, and reopens the dialog to check that the new view model shows
 * what the stores now hold. Reads go through the flows with runBlocking, while waitUntil polls the
 * main looper because the stores and collectors work on other threads.
 */
package app

import android.os.Bundle
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS
import app.settings.SortOrder
import app.settings.StoreLinkFlow
import com.robortgabriel.apostolichymns.settings.DFragmentSettings
import com.robortgabriel.apostolichymns.ui.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {
	private lateinit var activity : MainActivity
	private lateinit var dialog : DFragmentSettings

	@Before
	fun setUp() {
		freshInstall()
		activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// Each test starts with the dialog already shown.
		open()
	}

	/** Taps the header's menu, as the user opens the settings. */
	private fun open() {
		activity.binding.headerView.menu.performClick()
		shadowOf(Looper.getMainLooper()).idle()
		// The tag is the one MainActivity passes to show.
		dialog = activity.supportFragmentManager.findFragmentByTag("settings") as DFragmentSettings
	}

	private fun reopen() {
		// Dismissing drops this fragment, so open finds a new one with a new view model.
		dialog.dismiss()
		open()
	}

	private fun <T> stored(flow : Flow<T>) = runBlocking { flow.first() }

	/**
	 * Gives the index of the checked button, which the dialog keeps equal to the SortOrder
	 * ordinal.
	 */
	private fun sortOrderShown() = with(dialog.binding.sortOrder) { indexOfChild(findViewById(checkedRadioButtonId)) }

	/** The four switches, in the order: daily reflection, important post, search by title, by lyrics. */
	private fun switches() = with(dialog.binding) { listOf(dailyReflection, importantPost, searchByTitle, searchByLyrics) }

	private fun shownSwitches() = switches().map { it.isChecked }

	private fun storedSwitches() = with(dialog.viewModel) { listOf(dailyReflectionFlow, importantPostFlow, searchByTitleFlow, searchByBodyFlow).map { stored(it) } }

	@Test
	fun freshInstallShowsTheDefaults() = with(dialog.binding) {
		// The defaults are a text size of 14 and NUMBERS. The source text must be filled before
		// its ending can be checked.
		waitUntil { detailsTextSize.progress == 14 && sortOrderShown() == SortOrder.NUMBERS.ordinal && sourceText.text.isNotEmpty() }
		// These match the stored defaults: daily reflection off, important post on, and both kinds
		// of search on.
		waitUntil { shownSwitches() == listOf(false, true, true, true) }
		assertTrue(pageLayout.text.startsWith("{\n  \"title\": \"Title of Post\""))
		assertTrue(sourceText.text.endsWith("Source:\n ${StoreLinkFlow.DEFAULT}"))
	}

	@Test
	fun switchesKeepTheirChange() {
		// The first list flips every default and the second flips it back, so each round tests a
		// change in both directions.
		for (expected in listOf(listOf(true, false, false, false), listOf(false, true, true, true))) {
			// Waiting until the shown state equals the stored one, and is not already the target,
			// makes one click per switch land exactly on the expected list.
			waitUntil { shownSwitches() == storedSwitches() && shownSwitches() != expected }
			switches().forEach { it.performClick() }
			waitUntil { storedSwitches() == expected && shownSwitches() == expected }
			reopen()
			// Waiting for the text size too tells the test that the new dialog's collectors have
			// run, not just that the switches have their layout values.
			waitUntil { shownSwitches() == expected && dialog.binding.detailsTextSize.progress == 14 }
			assertEquals(expected, storedSwitches())
		}
	}

	@Test
	fun textSizeSortOrderAndPageLayoutKeepTheirChange() {
		val layout = "{\"title\": \"Mine\"}"
		with(dialog.binding) {
			waitUntil { detailsTextSize.progress == 14 && sortOrderShown() == 0 }
			// The accessibility action sets progress as a user's adjustment would, so it goes
			// through the seek bar's change listener.
			detailsTextSize.performAccessibilityAction(ACTION_SET_PROGRESS.id, Bundle().apply { putFloat(ACTION_ARGUMENT_PROGRESS_VALUE, 20f) })
			pageLayout.setText(layout)
			savePageLayout.performClick()
			// getPageLayoutString changes only once InitCollector's collection sees the saved
			// layout in dataStore3.
			waitUntil { stored(dialog.viewModel.detailsTextSizeFlow) == 20 && dialog.viewModel.repository.getPageLayoutString == layout }
			// The button at STANZAS' ordinal is the one the dialog maps to STANZAS.
			sortOrder.getChildAt(SortOrder.STANZAS.ordinal).performClick()
			waitUntil { stored(dialog.viewModel.sortOrderFlow) == SortOrder.STANZAS }
		}
		reopen()
		with(dialog.binding) {
			// A new view model must show all three values, read back from the stores.
			waitUntil { detailsTextSize.progress == 20 && sortOrderShown() == SortOrder.STANZAS.ordinal && pageLayout.text.toString() == layout }
		}
	}
}
