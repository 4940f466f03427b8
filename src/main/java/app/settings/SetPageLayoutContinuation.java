/*
 * Coroutine body that stores one string under the "page_layout" key of a preferences edit. create
 * clones the captured value into a new instance whose editor is the MutablePreferences passed in,
 * and invoke chains create with invokeSuspend. The instance made by the constructor acts only as
 * the template for those copies.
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

@DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.SettingsRepository$setPageLayout$2", f = "SettingsRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPageLayoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create and cast to MutablePreferences in invokeSuspend. Any other type here
    // throws ClassCastException there.
    public Object editor;
    public final String value;

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetPageLayoutContinuation) (Continuation) this.create(preferences, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SetPageLayoutContinuation(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetPageLayoutContinuation continuation = new SetPageLayoutContinuation(this.value, completion);
        continuation.editor = preferences;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is written in that
        // case.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(SettingsRepository.SettingKeys.pageLayout, this.value);
        return Unit.INSTANCE;
    }
}
