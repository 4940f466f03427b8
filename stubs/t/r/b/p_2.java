/* Stand-in for t.r.b.p_2, the minified Function2 of the Set*Action blocks; k is invoke. */
package t.r.b;

public interface p_2 {
    Object k(Object p1, Object p2);
}
