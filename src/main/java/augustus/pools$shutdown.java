/*
 * Stops both pools from taking new tasks; shutdown lets queued and running tasks finish without
 * waiting for them, and later submissions are rejected.
 */
package augustus;

// (defn shutdown [] (.shutdown main-pool) (.shutdown sched-pool))
public final class pools$shutdown extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("augustus.pools", "main-pool");
	public static final clojure.lang.Var const__1 =
		  clojure.lang.RT.var("augustus.pools", "sched-pool");

	public Object invoke() {
		((java.util.concurrent.ExecutorService) const__0.getRawRoot()).shutdown();
		((java.util.concurrent.ExecutorService) const__1.getRawRoot()).shutdown();
		return null;
	}
}
