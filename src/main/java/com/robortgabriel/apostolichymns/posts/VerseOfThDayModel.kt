package com.robortgabriel.apostolichymns.posts

/** The verse of the day that FirebaseSharedPref.verseOfTheDayFlow reports. */
data class VerseOfThDayModel(
	val title : String,
	val body : String,
	val color : String,
	val size : String,
	val link : String,
	val shareable : String
)
