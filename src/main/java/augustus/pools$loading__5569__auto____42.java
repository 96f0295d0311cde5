/*
 * Refers clojure.core into the current namespace while this class's loader is bound as the
 * compiler's loader, returning what refer returns.
 */
package augustus;

// (ns augustus.pools): the loading step that refers clojure.core.
public final class pools$loading__5569__auto____42 extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("clojure.core", "refer");
	public static final clojure.lang.AFn const__1 =
		  clojure.lang.Symbol.intern(null, "clojure.core");

	public Object invoke() {
		clojure.lang.Var.pushThreadBindings(clojure.lang.RT.mapUniqueKeys(
			clojure.lang.Compiler.LOADER, getClass().getClassLoader()));

		try {
			return ((clojure.lang.IFn) const__0.getRawRoot()).invoke(const__1);
		} finally {
			// Popped in finally, so a failing refer leaves no binding behind.
			clojure.lang.Var.popThreadBindings();
		}
	}
}
