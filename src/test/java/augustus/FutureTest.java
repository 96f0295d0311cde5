/*
 * Tests augustus.future's futures through their Clojure vars: callbacks run on main-pool and read
 * the outcome, deref rethrows a set exception, late callbacks still run, a second completion
 * throws and keeps the first value, deref blocks until another thread completes, and racing
 * callbacks run once. requireFuture must run first, since the thread names reporter records come
 * from it.
 */
package augustus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import augustus.future.exceptions.AlreadyCompleted;
import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FutureTest {
	static IFn newFuture, addCallback, setResult, setException, deref;

	@BeforeAll
	static void requireFuture() {
		// Requiring augustus.future also requires augustus.pools, so both namespaces' vars are
		// bound before they are looked up.
		Clojure.var("clojure.core", "require").invoke(Clojure.read("augustus.future"));
		newFuture = Clojure.var("augustus.future", "new-future");
		addCallback = Clojure.var("augustus.future", "add-future-callback");
		setResult = Clojure.var("augustus.future", "set-result");
		setException = Clojure.var("augustus.future", "set-exception");
		deref = Clojure.var("clojure.core", "deref");
		// Names main-pool's threads, so that a callback can tell where it runs.
		((ThreadPoolExecutor) ((IDeref) Clojure.var("augustus.pools", "main-pool")).deref())
			.setThreadFactory(task -> new Thread(task, "main-pool"));
	}

	// A callback that reports the thread it ran on and what it read from the future.
	static IFn reporter(BlockingQueue<List<Object>> seen) {
		return new AFn() {
			public Object invoke(Object fut) {
				Object read;
				try {
					// A failing deref is caught and reported as the read value, so the outcome
					// still reaches the queue instead of being lost on the pool thread.
					read = deref.invoke(fut);
				} catch (Exception e) {
					read = e;
				}
				seen.add(List.of(Thread.currentThread().getName(), read));
				return null;
			}
		};
	}

	static List<Object> next(BlockingQueue<List<Object>> seen) throws InterruptedException {
		// The five-second timeout makes a callback that never runs fail the test instead of
		// hanging it.
		List<Object> report = seen.poll(5, TimeUnit.SECONDS);
		assertNotNull(report, "callback did not run");
		return report;
	}

	@Test
	void resultRunsEveryCallbackOnMainPool() throws Exception {
		BlockingQueue<List<Object>> seen = new LinkedBlockingQueue<>();
		Object fut = newFuture.invoke(reporter(seen));
		addCallback.invoke(fut, reporter(seen));

		setResult.invoke(fut, 42L);

		// Two reports are expected, one per callback; their order does not matter since both carry
		// the same values.
		assertEquals(List.of("main-pool", 42L), next(seen));
		assertEquals(List.of("main-pool", 42L), next(seen));
		assertEquals(42L, deref.invoke(fut));
	}

	@Test
	void exceptionReachesCallbacksAndDeref() throws Exception {
		BlockingQueue<List<Object>> seen = new LinkedBlockingQueue<>();
		Object fut = newFuture.invoke(reporter(seen));
		IllegalStateException boom = new IllegalStateException("boom");

		setException.invoke(fut, boom);

		assertSame(boom, next(seen).get(1));
		// assertThrows returns what was thrown, so assertSame shows deref rethrows the very object
		// given to set-exception, not a wrapper.
		assertSame(boom, assertThrows(IllegalStateException.class, () -> deref.invoke(fut)));
	}

	@Test
	void callbackAddedAfterCompletionRuns() throws Exception {
		BlockingQueue<List<Object>> seen = new LinkedBlockingQueue<>();
		Object fut = newFuture.invoke();
		setResult.invoke(fut, "done");

		// The future is already complete, so addCallback finds the list null and dispatches
		// straight to call-handler.
		addCallback.invoke(fut, reporter(seen));

		assertEquals(List.of("main-pool", "done"), next(seen));
	}

	@Test
	void secondCompletionThrowsAlreadyCompletedAndChangesNothing() {
		Object fut = newFuture.invoke();
		setResult.invoke(fut, 1L);

		assertThrows(AlreadyCompleted.class, () -> setResult.invoke(fut, 2L));
		assertThrows(AlreadyCompleted.class, () -> setException.invoke(fut, new Exception()));
		// The first value, 1, survives both rejected completions.
		assertEquals(1L, deref.invoke(fut));
		assertNotNull(Clojure.var("clojure.core", "find-ns").invoke(Clojure.read("augustus.exceptions")));
	}

	@Test
	void derefWaitsUntilAnotherThreadCompletes() {
		Object fut = newFuture.invoke();
		Thread waiting = Thread.currentThread();
		Thread completer = new Thread(() -> {
			// Spins until the test thread is in WAITING state, as it is while deref awaits the
			// latch, so setResult happens while deref blocks.
			while (waiting.getState() != Thread.State.WAITING)
				Thread.onSpinWait();
			setResult.invoke(fut, "late");
		});
		completer.setDaemon(true);
		completer.start();

		assertEquals("late", deref.invoke(fut));
	}

	@Test
	void callbackAddedWhileCompletingRunsOnce() throws Exception {
		int futures = 500;
		AtomicInteger runs = new AtomicInteger();
		CountDownLatch ran = new CountDownLatch(futures);
		IFn count = new AFn() {
			public Object invoke(Object fut) {
				runs.incrementAndGet();
				ran.countDown();
				return null;
			}
		};

		// Each of the 500 rounds races a completer against addCallback, so some rounds may add the
		// callback before complete takes the list and others after.
		for (int i = 0; i < futures; i++) {
			Object fut = newFuture.invoke();
			Thread completer = new Thread(() -> setResult.invoke(fut, null));
			completer.start();
			addCallback.invoke(fut, count);
			completer.join();
		}

		// The latch shows every future's callback ran; the exact count of 500 shows none ran
		// twice.
		assertTrue(ran.await(10, TimeUnit.SECONDS), "a callback was lost");
		assertEquals(futures, runs.get());
	}
}
