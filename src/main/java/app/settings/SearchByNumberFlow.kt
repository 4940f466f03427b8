package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences snapshot to the searchByNumber value; an unset key reads as true, so
 * number search defaults on.
 */
class SearchByNumberFlow(
	private val upstream : Flow<Preferences>
) : Flow<Boolean> {
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(
			SearchByNumberCollector(collector)
		)
	}
	class SearchByNumberCollector(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			collector.emit(
				value [ SettingsRepository.SettingKeys.searchByNumber ] ?: true
			)
		}
	}
}
