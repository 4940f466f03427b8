/*
 * Coroutine body that writes the search-by-title flag under the "searchByTitle" key of a
 * preferences edit. create pairs the captured flag with the MutablePreferences argument in a new
 * instance. invoke then resumes that instance with Unit, which throws on failure and otherwise
 * performs the single set call.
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

@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setSearchByTitle$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSearchByTitleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create assigns it. invokeSuspend casts it to MutablePreferences without a check.
    public Object editor;
    public final boolean enabled;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetSearchByTitleContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetSearchByTitleContinuation(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetSearchByTitleContinuation continuation = new SetSearchByTitleContinuation(this.enabled, completion);
        // Binding the editor to the copy, not to this, leaves the constructor-made instance free
        // to start further edits.
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.searchByTitle, this.enabled);
        return Unit.INSTANCE;
    }
}
