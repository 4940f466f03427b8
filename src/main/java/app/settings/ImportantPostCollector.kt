/*
 * Suspends while copying every importantPostFlow value onto the importantPost switch, until that
 * flow ends.
 */
package app.settings

import com.robortgabriel.apostolichymns.settings.DFragmentSettings
import kotlinx.coroutines.flow.collect

suspend fun collectImportantPost(settings: DFragmentSettings) {
    settings.viewModel.importantPostFlow.collect { switch ->
        settings.binding.importantPost.isChecked = switch
    }
}
