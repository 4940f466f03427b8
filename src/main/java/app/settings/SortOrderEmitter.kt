/*
 * Converts each Preferences snapshot into a SortOrder, defaulting to NUMBERS when the key is
 * unset. valueOf throws IllegalArgumentException if the stored name matches no constant.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SortOrderEmitter(
    private val downstream: FlowCollector<SortOrder>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = SettingsRepository.SettingKeys.sortOrder
        val order = SortOrder.valueOf(value[key] ?: "NUMBERS")
        downstream.emit(order)
    }
}
