// Stand-in for the initialisation types of the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads.initialization

interface InitializationStatus

fun interface OnInitializationCompleteListener {
	fun onInitializationComplete(status : InitializationStatus)
}
