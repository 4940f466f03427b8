/*
 * Starts the app's screen. It inflates the main binding, opens the settings dialog when the header
 * menu is tapped, and starts the image and banner loaders as two separate coroutines of the
 * activity's lifecycle scope. Because they are separate, neither loader waits for the other.
 */
package com.robortgabriel.apostolichymns.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.startup.BannerLoader
import app.startup.ImagesLoader
import com.google.android.gms.ads.AdView
import com.robortgabriel.apostolichymns.databinding.ActivityMainBinding
import com.robortgabriel.apostolichymns.settings.DFragmentSettings
import kotlinx.coroutines.launch

class MainActivity : FragmentActivity() {
	lateinit var binding : ActivityMainBinding
	var adView : AdView? = null

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.headerView.menu.setOnClickListener {
			// SettingsDialogTest finds the shown dialog by this tag.
			DFragmentSettings().show(supportFragmentManager, "settings")
		}
		lifecycleScope.launch { ImagesLoader(this@MainActivity)() }
		lifecycleScope.launch { BannerLoader(this@MainActivity)() }
	}
}
