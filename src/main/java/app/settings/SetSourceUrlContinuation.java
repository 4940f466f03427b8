/*
 * Coroutine body for one preferences edit. invoke calls create, which builds a new instance
 * holding the same value and the given preferences. It then resumes that instance with Unit, so
 * invokeSuspend stores value in one set call and returns Unit.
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

/**
 * Coroutine body for one source-link edit, written under chbVersionLink. editor comes from
 * create and must be a MutablePreferences.
 */
@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setSourceUrl$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSourceUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // Captured at construction. create copies it into each new instance, so every edit started
    // from one object writes the same string.
    public final String value;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetSourceUrlContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetSourceUrlContinuation(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        // Only completion is null-checked. A null preferences argument fails later, when
        // invokeSuspend calls set on it.
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetSourceUrlContinuation continuation = new SetSourceUrlContinuation(this.value, completion);
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure in result is rethrown before the write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.chbVersionLink, this.value);
        return Unit.INSTANCE;
    }
}
