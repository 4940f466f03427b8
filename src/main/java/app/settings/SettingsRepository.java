/*
 * Holds the app's settings: one Preferences DataStore named "app_settings" and the default
 * Firebase Remote Config instance. The constructor first builds the DataStore delegate, then wraps
 * the store's data once per setting. Each wrapper is a CatchingFlow with its own error handler,
 * inside a flow class that turns Preferences into a value. Finally the constructor launches
 * InitCollector on an IO scope. One repository is shared through factory.getInstance, and
 * SettingKeys holds the key names that the edit coroutines write under.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class SettingsRepository {
    /**
     * The context given to the first getInstance call. getDataStore3() passes it to the delegate.
     */
    public final Context context;

    public final FirebaseRemoteConfig remoteConfig;
    public final Flow<Boolean> searchByNumberFlow;
    public final Flow<Boolean> searchByTitleFlow;

    public final Flow<Boolean> searchByBodyFlow;
    public final Flow<String> postDocIdFlow;
    public final Flow<SortOrder> sortOrderFlow;
    public final Flow<ThemeMode> themeFlow;
    public final Flow<Integer> detailsTextSizeFlow;
    public final Flow<Boolean> dailyReflectionFlow;
    public final Flow<Boolean> importantPostFlow;
    public final Flow<Boolean> lightThemeFlow;
    public final Flow<Boolean> systemThemeFlow;
    /**
     * Fixed HTML text set in the constructor. It uses b, br and a tags, so it needs an HTML-aware
     * view to show as formatted.
     */
    public final String donateMessage;
    public final Flow<String> donateStringFlow;
    public final Flow<String> chbVersionLinkFlow;
    /** The stored page layout, kept in step by InitCollector; null while none is stored. */
    public volatile String getPageLayoutString;

    /**
     * Per-instance delegate from preferencesDataStore. It builds the store on its first getValue
     * and returns that same store afterwards.
     */
    public final ReadOnlyProperty dataStoreDelegate;
    /**
     * One-element array holding the property reference that the delegate's getValue receives. It
     * is filled by the static block below.
     */
    public static final KProperty[] dataStoreProperties;

    // Property reference used by the delegate that backs the "dataStore" extension.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(SettingsRepository.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property1(dataStoreProperty);
        properties[0] = dataStoreProperty;
        dataStoreProperties = properties;
    }

    public static final InstanceFactory factory = new InstanceFactory(null);

    /**
     * Null until the first getInstance. It is volatile so that a thread reading it without the
     * lock sees a fully built repository.
     */
    public static volatile SettingsRepository instance;


    public static final class InstanceFactory {
        public InstanceFactory(DefaultConstructorMarker marker) {
        }

        /**
         * Double-checked locking: the unlocked read serves every call after the first, and the
         * second read inside synchronized(this) stops two threads that both saw null from building
         * two repositories. Example: threads A and B both read null; A locks, builds and stores,
         * then B locks, reads A's repository and returns it. The context of later calls is
         * ignored.
         */
        public final SettingsRepository getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SettingsRepository repository = SettingsRepository.instance;
            if (repository == null) {
                synchronized (this) {
                    repository = SettingsRepository.instance;
                    if (repository == null) {
                        repository = new SettingsRepository(context, null);
                        SettingsRepository.instance = repository;
                    }
                }
            }
            return repository;
        }
    }

    /**
     * Field order matters. dataStoreDelegate must be set before the flows are built, because each
     * getDataStore3 call reads it, and InitCollector is launched last, so every field is assigned
     * before it starts.
     */
    public SettingsRepository(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = config;

        // The arguments, in order, are the store name "app_settings", no corruption handler, a
        // migrations producer that returns an empty list, and an IO scope with a SupervisorJob.
        // With the SupervisorJob, the failure of one child job there does not cancel the scope.
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("app_settings", null, ignored -> Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // Each setting flow stacks three layers: the store's data flow, a CatchingFlow with that
        // setting's own error handler, and an outer class that maps Preferences to the setting's
        // type.
        this.searchByNumberFlow = new SearchByNumberFlow(new CatchingFlow(getDataStore3(context).getData(), new SearchByNumberErrorHandler(null)));
        this.searchByTitleFlow = new BoolPrefFlow(new CatchingFlow(getDataStore3(context).getData(), new SearchByTitleErrorHandler(null)));
        this.searchByBodyFlow = new BoolPrefFlowAlt(new CatchingFlow(getDataStore3(context).getData(), new SearchByBodyErrorHandler(null)));
        this.postDocIdFlow = new StringPrefFlow(new CatchingFlow(getDataStore3(context).getData(), new PostDocIdErrorHandler(null)));
        this.sortOrderFlow = new SortOrderFlow(new CatchingFlow(getDataStore3(context).getData(), new SortOrderErrorHandler(null)));
        this.themeFlow = new ThemeFlow(new CatchingFlow(getDataStore3(context).getData(), new ThemeErrorHandler(null)));
        this.detailsTextSizeFlow = new IntPrefFlow(new CatchingFlow(getDataStore3(context).getData(), new DetailsTextSizeErrorHandler(null)));
        this.dailyReflectionFlow = new FalseDefaultBooleanFlow(new CatchingFlow(getDataStore3(context).getData(), new DailyReflectionErrorHandler(null)));
        this.importantPostFlow = new TrueDefaultBooleanFlow(new CatchingFlow(getDataStore3(context).getData(), new ImportantPostErrorHandler(null)));
        this.lightThemeFlow = new LightThemeFlow(new CatchingFlow(getDataStore3(context).getData(), new LightThemeErrorHandler(null)));
        // this.context and the context parameter are the same object here, so these lines read the
        // same store as the ones above.
        this.systemThemeFlow = new BooleanPrefFlow(new CatchingFlow(getDataStore3(this.context).getData(), new SystemThemeErrorHandler(null)));
        this.donateMessage = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        // The only wrapper that also receives the repository itself.
        this.donateStringFlow = new StringSettingFlow(new CatchingFlow(getDataStore3(this.context).getData(), new DonateStringErrorHandler(null)), this);
        this.chbVersionLinkFlow = new StoreLinkFlow(new CatchingFlow(getDataStore3(this.context).getData(), new ChbVersionLinkErrorHandler(null)));

        // Launches the collector coroutine in its own job-backed scope.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCollector(this, null));
    }

    /** Resolves the DataStore that backs the "app_settings" preferences. */
    public final DataStore<Preferences> getDataStore3(Context context) {
        // The context is passed as the delegate's receiver together with the property reference.
        // The result is cast to DataStore<Preferences> without a check.
        return (DataStore<Preferences>) this.dataStoreDelegate.getValue(context, dataStoreProperties[0]);
    }

    /** The "app_settings" store of this repository's own context. */
    public final DataStore<Preferences> getDataStore3() {
        return getDataStore3(this.context);
    }

    /**
     * The key names are the identifiers stored on disk. Renaming one leaves the values saved under
     * the old name unread.
     */
    public static final class SettingKeys {
        public static final SettingKeys INSTANCE = new SettingKeys();
        /**
         * Key names mix snake_case and camelCase, and each must stay exactly as written to keep
         * finding existing data.
         */
        public static final Preferences.Key<String> pageLayout = PreferencesKeys.stringKey("page_layout");
        public static final Preferences.Key<String> sortOrder = PreferencesKeys.stringKey("sort_order");
        public static final Preferences.Key<Integer> detailsTextSize;
        public static final Preferences.Key<Boolean> searchByNumber;
        public static final Preferences.Key<Boolean> searchByTitle;
        public static final Preferences.Key<Boolean> searchByBody;
        public static final Preferences.Key<String> postDocId;
        public static final Preferences.Key<String> donateString;
        public static final Preferences.Key<String> chbVersionLink;
        public static final Preferences.Key<Boolean> dailyReflection;
        public static final Preferences.Key<Boolean> importantPost;
        public static final Preferences.Key<String> selectTheme;
        public static final Preferences.Key<Boolean> lightTheme;
        public static final Preferences.Key<Boolean> darkTheme;
        public static final Preferences.Key<Boolean> systemTheme;

        static {
            // detailsTextSize is made with the Key constructor instead of a PreferencesKeys
            // helper, after a non-null check on its name. Its Integer type comes only from the
            // field's declaration.
            Intrinsics.checkNotNullParameter("detailsTextSize", "name");
            detailsTextSize = new Preferences.Key<>("detailsTextSize");
            searchByNumber = PreferencesKeys.booleanKey("searchByNumber");
            searchByTitle = PreferencesKeys.booleanKey("searchByTitle");
            searchByBody = PreferencesKeys.booleanKey("searchByBody");
            postDocId = PreferencesKeys.stringKey("postDocId");
            donateString = PreferencesKeys.stringKey("donateString");
            chbVersionLink = PreferencesKeys.stringKey("chb_version_link");
            dailyReflection = PreferencesKeys.booleanKey("dailyReflection");
            importantPost = PreferencesKeys.booleanKey("importantPost");
            selectTheme = PreferencesKeys.stringKey("selectTheme");
            lightTheme = PreferencesKeys.booleanKey("lightTheme");
            // Names are case-sensitive, so "DarkTheme" is a different key from "darkTheme".
            darkTheme = PreferencesKeys.booleanKey("DarkTheme");
            systemTheme = PreferencesKeys.booleanKey("systemTheme");
        }
    }

}
