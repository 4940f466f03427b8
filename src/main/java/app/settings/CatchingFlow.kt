package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** upstream.catch(action), for the Java repositories: Java cannot call catch, a keyword there, by name. */
class CatchingFlow<T>(upstream : Flow<T>, action : suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
