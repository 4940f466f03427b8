package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by SubscribeSwitchListener in the view model's scope: stores the daily reflection choice.
 */
class SetSubscribeJob(
	private val viewModel : SettingsViewModel,
	private val isChecked : Boolean,
	completion : Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) = viewModel.setDReflection(isChecked).join()
}
