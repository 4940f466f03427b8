package app.model

/** The message settings that FirebaseSharedPref.settingsFlow reports. */
data class VerseSettings(
	val verseMessage : String,
	val verseColor : String,
	val verseTextSize : String,
	val verseNotification : String
)
