/*
 * Loads the augustus.pools namespace. As with the other namespace loader, static init fills the
 * constants, pushes namespace and loader bindings, runs load and pops the bindings in finally.
 * load switches namespaces and runs the loading and registration steps. It then binds main-pool to
 * a cached thread pool and sched-pool to a single-thread scheduled executor. Last, it binds
 * shutdown to a function object.
 */
package augustus;

public class pools__init {
	public static clojure.lang.Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static clojure.lang.Var const__3;
	public static clojure.lang.AFn const__11;
	public static clojure.lang.Var const__12;
	public static clojure.lang.AFn const__14;
	public static clojure.lang.Var const__15;
	public static clojure.lang.AFn const__19;

	static {
		// Constants must be set before load reads them.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(clojure.lang.RT
			.classForName("augustus.pools__init").getClassLoader());

		try {
			load();
		} finally {
			clojure.lang.Var.popThreadBindings();
		}
	}

	public static void load() {
		((clojure.lang.IFn) const__0.getRawRoot()).invoke(const__1);
		new pools$loading__5569__auto____42().invoke();

		try {
			// Skipped only when the namespace symbol equals clojure.core.
			if (!const__1.equals(const__2))
				clojure.lang.LockingTransaction.runInTransaction(
					new pools$fn__44());
		} catch (Exception e) {
			throw clojure.lang.Util.sneakyThrow(e);
		}

		clojure.lang.Var constVar = const__3;
		constVar.setMeta((clojure.lang.IPersistentMap) const__11);
		// A cached pool creates threads on demand and reuses idle ones, so it has no fixed upper
		// bound on thread count.
		constVar.bindRoot(java.util.concurrent.Executors.newCachedThreadPool());

		constVar = const__12;
		constVar.setMeta((clojure.lang.IPersistentMap) const__14);
		// A single worker thread runs scheduled tasks one at a time, in time order.
		constVar.bindRoot(
			java.util.concurrent.Executors.newSingleThreadScheduledExecutor());

		constVar = const__15;
		constVar.setMeta((clojure.lang.IPersistentMap) const__19);
		// Bound last, after both executors exist.
		constVar.bindRoot(new pools$shutdown());
	}

	public static void __init0() {
		const__0 =
			  clojure.lang.RT.var("clojure.core", "in-ns");
		const__1 = clojure.lang.Symbol.intern(null, "augustus.pools");
		const__2 = clojure.lang.Symbol.intern(null, "clojure.core");
		const__3 =
			  clojure.lang.RT.var("augustus.pools", "main-pool");
		// The :tag of ExecutorService serves as a type hint for callers of main-pool.
		const__11 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "tag"),
					clojure.lang.RT.classForName("java.util.concurrent.ExecutorService"),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(5),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/pools.clj" })));
		const__12 =
			  clojure.lang.RT.var("augustus.pools", "sched-pool");
		// sched-pool is also tagged ExecutorService; a scheduled executor is a subtype of it.
		const__14 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "tag"),
					clojure.lang.RT.classForName("java.util.concurrent.ExecutorService"),
					clojure.lang.RT.keyword(null, "line"),
					Integer.valueOf(7),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/pools.clj" })));
		const__15 =
			  clojure.lang.RT.var("augustus.pools", "shutdown");
		// shutdown has a single arity with no parameters.
		const__19 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create()
				 	)),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(9),
					clojure.lang.RT.keyword(null, "column"),
					Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/pools.clj" })));
	}
}
