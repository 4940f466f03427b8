/*
 * Sets up a banner ad after a fixed pause by initializing the mobile ads SDK, creating an AdView
 * with the unit id from resources, adding it to the container, and sizing it as an anchored
 * adaptive banner before loading a request. It writes activity.adView, so the activity and its
 * binding must still exist.
 */
package app.startup

import android.os.Build
import android.util.DisplayMetrics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.robortgabriel.apostolichymns.R
import com.robortgabriel.apostolichymns.ui.MainActivity
import kotlinx.coroutines.delay

class BannerLoader(private val activity: MainActivity) {
    object BannerInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus) {
            // nothing to do
        }
    }

    suspend operator fun invoke() {
        // Suspends four seconds before any ad work, so cancelling the calling coroutine during
        // this wait skips the whole setup.
        delay(4000L)

        MobileAds.initialize(
                activity,
                BannerInitListener
        )
        activity.adView = AdView(activity)
        activity.adView?.adUnitId = activity.getString(R.string.banner_ad_unit)
        activity.binding.adViewContainer?.addView(activity.adView)

        //Request the AdView
        val adRequest: AdRequest = AdRequest.Builder().build()

        // Adaptive banner width in dp, taken from the current display
        val outMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(outMetrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        }
        // Converts pixels to dp and truncates. For example, 1080 px at density 2.75 gives 392.7,
        // which becomes 392.
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        activity.adView?.adSize = adSize
        activity.adView?.loadAd(adRequest)
    }
}
