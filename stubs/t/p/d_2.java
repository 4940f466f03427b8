package t.p;

import kotlin.coroutines.Continuation;

/** Stand-in for t.p.d_2, the minified Continuation of the Set*Action blocks. */
public interface d_2<T> extends Continuation<T> {
}
