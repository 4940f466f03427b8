/*
 * Stand-in for t.p.j.a.h, the minified SuspendLambda that the Set*Action blocks extend (o is
 * invokeSuspend, h is create): runs each as a suspend (MutablePreferences) -> Unit.
 */
package t.p.j.a;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class h extends SuspendLambda implements Function2<Object, Object, Object>, t.p.d_2<Object> {
    public h(int arity, t.p.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object o(Object result);

    public abstract t.p.d_2<t.m> h(Object receiver, t.p.d_2<?> completion);

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        t.p.d_2<Object> continuation = new t.p.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation) h(new q.m.b.h.a((MutablePreferences) receiver), continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((h) (Continuation) create(receiver, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
