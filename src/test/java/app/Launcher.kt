package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here, as Android's launcher would: the launcher
 * activity of the manifest, then 5 s of app time; relays the user's taps, given as
 * -Dtaps=menu,daily_reflection,back (view ids of the window on top, or back), a second apart;
 * then saves a screenshot and prints its path. Run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launcher {
	private val looper = shadowOf(Looper.getMainLooper())

	private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

	@Test
	fun launch() {
		val context = RuntimeEnvironment.getApplication()
		val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
		val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
		val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
		looper.idleFor(Duration.ofSeconds(5))
		for (tap in System.getProperty("taps", "").split(',').filter { it.isNotEmpty() }) {
			val top = dialog()?.window?.decorView ?: activity.window.decorView
			if (tap == "back") dialog()?.onBackPressed() ?: activity.onBackPressed()
			else top.findViewById<View>(context.resources.getIdentifier(tap, "id", context.packageName))!!.performClick()
			looper.idleFor(Duration.ofSeconds(1))
		}
		// The stores and Glide work on other threads: their results reach the screen here.
		Thread.sleep(1000)
		looper.idle()
		val screen = activity.window.decorView
		val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		screen.draw(canvas)
		dialog()?.window?.decorView?.let {
			canvas.drawColor(Color.argb(0x99, 0, 0, 0))
			canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
			it.draw(canvas)
		}
		val file = File("target/screenshot.png").absoluteFile
		file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Screenshot: $file")
	}
}
