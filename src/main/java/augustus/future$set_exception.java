package augustus;

// (defn set-exception [^IFuture fut ex] (.setException fut ex))
public final class future$set_exception extends clojure.lang.AFunction {
	/**
	 * A non-Throwable ex fails the cast before the future is touched.
	 */
	public Object invoke(Object fut, Object ex) {
		return ((augustus.future.IFuture) fut).setException(ex);
	}
}
