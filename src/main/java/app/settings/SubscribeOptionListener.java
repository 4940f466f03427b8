/*
 * Each check change on the button launches a short coroutine in the fragment's lifecycle scope.
 * That coroutine fetches the settings view model and starts SetImportantPostJob in the view
 * model's scope with the new checked state. The lifecycle coroutine only launches and returns, so
 * the job is tied to the view model's scope, which is cancelled when the view model is cleared
 * rather than when the fragment's lifecycle ends.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.robortgabriel.apostolichymns.settings.DFragmentSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubscribeOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final DFragmentSettings settings;

    public SubscribeOptionListener(DFragmentSettings settings) {
        this.settings = settings;
    }

    /**
     * isChecked is final so the local coroutine class can read it. The button argument is not
     * used.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, final boolean isChecked) {
        // Runs in the fragment's lifecycle scope and hands the change to the view model's scope.
        @DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.DFragmentSettings$radioButtonSubscribe$4$1", f = "DFragmentSettings.kt", l = {}, m = "invokeSuspend")
        final class ImportantPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ImportantPostCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The view model is looked up when the coroutine runs, not when the listener
                // fires.
                SettingsViewModel viewModel = SubscribeOptionListener.this.settings.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetImportantPostJob(viewModel, isChecked, null));
                return Unit.INSTANCE;
            }

            ImportantPostCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // The scope argument is ignored, and each launch gets a new instance with the
                // given completion.
                return (Continuation<Unit>) (Continuation) new ImportantPostCoroutine(completion);
            }
        }
        // Passing null completion builds the template instance. launch then starts its own copy
        // through create.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.settings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportantPostCoroutine(null));
    }
}
