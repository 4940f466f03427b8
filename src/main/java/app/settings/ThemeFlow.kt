/*
 * Presents a Preferences flow as a ThemeMode flow. Each collect call starts an upstream collection
 * with a new ThemeEmitter.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeFlow(private val upstream: Flow<Preferences>) : Flow<ThemeMode> {
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        upstream.collect(ThemeEmitter(collector))
    }
}
