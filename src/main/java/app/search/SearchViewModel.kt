package app.search

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import app.settings.SetSortOrderContinuation
import app.settings.SettingsRepository

class SearchViewModel(application : Application) : AndroidViewModel(application) {
	val hymnRepository = HymnRepository(SettingsRepository.factory.getInstance(application))
}

/** Keeps the hymn list's choices in the settings store. */
class HymnRepository(private val settings : SettingsRepository) {
	/** Stores the list type under the sort order key, which sortOrderFlow reads. */
	suspend fun setListType(listType : String) {
		@Suppress("UNCHECKED_CAST")
		settings.dataStore3.edit(SetSortOrderContinuation(listType, null) as suspend (MutablePreferences) -> Unit)
	}
}
