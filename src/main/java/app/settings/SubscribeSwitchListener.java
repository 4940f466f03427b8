/*
 * Turns a change of a compound button into a SetSubscribeJob run in the settings view model's
 * scope. The listener launches SubscribeCoroutine in the fragment's lifecycle scope. When that
 * coroutine runs, it reads the view model from the fragment, launches the job with the captured
 * checked state, and finishes without waiting for it.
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

public final class SubscribeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DFragmentSettings settings;

    public SubscribeSwitchListener(DFragmentSettings settings) {
        this.settings = settings;
    }

    /**
     * Called on each change, including ones set from code. isChecked is captured by the local
     * class below.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, final boolean isChecked) {
        // Runs in the fragment's lifecycle scope and hands the change to the view model's scope.
        @DebugMetadata(c = "com.robortgabriel.apostolichymns.settings.DFragmentSettings$radioButtonSubscribe$2$1", f = "DFragmentSettings.kt", l = {}, m = "invokeSuspend")
        final class SubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                // invoke goes through create, so every start resumes a fresh SubscribeCoroutine
                // with Unit.
                return ((SubscribeCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                SettingsViewModel viewModel = SubscribeSwitchListener.this.settings.getViewModel();
                // launch returns at once, so the lifecycle coroutine ends while SetSubscribeJob
                // may still be running. Cancelling the lifecycle scope then does not cancel the
                // job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSubscribeJob(viewModel, isChecked, null));
                return Unit.INSTANCE;
            }

            SubscribeCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Nothing is captured besides the outer listener and isChecked, so a copy needs
                // only the completion.
                return (Continuation<Unit>) (Continuation) new SubscribeCoroutine(completion);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.settings), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeCoroutine(null));
    }
}
