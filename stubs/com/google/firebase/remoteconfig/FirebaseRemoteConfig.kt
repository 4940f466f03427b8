/*
 * Stand-in for Firebase Remote Config, which is not served here. The server's template is a local
 * properties file named by the system property "remoteConfigTemplate"; with none set it serves
 * nothing.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseRemoteConfig private constructor() {
	private var active = Properties()

	/** Reads the template and activates its values; a template that cannot be read fails the task. */
	fun fetchAndActivate() : Task<Boolean> {
		active = Properties()
		val path = System.getProperty(TEMPLATE) ?: return Tasks.forResult(false)
		return try {
			File(path).reader().use { active.load(it) }
			Tasks.forResult(true)
		} catch (e : IOException) {
			Tasks.forException(e)
		}
	}

	/** The active value of key, "" when it has none. */
	fun getString(key : String) : String = active.getProperty(key, "")

	companion object {
		const val TEMPLATE = "remoteConfigTemplate"
		private val instance = FirebaseRemoteConfig()

		@JvmStatic
		fun getInstance() = instance
	}
}
