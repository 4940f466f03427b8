/*
 * Maps each Preferences snapshot to the stored details text size and emits exactly one Int
 * downstream per snapshot. It falls back to 14 when the key is unset.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntPrefEmitter(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences>{
    override suspend fun emit(value: Preferences) {
        val defaultFontSize = 14
        val textSizeKey = SettingsRepository.SettingKeys.detailsTextSize
        val textSize = value[textSizeKey] ?: defaultFontSize
        downstream.emit(value = textSize)
    }
}
