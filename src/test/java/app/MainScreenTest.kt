/*
 * Starts MainActivity on a fresh install and checks what the startup loaders put on screen: an
 * image in each header icon, and an AdView holding the banner ad unit id.
 */
package app

import android.os.Looper
import com.google.android.gms.ads.AdView
import com.robortgabriel.apostolichymns.R
import com.robortgabriel.apostolichymns.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
	@Before
	fun setUp() = freshInstall()

	@Test
	fun startupShowsTheHeaderIconsAndTheBanner() {
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// This advances five seconds of main looper time so that the launched loaders can run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
		val header = activity.binding.headerView
		// The images arrive from other threads, so the test polls, idling the main looper, instead
		// of asserting once.
		waitUntil { listOf(header.mainMenuIcon, header.blogIcon, header.optionMenuIcon).all { it.drawable != null } }
		// The banner loader is expected to have added its AdView as the container's first child.
		val adView = activity.binding.adViewContainer!!.getChildAt(0) as AdView
		assertEquals(activity.getString(R.string.banner_ad_unit), adView.adUnitId)
	}
}
