/*
 * Gives the app a single holder of a Preferences DataStore file named "firebase_data" and two
 * read-only flows built over that store's data. Companion.getInstance builds the instance on its
 * first call and hands back the same one afterwards. The constructor sets up the DataStore
 * delegate first, then wraps the store's data flow twice, for VerseSettings and for
 * VerseOfThDayModel values, each behind a CatchingFlow with its own error handler. PreferenceKeys
 * holds the ten string keys, and each Set...Action block writes exactly one of them.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.robortgabriel.apostolichymns.posts.VerseOfThDayModel;

import app.model.VerseSettings;
import java.util.Collections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class FirebaseSharedPref {
    /**
     * Volatile, so a thread that takes the lock-free path in getInstance sees a fully built object
     * once another thread has published it. It stays null until the first getInstance call.
     */
    public static volatile FirebaseSharedPref instance;
    /**
     * Holds the single property reference that getDataStore passes to the delegate. The static
     * block fills it before any instance can exist.
     */
    public static final KProperty[] dataStoreProperties;
    public static final Companion Companion;
    public final Context context;
    /**
     * Made by preferencesDataStore. It creates the DataStore on the first getValue call and
     * returns that same store on every later call.
     */
    public final ReadOnlyProperty dataStoreDelegate;
    public final Flow<VerseSettings> settingsFlow;
    public final Flow<VerseOfThDayModel> verseOfTheDayFlow;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes a property named dataStore read from a Context, which the delegate receives as
        // the property argument of getValue.
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(FirebaseSharedPref.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = Reflection.property1(dataStoreProperty);
        dataStoreProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Field order matters here: dataStoreDelegate must be assigned before the two flows, because
     * getDataStore reads it and would fail on a null delegate.
     */
    public FirebaseSharedPref(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        // Passes no corruption handler and an empty migration list. The store's scope runs on the
        // IO dispatcher under a SupervisorJob, so one failing child job does not cancel the
        // others.
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("firebase_data", null, ignored -> Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

        // The raw data flow is wrapped first in a CatchingFlow with VerseSettingsErrorHandler and
        // then in VerseSettingsFlow.
        this.settingsFlow = new VerseSettingsFlow(new CatchingFlow(getDataStore(context).getData(), new VerseSettingsErrorHandler(null)));

        // getDataStore returns the same store as on the line above, so both flows observe one
        // file.
        this.verseOfTheDayFlow = new VerseOfDayFlow(new CatchingFlow(getDataStore(context).getData(), new VerseOfTheDayErrorHandler(null)));
    }

    /**
     * The context is the delegate's receiver; since the delegate keeps one store, a later call
     * with a different context still returns the store created first.
     */
    public final DataStore<Preferences> getDataStore(Context context) {
        return (DataStore<Preferences>) this.dataStoreDelegate.getValue(context, dataStoreProperties[0]);
    }

    public static final class PreferenceKeys {
        public static final PreferenceKeys instance = null;
        public static final Preferences.Key<String> TITLE_KEY = PreferencesKeys.stringKey("title");
        public static final Preferences.Key<String> BODY_KEY = PreferencesKeys.stringKey("body");
        public static final Preferences.Key<String> COLOR_KEY = PreferencesKeys.stringKey("color");
        public static final Preferences.Key<String> SIZE_KEY = PreferencesKeys.stringKey("size");
        public static final Preferences.Key<String> LINK_KEY = PreferencesKeys.stringKey("link");
        public static final Preferences.Key<String> SHAREABLE_KEY = PreferencesKeys.stringKey("shareable");
        public static final Preferences.Key<String> ADS_TEXT_KEY = PreferencesKeys.stringKey("ads_text");
        public static final Preferences.Key<String> ADS_COLOR_KEY = PreferencesKeys.stringKey("ads_color");
        public static final Preferences.Key<String> ADS_SIZE_KEY = PreferencesKeys.stringKey("ads_size");
        public static final Preferences.Key<String> ADS_ON_OFF_KEY = PreferencesKeys.stringKey("ads_on_off");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        // Creates the shared instance once, using double-checked locking.
        public final FirebaseSharedPref getInstance(Context context) {
            // Throws on a null context before any lock is taken.
            Intrinsics.checkNotNullParameter(context, "context");
            FirebaseSharedPref repository = FirebaseSharedPref.instance;
            // Fast path: a non-null read returns without locking.
            if (repository == null) {
                synchronized (this) {
                    // Re-read under the lock, because another thread may have created the instance
                    // between the first check and taking the lock; returning it here keeps a
                    // single instance.
                    FirebaseSharedPref current = FirebaseSharedPref.instance;
                    if (current != null) {
                        return current;
                    }
                    // Only the first caller's context is kept; every later call ignores its
                    // context argument.
                    repository = new FirebaseSharedPref(context, null);
                    FirebaseSharedPref.instance = repository;
                }
            }
            return repository;
        }
    }
}
