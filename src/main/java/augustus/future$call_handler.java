/*
 * Hands a callback to main-pool, which runs it on a pool thread with the future as its only
 * argument, so the caller's thread never runs the callback itself.
 */
package augustus;

// (defn- call-handler [^IFuture fut callback]
//   (.execute augustus.pools/main-pool #(callback fut)))
public final class future$call_handler extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("augustus.pools", "main-pool");

	public Object invoke(Object fut, Object callback) {
		((java.util.concurrent.ExecutorService) const__0.getRawRoot())
			.execute(() -> ((clojure.lang.IFn) callback).invoke(fut));
		return null;
	}
}
