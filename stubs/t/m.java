/* Stand-in for t.m, the minified Unit of the Set*Action blocks; a is its one value. */
package t;

public final class m {
    public static final m a = new m();

    private m() {
    }
}
