/* Stand-in for t.p.j.a.e, the minified DebugMetadata annotation of the Set*Action blocks. */
package t.p.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String c();

    String f();

    int[] l();

    String m();
}
