/*
 * Exposes settings to the UI. Most values pass straight through from the repository as Flows, and
 * some are also wrapped as LiveData with asLiveData. The page layout is read once into a LiveData
 * when the view model is built. Writes run as viewModelScope coroutines that edit
 * repository.dataStore3 under SettingsRepository.SettingKeys keys, so each write is cancelled if
 * the view model is cleared before it finishes.
 */
package app.settings

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SettingsViewModel(application : Application) : AndroidViewModel(application) {
	/**
	 * Declared before the init block and every flow property, because Kotlin runs initializers in
	 * source order and each of them reads repository.
	 */
	val repository = SettingsRepository.factory.getInstance(
		application
	)
	
	
	/** Page Layout                                    */
	private val _pageLayout : MutableLiveData<String> = MutableLiveData()
	val pageLayout : LiveData<String> = _pageLayout
	init {
		viewModelScope.launch {
			// When no stored layout exists, a sample JSON is used instead, holding a title, text
			// and one stanza with two verses, so pageLayout never receives null.
			val pageLayoutText = repository.getPageLayoutString ?: ("{\n" +
					"  \"title\": \"Title of Post\",\n" +
					"  \"text\": \"Body of the document, the actual story goes in hear, the paragraphs will be modeled, etc..\",\n" +
					"  \"stanzas\": [\n" +
					"    {\n" +
					"      \"title\": \"Chorus\",\n" +
					"      \"number\": \"1\",\n" +
					"      \"verses\": [\n" +
					"        {\n" +
					"          \"verseNumber\": \"01\",\n" +
					"          \"verseText\": \"try not to delete but rather modify to meet your story board expectations..\"\n" +
					"        },\n" +
					"        {\n" +
					"          \"verseNumber\": \"02\",\n" +
					"          \"verseText\": \"i added this to help you re habilitate whenever you loose your format outline!\"\n" +
					"        }\n" +
					"      ]\n" +
					"    }\n" +
					"  ]\n" +
					"}")
			// postValue hands the text to the main thread, so pageLayout holds no value until this
			// coroutine has run and that post is delivered.
			_pageLayout.postValue(pageLayoutText)
		}
	}
	
	/** Source text, set by SetSourceTextCoroutine     */
	val sourceText : MutableLiveData<String> = MutableLiveData()
	
	/** Sort Order                                     */
	val sortOrderFlow : Flow<SortOrder> = repository.sortOrderFlow
	
	/** ThemeMode                                      */
	val themeFlow : Flow<ThemeMode> = repository.themeFlow
	
	/** LightTheme Flow                                */
	val lightThemeFlow : Flow<Boolean> = repository.lightThemeFlow
	
	/** SystemTheme Flow                               */
	val systemThemeFlow : Flow<Boolean> = repository.systemThemeFlow
	
	/** DetailTextSize Flow/LiveData                   */
	val detailsTextSizeFlow : Flow<Int> = repository.detailsTextSizeFlow
	/**
	 * asLiveData collects the flow only while the LiveData has active observers, and stops after a
	 * short timeout once they are gone.
	 */
	val detailsTextSize : LiveData<Int> = detailsTextSizeFlow.asLiveData()
	
	/** MusicNo Flow                                   */
	val searchByNumberFlow : Flow<Boolean> = repository.searchByNumberFlow
	
	/** MusicTitle Flow                                */
	val searchByTitleFlow : Flow<Boolean> = repository.searchByTitleFlow
	
	/** MusicLyrics Flow                               */
	val searchByBodyFlow : Flow<Boolean> = repository.searchByBodyFlow
	
	/** DonateString Flow                              */
	val donateStringFlow : Flow<String> = repository.donateStringFlow
	
	/** PostDocId Flow lv                              */
	val postDocIdFlow : Flow<String> = repository.postDocIdFlow
	val postDocId : LiveData<String> = postDocIdFlow.asLiveData()
	
	/** Important Post Flow lv*/
	val importantPostFlow : Flow<Boolean>
		get() = repository.importantPostFlow
	/**
	 * Built once from the getter during construction, so it wraps the flow the repository returned
	 * at that moment.
	 */
	val importantPost : LiveData<Boolean> = importantPostFlow.asLiveData()
	
	/** DailyReflectionKey Flow lv*/
	val dailyReflectionFlow : Flow<Boolean>
		get() = repository.dailyReflectionFlow
	val dailyReflection : LiveData<Boolean> = dailyReflectionFlow.asLiveData()
	
	/**
	 * Sets reflection to display or hide depending on user preference
	 */
	fun setDReflection(boolean : Boolean) = viewModelScope.launch {
			// edit runs the block as one read-modify-write transaction and suspends until the
			// change is written; the returned Job is cancelled along with viewModelScope.
			repository.dataStore3.edit { pref ->
				pref[SettingsRepository.SettingKeys.dailyReflection] = boolean
			}
	}
	
	/**
	 * Allows user to modify the size of fonts
	 */
	fun setFontSize(value : Int) = viewModelScope.launch {
		repository.dataStore3.edit { pref ->
			pref[SettingsRepository.SettingKeys.detailsTextSize] = value
		}
	}
	
	/**
	 * Set true to support lyric searches, false otherwise
	 */
	fun setLyricsSearch(boolean : Boolean) = viewModelScope.launch {
		// Lyrics search is stored under the searchByBody key.
		repository.dataStore3.edit { pref -> pref[SettingsRepository.SettingKeys.searchByBody] = boolean }
	}
	
	/**
	 * Allows user to modify the page layout
	 */
	fun setPageLayout(pageLayout : String) = viewModelScope.launch {
		// Only the stored key changes here; pageLayout was filled once in init, and this call does
		// not post the new text to it.
		repository.dataStore3.edit { pref ->
			pref [ SettingsRepository.SettingKeys.pageLayout ] = pageLayout
		}
	}
	
	/**
	 * Set true to support title searches false otherwise.
	 */
	fun setTitleSearch(boolean : Boolean) = viewModelScope.launch {
			repository.dataStore3.edit { pref -> pref[SettingsRepository.SettingKeys.searchByTitle] = boolean }
	}
}
