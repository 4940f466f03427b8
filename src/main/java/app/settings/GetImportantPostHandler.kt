/*
 * Handles a DataStore preferences flow error: an IOException yields empty Preferences, and
 * anything else propagates unchanged.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun GetImportantPostHandler(
    collector: FlowCollector<Preferences>,
    exception: Throwable
){
    if (exception is IOException) {
        // A null message is logged as the literal text "null".
        Log.d("DataStore", exception.message.toString())
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
