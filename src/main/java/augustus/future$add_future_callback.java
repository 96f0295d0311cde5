package augustus;

// (defn add-future-callback [^IFuture fut callback] (.addCallback fut callback))
public final class future$add_future_callback extends clojure.lang.AFunction {
	/**
	 * Returns nil both while fut is pending and after it completes, as addCallback does.
	 */
	public Object invoke(Object fut, Object callback) {
		return ((augustus.future.IFuture) fut).addCallback(callback);
	}
}
