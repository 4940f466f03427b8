/*
 * Saves a SortOrder into dataStore3 under the sortOrder key as the constant's name string.
 */
package app.settings

import androidx.datastore.preferences.core.edit

suspend fun SetSortOrderCoroutine(
    viewModel: SettingsViewModel,
    item: SortOrder
){
    viewModel.repository.dataStore3.edit { settings ->
        settings[SettingsRepository.SettingKeys.sortOrder] = item.name
    }
}
