/*
 * Maps each upstream Preferences snapshot to the importantPost flag, emitting true while the key
 * is unset so the setting starts on. One Boolean is emitted per upstream emission, and collection
 * lasts as long as upstream does.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueDefaultBooleanFlow(private val upstream: Flow<Preferences>) :
        Flow<Boolean> {
    override suspend fun collect(
            collector: FlowCollector<Boolean>
    ) {
        upstream.collect(
                TrueDefaultBooleanCollector(
                        collector,
                )
        )
    }

    class TrueDefaultBooleanCollector(
            private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[SettingsRepository.SettingKeys.importantPost] ?: true)
        }

    }
}
