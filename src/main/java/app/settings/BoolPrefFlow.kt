package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences snapshot to the searchByTitle value; an unset key reads as true, so
 * title search defaults on.
 */
class BoolPrefFlow(
	private val upstream : Flow<Preferences>
) : Flow<Boolean> {
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(
			BoolPrefCollector(collector)
		)
	}
	class BoolPrefCollector(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			collector.emit(
				value [ SettingsRepository.SettingKeys.searchByTitle ] ?: true
			)
		}
	}
}
