package augustus.future;

// (definterface IFuture ...): what add-future-callback, set-exception and
// set-result call on a future.
public interface IFuture {
	/**
	 * Callback is an IFn called with the future as its one argument.
	 */
	Object addCallback(Object callback);

	Object setException(Object ex);

	Object setResult(Object result);
}
