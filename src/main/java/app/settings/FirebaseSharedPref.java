package app.settings;

import android.content.Context;

/**
 * Holds the Firebase Remote Config handle and exposes each stored setting as a flow read from the
 * "app_settings" DataStore.
 */
public final class FirebaseSharedPref {
    public final Context context;

    public final d.g.e.h0.f remoteConfig;
    public final u.a.g2.c<Boolean> searchByNumberFlow;
    public final u.a.g2.c<Boolean> searchByTitleFlow;

    public final u.a.g2.c<Boolean> searchByBodyFlow;
    public final u.a.g2.c<String> postDocIdFlow;
    public final u.a.g2.c<SortOrder> sortOrderFlow;
    public final u.a.g2.c<ThemeMode> themeFlow;
    public final u.a.g2.c<Integer> detailsTextSizeFlow;
    public final u.a.g2.c<Boolean> dailyReflectionFlow;
    public final u.a.g2.c<Boolean> importantPostFlow;
    public final u.a.g2.c<Boolean> lightThemeFlow;
    public final u.a.g2.c<Boolean> systemThemeFlow;
    public final String donateMessage;
    public final u.a.g2.c<String> donateStringFlow;
    public final u.a.g2.c<String> chbVersionLinkFlow;

    public final t.s.a dataStoreDelegate;
    /**
     * Index 0 is the "dataStore" property that the delegate is resolved against in getDataStore3.
     */
    public static final t.v.f[] dataStoreProperties;

    // Property reference used by the delegate that backs the "dataStore" extension.
    static {
        t.v.f[] properties = new t.v.f[1];
        t.r.c.n dataStoreProperty = new t.r.c.n(FirebaseSharedPref.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        t.r.c.t_2.a.getClass();
        properties[0] = dataStoreProperty;
        dataStoreProperties = properties;
    }

    public static final InstanceFactory factory = new InstanceFactory(null);

    /**
     * Volatile, so a thread reading it outside the lock sees a fully built object.
     */
    public static volatile FirebaseSharedPref instance;


    public static final class InstanceFactory {
        public InstanceFactory(t.r.c.f marker) {
        }

        /**
         * Returns the cached instance when there is one; otherwise it builds one under the
         * factory's lock and caches it.
         */
        public final FirebaseSharedPref getInstance(Context context) {
            t.r.c.j.e(context, "context");
            FirebaseSharedPref firebaseSharedPref = FirebaseSharedPref.instance;
            if (firebaseSharedPref == null) {
                synchronized (this) {
                    firebaseSharedPref = new FirebaseSharedPref(context, null);
                    FirebaseSharedPref.instance = firebaseSharedPref;
                }
            }
            return firebaseSharedPref;
        }
    }

    public FirebaseSharedPref(Context context, t.r.c.f marker) {
        this.context = context;
        // Remote Config is taken from the default Firebase app, so that app must exist before the
        // first getInstance call.
        d.g.e.h firebaseApp = d.g.e.h.c();
        firebaseApp.a();
        d.g.e.h0.f config = firebaseApp.g_3.a(d.g.e.h0.n.class).c();
        t.r.c.j.d(config, "FirebaseRemoteConfig.getInstance()");
        remoteConfig = config;

        // This must be set before any getDataStore3 call below, because every flow reads the store
        // through this delegate.
        this.dataStoreDelegate = q.i.b.f.e0("app_settings", null, null, null, 14);
        // Each flow wraps the store's data with its own error handler. The wrapper class decides
        // how the stored value maps to the flow's type.
        this.searchByNumberFlow = new SearchByNumberFlow(new u.a.g2.g(getDataStore3(context).a(), new SearchByNumberErrorHandler(null)));
        this.searchByTitleFlow = new FalseDefaultBooleanFlow(new u.a.g2.g(getDataStore3(context).a(), new SearchByTitleErrorHandler(null)));
        this.searchByBodyFlow = new BooleanPrefFlow(new u.a.g2.g(getDataStore3(context).a(), new SearchByBodyErrorHandler(null)));
        this.postDocIdFlow = new StringPrefFlow(new u.a.g2.g(getDataStore3(context).a(), new PostDocIdErrorHandler(null)));
        this.sortOrderFlow = new SortOrderFlow(new u.a.g2.g(getDataStore3(context).a(), new SortOrderErrorHandler(null)));
        this.themeFlow = new ThemeFlow(new u.a.g2.g(getDataStore3(context).a(), new ThemeErrorHandler(null)));
        this.detailsTextSizeFlow = new IntPrefFlow(new u.a.g2.g(getDataStore3(context).a(), new DetailsTextSizeErrorHandler(null)));
        this.dailyReflectionFlow = new BoolPrefFlow(new u.a.g2.g(getDataStore3(context).a(), new DailyReflectionErrorHandler(null)));
        this.importantPostFlow = new BoolPrefFlowAlt(new u.a.g2.g(getDataStore3(context).a(), new ImportantPostErrorHandler(null)));
        getDataStore3(context).a();
        this.lightThemeFlow = new LightThemeFlow(new u.a.g2.g(getDataStore3(context).a(), new LightThemeErrorHandler(null)));
        this.systemThemeFlow = new TrueDefaultBooleanFlow(new u.a.g2.g(getDataStore3(this.context).a(), new SystemThemeErrorHandler(null)));
        // This contains HTML tags, so it has to be rendered as HTML rather than shown as plain
        // text.
        this.donateMessage = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        // This is the only flow that also receives this instance.
        this.donateStringFlow = new StringSettingFlow(new u.a.g2.g(getDataStore3(this.context).a(), new DonateStringErrorHandler(null)), this);
        this.chbVersionLinkFlow = new StoreLinkFlow(new u.a.g2.g(getDataStore3(this.context).a(), new ChbVersionLinkErrorHandler(null)));

        // Launches the collector coroutine in its own job-backed scope.
        r.c.y.a.U(r.c.y.a.b(t.p.f.a.a_2.d((u.a.k1) r.c.y.a.c(null, 1, null), u.a.m0.b_3)), null, 0, new InitCollector(this, null), 3, null);
    }

    /** Resolves the DataStore that backs the "app_settings" preferences. */
    public final q.m.a.g<q.m.b.h.d_2> getDataStore3(Context context) {
        // Always resolved against the "dataStore" property at index 0, so every call uses the same
        // delegated property.
        return (q.m.a.g) this.dataStoreDelegate.a(context, dataStoreProperties[0]);
    }

    /**
     * These strings are the names stored on disk. Renaming one leaves values already saved under
     * the old name unread.
     */
    public static final class SettingKeys {
        public static final SettingKeys INSTANCE = new SettingKeys();
        public static final q.m.b.h.d_2.a<String> pageLayout = q.i.b.f.G0("page_layout");
        public static final q.m.b.h.d_2.a<String> sortOrder = q.i.b.f.G0("sort_order");
        public static final q.m.b.h.d_2.a<Integer> detailsTextSize;
        public static final q.m.b.h.d_2.a<Boolean> searchByTitle;
        public static final q.m.b.h.d_2.a<Boolean> searchByBody;
        public static final q.m.b.h.d_2.a<String> postDocId;
        public static final q.m.b.h.d_2.a<String> donateString;
        public static final q.m.b.h.d_2.a<String> chbVersionLink;
        public static final q.m.b.h.d_2.a<Boolean> dailyReflection;
        public static final q.m.b.h.d_2.a<Boolean> importantPost;
        public static final q.m.b.h.d_2.a<String> selectTheme;
        public static final q.m.b.h.d_2.a<Boolean> lightTheme;
        public static final q.m.b.h.d_2.a<Boolean> darkTheme;
        public static final q.m.b.h.d_2.a<Boolean> systemTheme;

        static {
            // Built directly as an Integer key. The helpers used below produce Boolean or String
            // keys, as their declared types show.
            t.r.c.j.e("detailsTextSize", "name");
            detailsTextSize = new q.m.b.h.d_2.a<>("detailsTextSize");
            q.i.b.f.h("searchByNumber");
            searchByTitle = q.i.b.f.h("searchByTitle");
            searchByBody = q.i.b.f.h("searchByBody");
            postDocId = q.i.b.f.G0("postDocId");
            donateString = q.i.b.f.G0("donateString");
            chbVersionLink = q.i.b.f.G0("chb_version_link");
            dailyReflection = q.i.b.f.h("dailyReflection");
            importantPost = q.i.b.f.h("importantPost");
            selectTheme = q.i.b.f.G0("selectTheme");
            lightTheme = q.i.b.f.h("lightTheme");
            // Key names are case-sensitive, so this capitalised name must stay as it is to keep
            // reading existing data.
            darkTheme = q.i.b.f.h("DarkTheme");
            systemTheme = q.i.b.f.h("systemTheme");
        }
    }

}
