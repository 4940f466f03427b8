/*
 * Presents a Preferences flow as a nullable VerseSettings flow. Each collect call runs upstream
 * through a fresh VerseSettingsEmitter.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.model.VerseSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerseSettingsFlow(private val upstream : Flow<Preferences>) : Flow<VerseSettings?> {
    override suspend fun collect(collector: FlowCollector<VerseSettings?>) {
        upstream.collect(VerseSettingsEmitter(collector))
    }
}
