package app

import android.view.View

/** Shows this view, fading its alpha from 0 to 1 over duration ms. */
fun View.fadeIn(duration : Int) {
	alpha = 0f
	visibility = View.VISIBLE
	animate().alpha(1f).setDuration(duration.toLong())
}
