package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by SubscribeOptionListener in the view model's scope: stores the important post choice.
 */
class SetImportantPostJob(
	private val viewModel : SettingsViewModel,
	private val isChecked : Boolean,
	completion : Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) = SetImportantPostCoroutine(viewModel, isChecked)
}
