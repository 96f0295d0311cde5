package augustus;

// (defn set-result [^IFuture fut result] (.setResult fut result))
public final class future$set_result extends clojure.lang.AFunction {
	/**
	 * A second call on the same future throws AlreadyCompleted.
	 */
	public Object invoke(Object fut, Object result) {
		return ((augustus.future.IFuture) fut).setResult(result);
	}
}
