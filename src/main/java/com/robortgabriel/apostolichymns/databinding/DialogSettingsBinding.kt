/*
 * Binds layout/dialog_settings for DFragmentSettings. Each control is looked up once, when the
 * binding is built, and the !! makes a missing id fail at that point. The binding holds views
 * only; storing values is left to the dialog's listeners and collectors.
 */
package com.robortgabriel.apostolichymns.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.robortgabriel.apostolichymns.R

/** View binding of layout/dialog_settings, written by hand: this build has no Gradle to make it. */
class DialogSettingsBinding(val root : ScrollView) {
	val detailsTextSize = root.findViewById<SeekBar>(R.id.details_text_size)!!
	val dailyReflection = root.findViewById<Switch>(R.id.daily_reflection)!!
	val importantPost = root.findViewById<Switch>(R.id.important_post)!!
	val searchByTitle = root.findViewById<Switch>(R.id.search_by_title)!!
	val searchByLyrics = root.findViewById<Switch>(R.id.search_by_lyrics)!!
	val sortOrder = root.findViewById<RadioGroup>(R.id.sort_order)!!
	val pageLayout = root.findViewById<EditText>(R.id.page_layout)!!
	val savePageLayout = root.findViewById<Button>(R.id.save_page_layout)!!
	val sourceText = root.findViewById<TextView>(R.id.source_text)!!

	companion object {
		/**
		 * Passing false for attachToRoot lets the fragment machinery add the ScrollView to the
		 * container itself, while the parent still supplies layout params.
		 */
		fun inflate(inflater : LayoutInflater, parent : ViewGroup?) =
			DialogSettingsBinding(inflater.inflate(R.layout.dialog_settings, parent, false) as ScrollView)
	}
}
