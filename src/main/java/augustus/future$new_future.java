/*
 * Builds futures that one setResult or setException completes, after which deref returns the
 * result or rethrows the exception. Each callback is handed to call-handler with the future. The
 * callbacks list doubles as the pending flag: non-null means pending, and complete swaps it to
 * null under the instance lock, so each callback is dispatched once, whether it was added before
 * or after completion.
 */
package augustus;

// (defn new-future
//   ([] (reify IFuture ... clojure.lang.IDeref ...))
//   ([callback] (doto (new-future) (add-future-callback callback))))
public final class future$new_future extends clojure.lang.AFunction {
	public static final clojure.lang.Var const__0 =
		  clojure.lang.RT.var("augustus.future", "add-future-callback");
	public static final clojure.lang.Var const__1 =
		  clojure.lang.RT.var("augustus.future", "call-handler");

	public Object invoke() {
		return new reify__51();
	}

	public Object invoke(Object callback) {
		Object fut = invoke();
		((clojure.lang.IFn) const__0.getRawRoot()).invoke(fut, callback);
		return fut;
	}

	// Pending until set-result or set-exception completes it, once; then each
	// callback registered by then, or added later, goes to call-handler.
	public static final class reify__51
		implements augustus.future.IFuture, clojure.lang.IDeref {
		private final java.util.concurrent.CountDownLatch completed =
			new java.util.concurrent.CountDownLatch(1);
		private java.util.List<Object> callbacks = new java.util.ArrayList<>();
		private Object result;
		private Throwable ex;

		public Object addCallback(Object callback) {
			synchronized (this) {
				// Checked under the same lock complete uses, so a callback either joins the list
				// before complete takes it or finds null and is dispatched below, never both.
				if (callbacks != null) {
					callbacks.add(callback);
					return null;
				}
			}

			return ((clojure.lang.IFn) const__1.getRawRoot()).invoke(this, callback);
		}

		public Object setException(Object ex) {
			return complete(null, (Throwable) ex);
		}

		public Object setResult(Object result) {
			return complete(result, null);
		}

		private Object complete(Object result, Throwable ex) {
			java.util.List<Object> registered;

			synchronized (this) {
				if (callbacks == null)
					throw clojure.lang.Util.sneakyThrow(
						new augustus.future.exceptions.AlreadyCompleted(
							"future already completed"));

				this.result = result;
				this.ex = ex;
				registered = callbacks;
				callbacks = null;
			}

			// The latch is released only after result and ex are written, so a deref that gets
			// past await reads the final values.
			completed.countDown();

			// Dispatch runs outside the lock, so a callback that calls addCallback or deref on
			// this future does not contend for it.
			for (Object callback : registered)
				((clojure.lang.IFn) const__1.getRawRoot()).invoke(this, callback);

			return null;
		}

		public Object deref() {
			try {
				completed.await();
			} catch (InterruptedException e) {
				throw clojure.lang.Util.sneakyThrow(e);
			}

			if (ex != null)
				throw clojure.lang.Util.sneakyThrow(ex);

			return result;
		}
	}
}
