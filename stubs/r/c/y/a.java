/* Stand-in for r.c.y.a, a minified name that the decompiled files call: coroutine helpers. */
package r.c.y;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class a {
    /** ResultKt.throwOnFailure */
    public static void r0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** launch(scope, block) in the scope's own context */
    public static Job U(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Job(parent) */
    public static Job c(Job parent, int mask, Object marker) {
        return JobKt.Job(parent);
    }
}
