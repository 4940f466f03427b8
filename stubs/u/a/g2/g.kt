/*
 * Stand-in for u.a.g2.g, the minified flow of the catch operator that the repositories build:
 * upstream.catch(action), which Java cannot call by name.
 */
package u.a.g2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class g<T>(upstream : Flow<T>, action : suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
