package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringPrefEmitter(private val downstream: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Falls back to "pageOne" when no post doc id has been stored yet.
        val layout = value[SettingsRepository.SettingKeys.postDocId] ?: "pageOne"
        downstream.emit(layout)
    }
}
