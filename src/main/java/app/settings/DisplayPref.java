package app.settings;

import androidx.datastore.preferences.core.Preferences;

/** The verse of the day and message keys of FirebaseSharedPref, under the names the Set*Action blocks use. */
public final class DisplayPref {
    public static final class Keys {
        public static final Keys INSTANCE = new Keys();
        public static final Preferences.Key<String> verseTitle = FirebaseSharedPref.PreferenceKeys.TITLE_KEY;
        public static final Preferences.Key<String> verseBody = FirebaseSharedPref.PreferenceKeys.BODY_KEY;
        public static final Preferences.Key<String> verseColor = FirebaseSharedPref.PreferenceKeys.COLOR_KEY;
        public static final Preferences.Key<String> verseSize = FirebaseSharedPref.PreferenceKeys.SIZE_KEY;
        public static final Preferences.Key<String> verseLink = FirebaseSharedPref.PreferenceKeys.LINK_KEY;
        public static final Preferences.Key<String> verseShareable = FirebaseSharedPref.PreferenceKeys.SHAREABLE_KEY;
        public static final Preferences.Key<String> adsText = FirebaseSharedPref.PreferenceKeys.ADS_TEXT_KEY;
        public static final Preferences.Key<String> adsColor = FirebaseSharedPref.PreferenceKeys.ADS_COLOR_KEY;
        public static final Preferences.Key<String> adsSize = FirebaseSharedPref.PreferenceKeys.ADS_SIZE_KEY;
        public static final Preferences.Key<String> onOff = FirebaseSharedPref.PreferenceKeys.ADS_ON_OFF_KEY;
    }
}
