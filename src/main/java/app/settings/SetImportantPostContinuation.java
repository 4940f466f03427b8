/*
 * Coroutine body that writes one boolean under the importantPost key into a preferences edit. The
 * constructor captures the flag, and create makes a fresh copy with the same flag and binds the
 * MutablePreferences it is given as editor. invoke runs create and then invokeSuspend, so each
 * edit gets its own instance.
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

@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setImportantPost$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetImportantPostContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on an instance built by the constructor alone. Only create fills it, so invokeSuspend
    // must run on a created copy.
    public Object editor;
    public final boolean enabled;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetImportantPostContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetImportantPostContinuation(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetImportantPostContinuation continuation = new SetImportantPostContinuation(this.enabled, completion);
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.importantPost, this.enabled);
        return Unit.INSTANCE;
    }
}
