/*
 * Makes IFuture resolvable by its short name in whichever namespace is current when invoke runs,
 * returning the imported class.
 */
package augustus;

// (definterface IFuture ...): imports augustus.future.IFuture into augustus.future.
public final class future$fn__49 extends clojure.lang.AFunction {
	public Object invoke() {
		return ((clojure.lang.Namespace) clojure.lang.RT.CURRENT_NS.deref())
			.importClass(clojure.lang.RT.classForNameNonLoading("augustus.future.IFuture"));
	}
}
