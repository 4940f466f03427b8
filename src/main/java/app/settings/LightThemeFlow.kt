package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences snapshot to the lightTheme value; an unset key reads as true, so
 * the light theme defaults on.
 */
class LightThemeFlow(
	private val upstream : Flow<Preferences>
) : Flow<Boolean> {
	override suspend fun collect(collector : FlowCollector<Boolean>) {
		upstream.collect(
			LightThemeCollector(collector)
		)
	}
	class LightThemeCollector(
		private val collector : FlowCollector<Boolean>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			collector.emit(
				value [ SettingsRepository.SettingKeys.lightTheme ] ?: true
			)
		}
	}
}
