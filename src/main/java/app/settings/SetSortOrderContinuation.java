/*
 * Coroutine body that stores the given sort order string under the "sort_order" key of a
 * preferences edit. create builds a fresh instance carrying the same string and the
 * MutablePreferences it receives. invoke runs create and then invokeSuspend.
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

@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setSortOrder$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetSortOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    // The code here does no check on the string before it is stored.
    public final String value;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Ends with invokeSuspend returning Unit.INSTANCE, since this body never suspends.
        return ((SetSortOrderContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetSortOrderContinuation(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetSortOrderContinuation continuation = new SetSortOrderContinuation(this.value, completion);
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the failure carried by result, if any, before the write.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.sortOrder, this.value);
        return Unit.INSTANCE;
    }
}
