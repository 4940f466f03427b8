/*
 * Maps each Preferences snapshot to a ThemeMode, defaulting to LIGHT_THEME when the key is unset.
 * valueOf throws IllegalArgumentException if the stored name matches no constant.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThemeEmitter(private val downstream: FlowCollector<ThemeMode>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = SettingsRepository.SettingKeys.selectTheme
        val mode = ThemeMode.valueOf(value[key] ?: "LIGHT_THEME")
        downstream.emit(mode)
    }
}
