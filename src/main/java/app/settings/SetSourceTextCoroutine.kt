/*
 * Copies each chbVersionLinkFlow value into sourceText behind a Source header, and suspends until
 * the flow completes.
 */
package app.settings

import kotlinx.coroutines.flow.collect

suspend fun SetSourceTextCoroutine(
    viewModel: SettingsViewModel
){
    viewModel.repository.chbVersionLinkFlow
        .collect { flow ->
            viewModel.sourceText.value = "\n -------- \n Source:\n $flow"
        }
}
