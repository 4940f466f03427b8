/*
 * Suspends while copying every dailyReflectionFlow value onto the dailyReflection switch, and
 * returns only when that flow completes.
 */
package app.settings

import com.robortgabriel.apostolichymns.settings.DFragmentSettings
import kotlinx.coroutines.flow.collect

suspend fun collectDailyReflection(settings: DFragmentSettings) {
    settings.viewModel.dailyReflectionFlow.collect { switch ->
        settings.binding.dailyReflection.isChecked = switch
    }
}
