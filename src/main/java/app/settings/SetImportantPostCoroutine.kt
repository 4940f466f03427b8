package app.settings

import androidx.datastore.preferences.core.edit

suspend fun SetImportantPostCoroutine(
    viewModel: SettingsViewModel,
    default: Boolean
){
    // Runs dataStore3 from the repository's scope and suspends until the edit is persisted.
    with(viewModel.repository) { context.dataStore3 }.edit { settings ->
        settings[PreferencesKeys.IMPORTANT_POST] = default
    }
}
