/*
 * Shows the settings dialog. Each control gets a click or change listener that stores the user's
 * choice through SettingsViewModel, and a LiveData observer or a flow collector that writes the
 * stored value back into the control. Controls therefore show what is stored, not what was tapped.
 * Everything is wired in onViewCreated, after onCreateView has made the view model and the
 * binding.
 */
package com.robortgabriel.apostolichymns.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.settings.SeekBarListener
import app.settings.SetSortOrderCoroutine
import app.settings.SetSourceTextCoroutine
import app.settings.SettingsViewModel
import app.settings.SortOrder
import app.settings.SubscribeOptionListener
import app.settings.SubscribeSwitchListener
import app.settings.collectDailyReflection
import app.settings.collectImportantPost
import com.robortgabriel.apostolichymns.databinding.DialogSettingsBinding
import kotlinx.coroutines.launch

/** The settings dialog: each control shows the stored value and stores the user's choice. */
class DFragmentSettings : DialogFragment() {
	lateinit var viewModel : SettingsViewModel
	lateinit var binding : DialogSettingsBinding

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		// Scoping the provider to this fragment gives each shown dialog its own view model. On
		// reopening, the controls are filled again from the stores.
		viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
		binding = DialogSettingsBinding.inflate(inflater, container)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Called after the dialog is shown. It stretches the window to the full screen width,
		// while the height follows the content.
		dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		// Only the user's taps are stored: the collectors below set these controls too.
		with(binding) {
			detailsTextSize.setOnSeekBarChangeListener(SeekBarListener(this@DFragmentSettings))
			// isChecked already holds the new state when a click listener runs, so the listener is
			// passed the value after the toggle.
			dailyReflection.setOnClickListener { SubscribeSwitchListener(this@DFragmentSettings).onCheckedChanged(dailyReflection, dailyReflection.isChecked) }
			importantPost.setOnClickListener { SubscribeOptionListener(this@DFragmentSettings).onCheckedChanged(importantPost, importantPost.isChecked) }
			searchByTitle.setOnClickListener { viewModel.setTitleSearch(searchByTitle.isChecked) }
			searchByLyrics.setOnClickListener { viewModel.setLyricsSearch(searchByLyrics.isChecked) }
			// The buttons of the group stand in the order of SortOrder's values.
			SortOrder.values().forEachIndexed { index, item ->
				sortOrder.getChildAt(index).setOnClickListener { lifecycleScope.launch { SetSortOrderCoroutine(viewModel, item) } }
			}
			// The text is saved as typed. The save runs only on this button, not on each edit.
			savePageLayout.setOnClickListener { viewModel.setPageLayout(pageLayout.text.toString()) }
		}
		val owner = viewLifecycleOwner
		// These observers are tied to the view's lifecycle owner, so they stop when the dialog's
		// view is destroyed.
		viewModel.detailsTextSize.observe(owner) { binding.detailsTextSize.progress = it }
		viewModel.pageLayout.observe(owner) { binding.pageLayout.setText(it) }
		viewModel.sourceText.observe(owner) { binding.sourceText.text = it }
		// Collectors started in the view's lifecycle scope are cancelled with the view, so a
		// reopened dialog never also runs the earlier dialog's collectors.
		with(owner.lifecycleScope) {
			launch { collectDailyReflection(this@DFragmentSettings) }
			launch { collectImportantPost(this@DFragmentSettings) }
			launch { SetSourceTextCoroutine(viewModel) }
			launch { viewModel.searchByTitleFlow.collect { binding.searchByTitle.isChecked = it } }
			launch { viewModel.searchByBodyFlow.collect { binding.searchByLyrics.isChecked = it } }
			// The checked button is found by the ordinal of the stored value, which relies on the
			// same child order that the click listeners assume.
			launch { viewModel.sortOrderFlow.collect { binding.sortOrder.check(binding.sortOrder.getChildAt(it.ordinal).id) } }
		}
	}
}
