package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FalseDefaultBooleanFlow(private val upstream: Flow<Preferences>) :
        Flow<Boolean> {
    override suspend fun collect(
            collector: FlowCollector<Boolean>
    ) {
        upstream.collect(
                FalseDefaultBooleanCollector(
                        collector,
                )
        )
    }

    class FalseDefaultBooleanCollector(
            private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An unset daily reflection key reads as false, so the flag stays off until a value is
            // stored. Each upstream emission yields one Boolean.
            collector.emit(value[SettingsRepository.SettingKeys.dailyReflection] ?: false)
        }

    }
}
