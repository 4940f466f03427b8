/*
 * Maps each Preferences snapshot from the upstream flow to a store-link string, using DEFAULT
 * whenever chbVersionLink is unset. Collecting this flow collects upstream, so it is cold and
 * emits again each time upstream emits.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoreLinkFlow(private val upstream: Flow<Preferences>) :
        Flow<String> {
    override suspend fun collect(
            collector: FlowCollector<String>
    ) {
        upstream.collect(
                StoreLinkCollector(
                        collector,
                )
        )
    }

    class StoreLinkCollector(
            private val collector: FlowCollector<String>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key yields the constant instead of null, so collectors always get a usable
            // link.
            collector.emit(
                    value[SettingsRepository.SettingKeys.chbVersionLink] ?: StoreLinkFlow.DEFAULT,
            )
        }

    }

    companion object {
        const val DEFAULT = "https://play.google.com/store/apps/details?id=com.example.apostolichymns"
    }
}
