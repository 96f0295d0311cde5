/*
 * Loads the augustus.future namespace. The static initializer fills the constant fields and pushes
 * namespace and class-loader thread bindings. It then runs load and pops those bindings even if
 * load fails. load switches to the namespace, runs its loading function, runs a function in a
 * transaction unless the namespace symbol equals clojure.core, and runs one more function for
 * effect. Finally it gives five vars their metadata and binds each root to a function object.
 */
package augustus;

public class future__init {
	/**
	 * Public static constants are assigned only by __init0; load reads them, so __init0 must run
	 * first.
	 */
	public static clojure.lang.Var const__0;
	public static clojure.lang.AFn const__1;
	public static clojure.lang.AFn const__2;
	public static clojure.lang.Var const__3;
	public static clojure.lang.AFn const__11;
	public static clojure.lang.Var const__12;
	public static clojure.lang.AFn const__15;
	public static clojure.lang.Var const__16;
	public static clojure.lang.AFn const__19;
	public static clojure.lang.Var const__20;
	public static clojure.lang.AFn const__24;
	public static clojure.lang.Var const__25;
	public static clojure.lang.AFn const__28;

	static {
		// The constants must be filled before load dereferences them, so this call precedes load.
		__init0();
		// Pushes thread bindings for the current namespace and class loader; the matching pop in
		// finally keeps a failed load from leaving them on this thread.
		clojure.lang.Compiler.pushNSandLoader(clojure.lang.RT
			.classForName("augustus.future__init").getClassLoader());

		try {
			load();
		} finally {
			clojure.lang.Var.popThreadBindings();
		}
	}

	public static void load() {
		((clojure.lang.IFn) const__0.getRawRoot()).invoke(const__1);
		new future$loading__5569__auto____40().invoke();

		try {
			// Compares namespace symbols; the transaction is skipped only when this namespace is
			// clojure.core.
			if (!const__1.equals(const__2))
				clojure.lang.LockingTransaction.runInTransaction(
					new future$fn__47());
		} catch (Exception e) {
			// sneakyThrow rethrows checked exceptions without declaring them.
			throw clojure.lang.Util.sneakyThrow(e);
		}

		new future$fn__49().invoke();

		clojure.lang.Var constVar = const__3;
		// Each var gets its metadata map (arglists plus source position) before its root is bound.
		constVar.setMeta((clojure.lang.IPersistentMap) const__11);
		// bindRoot sets the value every thread sees when it has no thread-local binding.
		constVar.bindRoot(new future$add_future_callback());

		constVar = const__12;
		constVar.setMeta((clojure.lang.IPersistentMap) const__15);
		constVar.bindRoot(new future$set_exception());

		constVar = const__16;
		constVar.setMeta((clojure.lang.IPersistentMap) const__19);
		constVar.bindRoot(new future$set_result());

		constVar = const__20;
		constVar.setMeta((clojure.lang.IPersistentMap) const__24);
		// The metadata for call-handler includes :private true, so Clojure code in other
		// namespaces cannot refer to it by name without going through the var.
		constVar.bindRoot(new future$call_handler());

		constVar = const__25;
		constVar.setMeta((clojure.lang.IPersistentMap) const__28);
		constVar.bindRoot(new future$new_future());
	}

	/**
	 * Builds each var reference and metadata map; the arglists hold symbol tuples, and the fut
	 * parameter carries a :tag of IFuture.
	 */
	public static void __init0() {
		const__0 =
			  clojure.lang.RT.var("clojure.core", "in-ns");
		const__1 = clojure.lang.Symbol.intern(null, "augustus.future");
		const__2 = clojure.lang.Symbol.intern(null, "clojure.core");
		const__3 =
			  clojure.lang.RT.var("augustus.future", "add-future-callback");
		// add-future-callback takes one arity, (fut callback).
		const__11 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create(
							clojure.lang.Symbol.intern(null, "fut")
							.withMeta(
								clojure.lang.RT.map(new Object[] {
									clojure.lang.RT.keyword(null, "tag"),
									clojure.lang.Symbol.intern(null,
										"IFuture") })),
									clojure.lang.Symbol.intern(null,
										"callback"))
							 )),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(13),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/future.clj" })));
		const__12 = clojure.lang.RT.var("augustus.future", "set-exception");
		// set-exception takes one arity, (fut ex).
		const__15 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create(
							clojure.lang.Symbol.intern(null, "fut")
							.withMeta(
								clojure.lang.RT.map(new Object[] {
									clojure.lang.RT.keyword(null, "tag"),
									clojure.lang.Symbol.intern(null,
										"IFuture") })),
									clojure.lang.Symbol.intern(null, "ex"))
							 )),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(16),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/future.clj" })));
		const__16 = clojure.lang.RT.var("augustus.future", "set-result");
		// set-result takes one arity, (fut result).
		const__19 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create(
							clojure.lang.Symbol.intern(null, "fut")
							.withMeta(
								clojure.lang.RT.map(new Object[] {
									clojure.lang.RT.keyword(null, "tag"),
									clojure.lang.Symbol.intern(null,
										"IFuture") })),
									clojure.lang.Symbol.intern(null, "result"))
							 )),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(19),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/future.clj" })));
		const__20 = clojure.lang.RT.var("augustus.future", "call-handler");
		// call-handler takes (fut callback) and is marked private.
		const__24 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "private"),
				  	Boolean.TRUE,
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create(
							clojure.lang.Symbol.intern(null, "fut")
							.withMeta(
								clojure.lang.RT.map(new Object[] {
									clojure.lang.RT.keyword(null, "tag"),
									clojure.lang.Symbol.intern(null,
										"IFuture") })),
									clojure.lang.Symbol.intern(null, "callback"))
							 )),
					clojure.lang.RT.keyword(null, "line"), Integer.valueOf(22),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/future.clj" })));
		const__25 =
			  clojure.lang.RT.var("augustus.future", "new-future");
		// new-future has two arities, one with no arguments and one with a callback.
		const__28 = ((clojure.lang.AFn)
			  (clojure.lang.RT.map(new Object[] {
					clojure.lang.RT.keyword(null, "arglists"),
					clojure.lang.PersistentList.create(java.util.Arrays.asList(
						clojure.lang.Tuple.create(),
						clojure.lang.Tuple.create(
							clojure.lang.Symbol.intern(null, "callback"))
				 	)),
				clojure.lang.RT.keyword(null, "line"), Integer.valueOf(26),
					clojure.lang.RT.keyword(null, "column"), Integer.valueOf(1),
					clojure.lang.RT.keyword(null, "file"),
					"augustus/future.clj" })));
	}
}
