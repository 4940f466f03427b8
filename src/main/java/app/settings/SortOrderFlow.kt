/*
 * Presents a Preferences flow as a SortOrder flow. Every collect call starts an upstream
 * collection with its own SortOrderEmitter.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortOrderFlow(private val upstream: Flow<Preferences>) : Flow<SortOrder> {
    override suspend fun collect(collector: FlowCollector<SortOrder>) {
        upstream.collect(SortOrderEmitter(collector))
    }
}
