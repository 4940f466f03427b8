/*
 * Coroutine body that sets the boolean stored under SettingKeys.searchByBody, whose key name is
 * "searchByBody", in a preferences edit. create copies the captured flag into a fresh instance
 * bound to the given MutablePreferences. invoke runs create followed by invokeSuspend with Unit.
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

@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setSearchByLyrics$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSearchByLyricsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // The value to store. It is fixed at construction and carried unchanged into every copy that
    // create makes.
    public final boolean enabled;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call builds a new instance via create, so the same object can start several edits.
        return ((SetSearchByLyricsContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetSearchByLyricsContinuation(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetSearchByLyricsContinuation continuation = new SetSearchByLyricsContinuation(this.enabled, completion);
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is thrown here, before the edit is touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.searchByBody, this.enabled);
        return Unit.INSTANCE;
    }
}
