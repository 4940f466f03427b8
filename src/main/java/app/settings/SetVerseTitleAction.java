/*
 * Sets one string under TITLE_KEY using a two-argument suspend block whose receiver is
 * MutablePreferences. create builds a copy that binds the receiver to editor, and invokeSuspend
 * writes through that field; invoke writes to its receiver argument directly, without a copy.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Suspend block that stores the verse title setting in the preferences. */
@DebugMetadata(c = "com.example.apostolichymns.settings.FirebaseSharedPref$setVerseTitle$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
public final class SetVerseTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the preferences receiver bound in create, which invokeSuspend reads back.
    public Object editor;
    // The title string given at construction and carried into every block that create returns.
    public final String value;

    // Rethrows a failed result before the write; casting an editor that is not MutablePreferences
    // throws ClassCastException.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        preferences.set(FirebaseSharedPref.PreferenceKeys.TITLE_KEY, this.value);
        return Unit.INSTANCE;
    }

    // Passing 2 tells SuspendLambda the lambda takes a receiver and a continuation.
    public SetVerseTitleAction(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    // Each call builds a new block holding its own receiver, so separate runs never share an
    // editor.
    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetVerseTitleAction setVerseTitleAction = new SetVerseTitleAction(this.value, completion);
        setVerseTitleAction.editor = receiver;
        return (Continuation<Unit>) (Continuation) setVerseTitleAction;
    }

    // A null continuation throws; otherwise the receiver gets the title and Unit is returned
    // without suspending.
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        MutablePreferences preferences = (MutablePreferences) receiver;
        preferences.set(FirebaseSharedPref.PreferenceKeys.TITLE_KEY, this.value);
        return unit;
    }

}
