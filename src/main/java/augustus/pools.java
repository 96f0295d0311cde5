/*
 * Java class whose methods hand their work to functions in the Clojure namespace augustus.pools,
 * falling back to Object's behaviour when the matching var is unbound. Loading the class loads
 * that namespace first, which is what binds the vars. Each method reads its var on every call, so
 * a function redefined later takes effect on the next call.
 */
package augustus;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class pools {
  /**
   * internPrivate creates the var if it is absent, so these fields are never null even before the
   * namespace defines the functions.
   */
  private static final Var mainVar = Var.internPrivate("augustus.pools", "-main");
  private static final Var equalsVar = Var.internPrivate("augustus.pools", "-equals");
  private static final Var toStringVar = Var.internPrivate("augustus.pools", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("augustus.pools", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("augustus.pools", "-clone");

  static {
    try {
      // Runs before any method can be called; a load failure is rethrown unchanged and class
      // initialization fails.
      Util.loadWithClass("/augustus/pools", pools.class);
    } catch (Exception thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean equals(Object other) {
    var v = equalsVar;
    IFn fn = v.isBound() ? (IFn) v.get() : null;
    return fn != null ? (Boolean) fn.invoke(this, other) : super.equals(other);
  }

  public String toString() {
    var v = toStringVar;
    IFn fn = v.isBound() ? (IFn) v.get() : null;
    return fn != null ? (String) fn.invoke(this) : super.toString();
  }

  public int hashCode() {
    var v = hashCodeVar;
    IFn fn = v.isBound() ? (IFn) v.get() : null;
    // The function may return any Number, such as a Long, and only its int value is kept.
    return fn != null ? ((Number) fn.invoke(this)).intValue() : super.hashCode();
  }

  public Object clone() {
    try {
      var v = cloneVar;
      IFn fn = v.isBound() ? (IFn) v.get() : null;
      // Checked throwables from super.clone or the function pass through rethrow unchanged.
      return fn != null ? fn.invoke(this) : super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void main(String[] args) {
    var v = mainVar;
    IFn fn = v.isBound() ? (IFn) v.get() : null;
    if (fn != null) {
      // RT.seq spreads the arguments, so running with "a b" calls the function with two strings,
      // and with none it is called with no arguments.
      fn.applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("augustus.pools/-main not defined");
    }
  }

  // Rethrows any throwable unchanged without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
