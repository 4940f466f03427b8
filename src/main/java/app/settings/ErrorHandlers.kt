/*
 * Turns each setting's recovery function into the suspend (FlowCollector<Preferences>, Throwable)
 * -> Unit shape that a flow's catch expects. Because each handler gets the flow's own collector,
 * whatever the recovery emits goes to the same downstream as the value that failed.
 * SettingsRepository and FirebaseSharedPref pick one handler per flow, so editing a handler
 * changes only the flows that use it. SettingsRepositoryTest expects a corrupt store file to still
 * give every flow its default, and expects an IllegalStateException to pass through every one of
 * these handlers.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * The catch handlers that SettingsRepository and FirebaseSharedPref hand to their flows, each
 * calling its handler function. Their constructors take a continuation that they leave unused.
 */

class SearchByNumberErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	/**
	 * Six handlers share adsDataFetchRecovery: this one and those for sort order, system theme,
	 * ChbVersionLink, verse settings and verse of the day. InitCollector's catch uses it too, so a
	 * change to it reaches all of these flows.
	 */
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}

class SearchByTitleErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	/**
	 * This is the only handler that calls a collector extension other than adsDataFetchRecovery.
	 * The remaining handlers pass the collector to their function as its first argument.
	 */
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.getByTitleErrorHandler(exception)
}

class SearchByBodyErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	/**
	 * The body key is what DFragmentSettings binds to its search by lyrics switch, so this handler
	 * guards that switch's value.
	 */
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetSearchByLyricsHandler(collector, exception)
}

class PostDocIdErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetPageLayoutHandler(collector, exception)
}

class SortOrderErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	/**
	 * The sort order flow feeds both the dialog's radio group and HymnRepository.setListType's
	 * readers. It falls back through the shared recovery.
	 */
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}

class ThemeErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetDarkThemeHandler(collector, exception)
}

class DetailsTextSizeErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetDetailsTextSizeHandler(collector, exception)
}

class DailyReflectionErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetDReflectionHandler(collector, exception)
}

class ImportantPostErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetImportantPostHandler(collector, exception)
}

class LightThemeErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetLightThemeHandler(collector, exception)
}

class SystemThemeErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}

class DonateStringErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = GetDonateStringHandler(collector, exception)
}

class ChbVersionLinkErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}

class VerseSettingsErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}

class VerseOfTheDayErrorHandler(completion : Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
	override suspend fun invoke(collector : FlowCollector<Preferences>, exception : Throwable) = collector.adsDataFetchRecovery(exception)
}
