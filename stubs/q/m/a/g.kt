/* Stand-in for q.m.a.g, the minified name of DataStore in the decompiled repository: a() is getData(). */
package q.m.a

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class g<T>(private val store : DataStore<T>) : DataStore<T> by store {
	fun a() : Flow<T> = store.data
}
