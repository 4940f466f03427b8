// Stand-in for the Google Mobile Ads SDK, which is not served here: plain, no network, no ads.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
	/** Nothing to set up here, so initialisation completes at once. */
	@JvmStatic
	fun initialize(context : Context, listener : OnInitializationCompleteListener) {
		listener.onInitializationComplete(object : InitializationStatus {})
	}
}

/** An empty banner view that keeps its ad unit and size; it loads nothing. */
class AdView(context : Context) : FrameLayout(context) {
	var adUnitId : String? = null
	var adSize : AdSize? = null

	fun loadAd(request : AdRequest) {}
}

class AdRequest private constructor() {
	class Builder {
		fun build() = AdRequest()
	}
}

/** A banner size in dp. */
class AdSize(val width : Int, val height : Int) {
	companion object {
		/** As wide as asked, and 50 dp high. */
		@JvmStatic
		fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context : Context, width : Int) = AdSize(width, 50)
	}
}
