/*
 * Checks that setting the hymn list type through the search view model changes the sort order that
 * the settings view model reads, since both views share one SettingsRepository.
 */
package app

import app.search.SearchViewModel
import app.search.SetHymnListTypeJob
import app.settings.SettingsViewModel
import app.settings.SortOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HymnListTypeTest {
	@Before
	fun setUp() = freshInstall()

	@Test
	fun listTypeBecomesTheSortOrder() {
		val app = RuntimeEnvironment.getApplication()
		val search = SearchViewModel(app)
		val settings = SettingsViewModel(app)
		// STANZAS differs from the default NUMBERS, and ALPHABETICALLY then overwrites it, so each
		// check proves that a fresh write landed.
		for (listType in listOf(SortOrder.STANZAS, SortOrder.ALPHABETICALLY)) {
			// runBlocking waits for the edit to finish before the flow is read.
			runBlocking { SetHymnListTypeJob(search, listType.name).run() }
			assertEquals(listType, read(settings.sortOrderFlow))
		}
	}
}
