package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolPrefFlowAlt(
	private val upstream : Flow<Preferences>
) : Flow<Boolean> {
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(
			BoolPrefCollectorAlt(collector)
		)
	}
	class BoolPrefCollectorAlt(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			// Reads searchByBody instead of the title key; an unset key also yields true, so
			// body search defaults on.
			collector.emit(
				value [ SettingsRepository.SettingKeys.searchByBody ] ?: true
			)
		}
	}
}
