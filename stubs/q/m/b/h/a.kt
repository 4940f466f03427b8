/* Stand-in for q.m.b.h.a, the minified name of MutablePreferences in the Set*Action blocks: d(key, value) sets. */
package q.m.b.h

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class a(private val preferences : MutablePreferences) {
	fun <T> d(key : Preferences.Key<T>, value : T) {
		preferences[key] = value
	}
}
