/*
 * Turns each Preferences snapshot from upstream into a VerseOfThDayModel by wrapping the
 * downstream collector in VerseOfDayCollector, whose emit upstream calls once per snapshot.
 * Nothing is cached, so every emission builds a fresh model from that snapshot alone.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import com.robortgabriel.apostolichymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerseOfDayFlow(
	private val upstream : Flow<Preferences>
) : Flow<VerseOfThDayModel> {
	override suspend fun collect(collector : FlowCollector<VerseOfThDayModel>) {
		upstream.collect(
			VerseOfDayCollector(collector)
		)
	}
	class VerseOfDayCollector(
		private val collector : FlowCollector<VerseOfThDayModel>
	) : FlowCollector<Preferences> {
		override suspend fun emit(value : Preferences) {
			// Each field falls back to its own default independently, so a snapshot missing only
			// some keys yields a mix of stored and default values; size falls back to the string
			// "12", not a number.
			collector.emit(
				value = VerseOfThDayModel(
					title = value [ FirebaseSharedPref.PreferenceKeys.TITLE_KEY ] ?: "Bible Verse of the Week",
					body = value [ FirebaseSharedPref.PreferenceKeys.BODY_KEY ] ?: "<b>Psalm 37:23-24 (NIV)</b>. <br> <i>The LORD makes firm the steps of the one who delights in him; though he may stumble, he will not fall, for the LORD upholds him with his hand.</i>",
					color = value [ FirebaseSharedPref.PreferenceKeys.COLOR_KEY ] ?: "#888000",
					size = value [ FirebaseSharedPref.PreferenceKeys.SIZE_KEY ] ?: 12.toString(),
					link = value [ FirebaseSharedPref.PreferenceKeys.LINK_KEY ] ?: "https://play.google.com/store/apps/details?id=com.example.apostolichymns",
					shareable = value [ FirebaseSharedPref.PreferenceKeys.SHAREABLE_KEY ] ?: "1",
				)
			)
		}
	}
}
