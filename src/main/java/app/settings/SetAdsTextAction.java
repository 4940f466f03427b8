package app.settings;

/** Suspend block that stores the ads text in the preferences. */
@t.p.j.a.e(c = "com.example.apostolichymns.settings.FirebaseSharedPref$setAdsText$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetAdsTextAction extends t.p.j.a.h implements t.r.b.p_2 {
    // Holds the preferences receiver bound in h, which o reads back.
    public Object L$0;
    public final String value;

    @Override
    public final Object o(Object result) {
        r.c.y.a.r0(result);
        q.m.b.h.a preferences = (q.m.b.h.a) this.L$0;
        DisplayPref.Keys keys = DisplayPref.Keys.INSTANCE;
        preferences.d(DisplayPref.Keys.adsText, this.value);
        return t.m.a;
    }

    public SetAdsTextAction(String value, t.p.d_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final t.p.d_2<t.m> h(Object receiver, t.p.d_2<?> completion) {
        t.r.c.j.e(completion, "completion");
        SetAdsTextAction setAdsTextAction = new SetAdsTextAction(this.value, completion);
        setAdsTextAction.L$0 = receiver;
        return (t.p.d_2<t.m>) (t.p.d_2) setAdsTextAction;
    }

    @Override
    public final Object k(Object receiver, Object continuation) {
        t.p.d_2 completion = (t.p.d_2) continuation;
        t.r.c.j.e(completion, "completion");
        String value = this.value;
        completion.getContext();
        t.m unit = t.m.a;
        r.c.y.a.r0(unit);
        q.m.b.h.a preferences = (q.m.b.h.a) receiver;
        DisplayPref.Keys keys = DisplayPref.Keys.INSTANCE;
        preferences.d(DisplayPref.Keys.adsText, value);
        return unit;
    }
}
