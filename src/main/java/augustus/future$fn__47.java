package augustus;

// (dosync (commute @#'clojure.core/*loaded-libs* conj 'augustus.future))
public final class future$fn__47 extends pools$fn__44 {
	public future$fn__47() {
		// Reuses pools$fn__44's commute, marking augustus.future as loaded instead of
		// augustus.pools.
		super(clojure.lang.Symbol.intern(null, "augustus.future"));
	}
}
