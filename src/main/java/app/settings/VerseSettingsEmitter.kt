/*
 * Builds a VerseSettings from four string preferences in each snapshot and emits it downstream
 * once per snapshot. Any missing key is replaced by a fixed default. The downstream type is
 * nullable, yet this emitter only ever emits a non-null object.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import app.model.VerseSettings
import kotlinx.coroutines.flow.FlowCollector

class VerseSettingsEmitter(private val downstream: FlowCollector<VerseSettings?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val defaultVerseMessage = "<b>Psalm 37:23-24 (NIV)</b>. <br> <i>The LORD makes firm the steps of the one who delights in him; though he may stumble, he will not fall, for the LORD upholds him with his hand.</i>"
        val verseMessage = value[FirebaseSharedPref.PreferenceKeys.ADS_TEXT_KEY] ?: defaultVerseMessage
        val verseColor = value[FirebaseSharedPref.PreferenceKeys.ADS_COLOR_KEY] ?: "#888000"
        val verseTextSize = value[FirebaseSharedPref.PreferenceKeys.ADS_SIZE_KEY] ?: "12"
        val verseNotification = value[FirebaseSharedPref.PreferenceKeys.ADS_ON_OFF_KEY] ?: "0"
        // The arguments are positional, so they must follow the VerseSettings constructor's
        // parameter order. An empty snapshot yields size "12" and flag "0".
        downstream.emit(value = VerseSettings(
            verseMessage,
            verseColor,
            verseTextSize,
            verseNotification
        ))
    }
}
