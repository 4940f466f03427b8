/* Stand-in for t.p.d_2, the minified Continuation of the Set*Action blocks. */
package t.p;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
