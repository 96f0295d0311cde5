/*
 * Checks that main-pool and sched-pool, read from their vars after requiring augustus.pools, each
 * run a submitted task and then report shut down once shutdown is called.
 */
package augustus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

// Runs in a JVM of its own (see pom.xml): shutdown ends the pools for good.
class PoolsTest {
	@Test
	void bothPoolsRunTasksUntilShutdown() throws Exception {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("augustus.pools"));
		ExecutorService main = (ExecutorService) ((IDeref) Clojure.var("augustus.pools", "main-pool")).deref();
		ExecutorService sched = (ExecutorService) ((IDeref) Clojure.var("augustus.pools", "sched-pool")).deref();

		// The five-second timeout on get fails the test instead of hanging if a pool runs nothing.
		assertEquals("main", main.submit(() -> "main").get(5, TimeUnit.SECONDS));
		assertEquals("sched", sched.submit(() -> "sched").get(5, TimeUnit.SECONDS));

		Clojure.var("augustus.pools", "shutdown").invoke();
		// isShutdown turns true as soon as shutdown is called, even while tasks may still be
		// finishing.
		assertTrue(main.isShutdown());
		assertTrue(sched.isShutdown());
	}
}
