package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Launched by the SettingsRepository constructor: fetches and activates the remote config, stores
 * each remote value that is set, then keeps getPageLayoutString equal to the stored page layout.
 */
class InitCollector(
	private val repository : SettingsRepository,
	completion : Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) {
		val remote = repository.remoteConfig
		// A failed fetch leaves the activated values as they were.
		runCatching { Tasks.await(remote.fetchAndActivate()) }
		// Remote keys are named like the keys of the verse of the day and message store.
		val actions = mapOf<String, (String) -> Any>(
			"title" to { SetVerseTitleAction(it, null) },
			"body" to { SetVerseBodyAction(it, null) },
			"color" to { SetVerseColorAction(it, null) },
			"size" to { SetVerseSizeAction(it, null) },
			"link" to { SetVerseLinkAction(it, null) },
			"shareable" to { SetVerseShareableAction(it, null) },
			"ads_text" to { SetAdsTextAction(it, null) },
			"ads_color" to { SetAdsColorAction(it, null) },
			"ads_size" to { SetAdsSizeAction(it, null) },
			"ads_on_off" to { SetOnOffAction(it, null) },
		)
		// The cast makes Kotlin read the static field Companion, not the nested class of that name.
		val firebaseSharedPref = (FirebaseSharedPref.Companion as FirebaseSharedPref.Companion).getInstance(repository.context)
		val display = firebaseSharedPref.getDataStore(repository.context)
		for ((key, action) in actions) {
			val value = remote.getString(key)
			// A value that is not set remotely leaves what is stored.
			if (value.isNotEmpty()) {
				@Suppress("UNCHECKED_CAST")
				display.edit(action(value) as suspend (MutablePreferences) -> Unit)
			}
		}
		val link = remote.getString("chb_version_link")
		if (link.isNotEmpty()) {
			@Suppress("UNCHECKED_CAST")
			repository.dataStore3.edit(SetSourceUrlContinuation(link, null) as suspend (MutablePreferences) -> Unit)
		}
		repository.dataStore3.data.catch { adsDataFetchRecovery(it) }.collect { preferences ->
			repository.getPageLayoutString = preferences[SettingsRepository.SettingKeys.pageLayout]
		}
	}
}
