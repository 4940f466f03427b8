/*
 * Presents a Preferences flow as a String flow. Each collect call sends the snapshots through a
 * new StringPrefEmitter.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPrefFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StringPrefEmitter(collector))
    }
}
