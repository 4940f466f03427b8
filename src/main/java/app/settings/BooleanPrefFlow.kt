/*
 * Presents a Preferences flow as a Boolean flow. Each collect call wraps the caller's collector in
 * a fresh BooleanPrefEmitter and then collects upstream.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(collector = BooleanPrefEmitter(downstream = collector))
    }
}
