/*
 * Binds layout/activity_main. Inflation yields the root FrameLayout, and each property looks its
 * view up once, at construction, so the layout must already be inflated when the binding is built.
 */
package com.robortgabriel.apostolichymns.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.robortgabriel.apostolichymns.R

/** View binding of layout/activity_main, written by hand: this build has no Gradle to make it. */
class ActivityMainBinding(val root : FrameLayout) {
	/**
	 * The !! makes a layout without header_view fail when the binding is built, rather than when
	 * the header is first used.
	 */
	val headerView = HeaderBinding(root.findViewById<LinearLayout>(R.id.header_view)!!)
	/**
	 * This view is left nullable. MainScreenTest reads the banner AdView as this container's first
	 * child.
	 */
	val adViewContainer : FrameLayout? = root.findViewById(R.id.ad_view_container)

	companion object {
		// Inflating with a null parent leaves the root without layout params until setContentView
		// attaches it to the window.
		fun inflate(inflater : LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null) as FrameLayout)
	}
}

/** View binding of layout/header. */
class HeaderBinding(val root : LinearLayout) {
	val title = root.findViewById<TextView>(R.id.title)!!
	val headerDivider = root.findViewById<View>(R.id.header_divider)!!
	val nav = root.findViewById<LinearLayout>(R.id.nav)!!
	val blog = root.findViewById<LinearLayout>(R.id.blog)!!
	val menu = root.findViewById<LinearLayout>(R.id.menu)!!
	val mainMenuIcon = root.findViewById<ImageView>(R.id.main_menu_icon)!!
	val blogIcon = root.findViewById<ImageView>(R.id.blog_icon)!!
	val optionMenuIcon = root.findViewById<ImageView>(R.id.option_menu_icon)!!
}
