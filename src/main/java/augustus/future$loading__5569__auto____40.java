/*
 * Sets up the current namespace as it loads: with this class's loader bound as the compiler's
 * loader, it refers clojure.core, requires augustus.pools and imports AlreadyCompleted, returning
 * the imported class.
 */
package augustus;

// (ns augustus.future (:require augustus.pools)
//   (:import augustus.future.exceptions.AlreadyCompleted)): the loading step.
public final class future$loading__5569__auto____40 extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("clojure.core", "refer");
	public static final clojure.lang.AFn const__1 =
		  clojure.lang.Symbol.intern(null, "clojure.core");
	public static final clojure.lang.Var const__2 =
		  clojure.lang.RT.var("clojure.core", "require");
	public static final clojure.lang.AFn const__3 =
		  clojure.lang.Symbol.intern(null, "augustus.pools");

	public Object invoke() {
		// Binding LOADER makes the require of augustus.pools load through the same class loader
		// that loaded this class.
		clojure.lang.Var.pushThreadBindings(clojure.lang.RT.mapUniqueKeys(
			clojure.lang.Compiler.LOADER, getClass().getClassLoader()));

		try {
			((clojure.lang.IFn) const__0.getRawRoot()).invoke(const__1);
			((clojure.lang.IFn) const__2.getRawRoot()).invoke(const__3);
			return ((clojure.lang.Namespace) clojure.lang.RT.CURRENT_NS.deref())
				.importClass(clojure.lang.RT.classForNameNonLoading(
					"augustus.future.exceptions.AlreadyCompleted"));
		} finally {
			// Popped in finally, so the binding is undone even when refer, require or the import
			// throws.
			clojure.lang.Var.popThreadBindings();
		}
	}
}
