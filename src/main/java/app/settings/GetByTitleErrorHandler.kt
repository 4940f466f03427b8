/*
 * Error handler for a Preferences flow: an IOException is logged under the "DataStore" tag and
 * replaced by one empty Preferences snapshot, and other errors are rethrown unchanged.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend inline fun FlowCollector<Preferences> . getByTitleErrorHandler(exception : Throwable){
	if (exception is IOException) {
		Log.d("DataStore", exception.message.toString())
		emit(emptyPreferences())
	} else {
		throw exception
	}
}
