// Stand-in for q.i.b.f, a minified name that the decompiled repositories call: the preference
// DataStore helpers, handing on to androidx.datastore.
@file:JvmName("f")

package q.i.b

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import q.m.a.g

/** preferencesDataStore(name), its store handed out as q.m.a.g; the other arguments are its defaults. */
fun e0(name : String, corruptionHandler : Any?, produceMigrations : Any?, scope : Any?, mask : Int) : ReadOnlyProperty<Context, g<Preferences>> {
	val delegate = preferencesDataStore(name)
	return ReadOnlyProperty { context, property -> g(delegate.getValue(context, property)) }
}

/** stringPreferencesKey */
fun G0(name : String) = stringPreferencesKey(name)

/** booleanPreferencesKey */
fun h(name : String) = booleanPreferencesKey(name)
