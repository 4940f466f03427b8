/*
 * Error handler for a Preferences flow: an IOException becomes a single empty Preferences emission
 * in place of the error, and any other error is rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend inline fun FlowCollector<Preferences> . adsDataFetchRecovery(exception : Throwable){
	if (exception is IOException) {
		emit(emptyPreferences())
	} else {
		throw exception
	}
}
