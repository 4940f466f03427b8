package app.settings

import androidx.datastore.preferences.core.edit

suspend fun SetImportantPostCoroutine(
    viewModel: SettingsViewModel,
    default: Boolean
){
    // Edits the repository's dataStore3 and suspends until the edit is persisted.
    viewModel.repository.dataStore3.edit { settings ->
        settings[SettingsRepository.SettingKeys.importantPost] = default
    }
}
