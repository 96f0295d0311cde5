/*
 * Adds a library symbol to clojure.core's loaded-libs set with commute, marking that namespace as
 * loaded; the no-argument constructor uses augustus.pools and subclasses pass their own symbol.
 */
package augustus;

// (dosync (commute @#'clojure.core/*loaded-libs* conj 'augustus.pools)), and
// the same for another namespace's symbol, as future$fn__47 does.
public class pools$fn__44 extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("clojure.core", "commute");
	public static final clojure.lang.Var const__1 =
		  clojure.lang.RT.var("clojure.core", "*loaded-libs*");
	public static final clojure.lang.Var const__2 =
		  clojure.lang.RT.var("clojure.core", "conj");

	private final Object lib;

	public pools$fn__44() {
		this(clojure.lang.Symbol.intern(null, "augustus.pools"));
	}

	pools$fn__44(Object lib) {
		this.lib = lib;
	}

	/**
	 * commute only works inside a running transaction, so the caller must invoke this within one;
	 * const__1.get() yields the ref that holds the set.
	 */
	public Object invoke() {
		return ((clojure.lang.IFn) const__0.getRawRoot())
			.invoke(const__1.get(), const__2.getRawRoot(), lib);
	}
}
