/*
 * Checked exception whose Throwable methods are each routed to a function in the
 * augustus.exceptions namespace when that function's var is bound, and to Exception's own behavior
 * otherwise. The static initializer loads the namespace before any instance exists. The
 * constructors call Exception's constructors directly with no lookup. Each printStackTrace
 * overload checks a var specific to that overload first, then a shared -printStackTrace var, and
 * only then falls back to Throwable. Because Throwable's defaults call getLocalizedMessage and
 * getMessage, overriding one method can change what the unoverridden methods return.
 */
package augustus.future.exceptions;

public class AlreadyCompleted extends Exception {
	/**
	 * Interned when the class initializes; a var whose root is never bound leaves its method on
	 * the fallback path.
	 */
	private static final clojure.lang.Var mainVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-main");

	private static final clojure.lang.Var getStackTraceVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-getStackTrace");

	private static final clojure.lang.Var initCauseVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-initCause");

	private static final clojure.lang.Var toStringVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-toString");

	private static final clojure.lang.Var printStackTraceVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-printStackTrace");

	private static final clojure.lang.Var getLocalizedMessageVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", 
			"-getLocalizedMessage");

	private static final clojure.lang.Var cloneVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-clone");

	private static final clojure.lang.Var hashCodeVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-hashCode");

	private static final clojure.lang.Var getMessageVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-getMessage");

	private static final clojure.lang.Var fillInStackTraceVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", 
			"-fillInStackTrace");

	private static final clojure.lang.Var equalsVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-equals");

	private static final clojure.lang.Var setStackTraceVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-setStackTrace");

	private static final clojure.lang.Var getCauseVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", "-getCause");

	/**
	 * These three vars are keyed by parameter kind and take priority over printStackTraceVar.
	 */
	private static final clojure.lang.Var printStackTracePrintStreamVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", 
			"-printStackTrace-PrintStream");

	private static final clojure.lang.Var printStackTraceVoidVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", 
			"-printStackTrace-void");

	private static final clojure.lang.Var printStackTracePrintWriterVar =
		clojure.lang.Var.internPrivate("augustus.exceptions", 
			"-printStackTrace-PrintWriter");

	static {
		try {
			// This runs before any constructor can run, so fillInStackTrace lookups during
			// construction already see the loaded namespace.
			clojure.lang.Util.loadWithClass("/augustus/exceptions", 
				AlreadyCompleted.class);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	/**
	 * With writableStackTrace false, Throwable skips fillInStackTrace, so a bound
	 * -fillInStackTrace is not consulted during construction.
	 */
	public AlreadyCompleted(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Throwable derives the message from cause.toString() when cause is non-null.
	 */
	public AlreadyCompleted(Throwable cause) {
		super(cause);
	}

	public AlreadyCompleted(String message, Throwable cause) {
		super(message, cause);
	}

	public AlreadyCompleted(String message) {
		super(message);
	}

	/**
	 * Throwable's constructor calls the overridden fillInStackTrace, so a bound -fillInStackTrace
	 * runs before this constructor returns.
	 */
	public AlreadyCompleted() {
		super();
	}

	public void printStackTrace(java.io.PrintStream stream) {
		clojure.lang.Var fnVar = printStackTracePrintStreamVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// If only -printStackTrace is bound, it receives (this, stream); if neither var is bound,
		// Throwable prints to the stream.
		if (target == null) {
			fnVar = printStackTraceVar;
			target =
				fnVar.isBound() ? fnVar.get() : null;

			if (target == null) {
				super.printStackTrace(stream);
				return;
			}
		}

		((clojure.lang.IFn) target).invoke(this, stream);
	}

	public int hashCode() {
		clojure.lang.Var fnVar = hashCodeVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// A Number result is truncated by intValue.
		return target != null
			? ((Number) ((clojure.lang.IFn) target).invoke(this)).intValue()
			: super.hashCode();
	}

	public boolean equals(Object other) {
		clojure.lang.Var fnVar = equalsVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		return target != null
			? (boolean) ((clojure.lang.IFn) target).invoke(this, other)
			: super.equals(other);
	}

	/**
	 * The fallback Throwable.toString reads getLocalizedMessage, which is itself overridden below.
	 */
	public String toString() {
		clojure.lang.Var fnVar = toStringVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		return target != null
			? (String) ((clojure.lang.IFn) target).invoke(this)
			: super.toString();
	}

	public Throwable fillInStackTrace() {
		clojure.lang.Var fnVar = fillInStackTraceVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// The function's result is cast to Throwable; Throwable's own fillInStackTrace returns
		// this.
		return target != null
			? (Throwable) ((clojure.lang.IFn) target).invoke(this)
			: super.fillInStackTrace();
	}

	public Throwable initCause(Throwable cause) {
		clojure.lang.Var fnVar = initCauseVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// On fallback, Throwable lets a cause be set once only and rejects this as its own cause.
		return target != null
			? (Throwable) ((clojure.lang.IFn) target).invoke(this, cause)
			: super.initCause(cause);
	}

	public void printStackTrace() {
		clojure.lang.Var fnVar = printStackTraceVoidVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// Here the bound function gets only this, with no stream argument.
		if (target == null) {
			fnVar = printStackTraceVar;
			target =
				fnVar.isBound() ? fnVar.get() : null;

			if (target == null) {
				super.printStackTrace();
				return;
			}
		}

		((clojure.lang.IFn) target).invoke(this);
	}

	public StackTraceElement[] getStackTrace() {
		clojure.lang.Var fnVar = getStackTraceVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// A nil result from the function passes through as a null array.
		return target != null
			? (StackTraceElement[]) ((clojure.lang.IFn) target).invoke(this)
			: super.getStackTrace();
	}

	public String getMessage() {
		clojure.lang.Var fnVar = getMessageVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		return target != null
			? (String) ((clojure.lang.IFn) target).invoke(this)
			: super.getMessage();
	}

	public void printStackTrace(java.io.PrintWriter writer) {
		clojure.lang.Var fnVar = printStackTracePrintWriterVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// Same chain as the PrintStream overload, passing the writer as the second argument.
		if (target == null) {
			fnVar = printStackTraceVar;
			target =
				fnVar.isBound() ? fnVar.get() : null;

			if (target == null) {
				super.printStackTrace(writer);
				return;
			}
		}

		((clojure.lang.IFn) target).invoke(this, writer);
	}

	public Object clone() {
		try {
			// Exception does not implement Cloneable, so the fallback super.clone throws
			// CloneNotSupportedException, which rethrow passes on undeclared.
			clojure.lang.Var fnVar = cloneVar;
			Object target =
				fnVar.isBound() ? fnVar.get() : null;

			return target != null
				? ((clojure.lang.IFn) target).invoke(this)
				: super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Throwable getCause() {
		clojure.lang.Var fnVar = getCauseVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		return target != null
			? (Throwable) ((clojure.lang.IFn) target).invoke(this)
			: super.getCause();
	}

	public String getLocalizedMessage() {
		clojure.lang.Var fnVar = getLocalizedMessageVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// The fallback calls getMessage, so a bound -getMessage still shapes the result when this
		// var is unbound.
		return target != null
			? (String) ((clojure.lang.IFn) target).invoke(this)
			: super.getLocalizedMessage();
	}

	public void setStackTrace(StackTraceElement[] elements) {
		clojure.lang.Var fnVar = setStackTraceVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// On fallback, Throwable rejects a null array or null elements with NullPointerException.
		if (target != null)
			((clojure.lang.IFn) target).invoke(this, elements);
		else
			super.setStackTrace(elements);
	}

	public static void main(String[] args) {
		clojure.lang.Var fnVar = mainVar;
		Object target =
			fnVar.isBound() ? fnVar.get() : null;

		// An empty args array becomes nil, so -main is applied with no arguments.
		if (target != null) {
			((clojure.lang.IFn) target).applyTo(
				clojure.lang.RT.seq(args));
			return;
		}

		throw new UnsupportedOperationException(
			"augustus.exceptions/-main not defined");
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
		Throwable t) throws T {
		throw (T) t;
	}
}
