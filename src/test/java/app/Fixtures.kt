package app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.settings.FirebaseSharedPref
import app.settings.SettingsRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** A fresh install: the app's stores are made anew for this test's files, with no remote template. */
fun freshInstall(template : String? = null) {
	SettingsRepository.instance = null
	// The shared view model factory would keep an earlier test's application.
	ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
	FirebaseSharedPref.instance = null
	if (template == null) System.clearProperty(FirebaseRemoteConfig.TEMPLATE)
	else System.setProperty(FirebaseRemoteConfig.TEMPLATE, template)
}

fun <T> read(flow : Flow<T>) = runBlocking { flow.first() }

/** The app's FirebaseSharedPref; the cast reads the static field Companion, not the class of that name. */
fun firebaseSharedPref() = (FirebaseSharedPref.Companion as FirebaseSharedPref.Companion).getInstance(RuntimeEnvironment.getApplication())

/** Runs the main looper until condition holds; the stores work on other threads. */
fun waitUntil(condition : () -> Boolean) {
	val end = System.currentTimeMillis() + 10_000
	while (true) {
		shadowOf(Looper.getMainLooper()).idle()
		if (condition()) return
		if (System.currentTimeMillis() > end) fail("timed out")
		Thread.sleep(10)
	}
}
