/*
 * Turns each upstream Preferences snapshot into the donate message, using the stored donateString
 * when present and repository.donateMessage otherwise. The repository goes to each collector so
 * the fallback property is read at every emission, not captured once when the flow is built.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSettingFlow(
        private val upstream: Flow<Preferences>,
        private val repository: SettingsRepository
) : Flow<String> {
    override suspend fun collect(
            collector: FlowCollector<String>
    ) {
        upstream.collect(
                StringSettingCollector(
                        collector,
                        repository
                )
        )
    }

    class StringSettingCollector(
            private val collector: FlowCollector<String>,
            private val repository: SettingsRepository
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[SettingsRepository.SettingKeys.donateString] ?: repository.donateMessage)
        }

    }
}
