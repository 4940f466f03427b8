/*
 * Turns each Preferences snapshot into the stored system-theme Boolean and emits one value
 * downstream per snapshot. It emits false when the key has never been set.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefEmitter(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        val themeKey = SettingsRepository.SettingKeys.systemTheme
        val systemTheme = value[themeKey] ?: false
        downstream.emit(value = systemTheme)
    }
}
