/*
 * Handles a DataStore preferences flow error: an IOException yields empty Preferences, and
 * anything else propagates.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetDonateStringHandler(
    collector: FlowCollector<Preferences>,
    exception: Throwable
){
    if (exception is IOException) {
        // Empty Preferences return null for any key.
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
