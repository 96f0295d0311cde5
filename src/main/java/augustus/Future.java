/*
 * Delegates equals, toString, hashCode, clone and the static main to functions in the
 * augustus.future namespace. The static initializer loads that namespace, which can bind the vars
 * interned below. Each instance method looks up its var at call time, and calls the function with
 * this as the first argument when the var is bound. When the var is unbound, the instance methods
 * fall back to Object's behavior and main throws instead.
 */
package augustus;

public class Future {
	/**
	 * Vars are interned, possibly unbound, when the class initializes, so each call sees whatever
	 * root the loaded namespace has bound since.
	 */
	private static final clojure.lang.Var mainVar =
		clojure.lang.Var.internPrivate("augustus.future", "-main");

	private static final clojure.lang.Var equalsVar =
		clojure.lang.Var.internPrivate("augustus.future", "-equals");

	private static final clojure.lang.Var toStringVar =
		clojure.lang.Var.internPrivate("augustus.future", "-toString");

	private static final clojure.lang.Var hashCodeVar =
		clojure.lang.Var.internPrivate("augustus.future", "-hashCode");

	private static final clojure.lang.Var cloneVar =
		clojure.lang.Var.internPrivate("augustus.future", "-clone");

	static {
		try {
			// A load failure escapes class initialization unwrapped, by way of rethrow.
			clojure.lang.Util.loadWithClass("/augustus/future", Future.class);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public boolean equals(Object other) {
		clojure.lang.Var fnVar = equalsVar;
		// The isBound check turns an unbound var into a null target, which selects the fallback
		// branch.
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// The returned Object is unboxed through Boolean, so a nil or non-Boolean result throws.
		return target != null
			? (boolean) ((clojure.lang.IFn) target).invoke(this, other)
			: super.equals(other);
	}

	public String toString() {
		clojure.lang.Var fnVar = toStringVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		return target != null
			? (String) ((clojure.lang.IFn) target).invoke(this)
			: super.toString();
	}

	public int hashCode() {
		clojure.lang.Var fnVar = hashCodeVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// Any Number is accepted and truncated by intValue; for example, a Long 4294967297 gives
		// 1.
		return target != null
			? ((Number) ((clojure.lang.IFn) target).invoke(this)).intValue()
			: super.hashCode();
	}

	public Object clone() {
		// super.clone declares a checked exception, so every throwable is passed through rethrow
		// unchanged.
		try {
			clojure.lang.Var fnVar = cloneVar;
			Object target =
				fnVar.isBound() ? fnVar.get() : null;

			return target != null
				? ((clojure.lang.IFn) target).invoke(this)
				: super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public static void main(String[] args) {
		clojure.lang.Var fnVar = mainVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// An empty args array becomes a nil seq, so -main is applied with no arguments.
		if (target != null) {
			((clojure.lang.IFn) target).applyTo(
				clojure.lang.RT.seq(args));
			return;
		}

		throw new UnsupportedOperationException(
			"augustus.future/-main not defined");
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
		Throwable t) throws T {
		throw (T) t;
	}
}
