package augustus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import augustus.future.IFuture;
import clojure.java.api.Clojure;
import java.util.Set;
import org.junit.jupiter.api.Test;

// Runs in a JVM of its own (see pom.xml), so that no require loads the namespaces first.
class JavaEntryTest {
	static boolean loaded(String lib) {
		return ((Set<?>) Clojure.var("clojure.core", "loaded-libs").invoke()).contains(Clojure.read(lib));
	}

	@Test
	void genClassEntriesLoadTheirNamespaces() throws Exception {
		// Loading the class alone must load the namespace and mark it in loaded-libs.
		Class.forName("augustus.pools");
		assertTrue(loaded("augustus.pools"));

		Class.forName("augustus.Future");
		assertTrue(loaded("augustus.future"));
		// IFuture must resolve in augustus.future, so the interface import ran too.
		assertEquals(IFuture.class, Clojure.var("clojure.core", "ns-resolve")
			.invoke(Clojure.read("augustus.future"), Clojure.read("IFuture")));
	}
}
