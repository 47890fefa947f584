package app.grpc;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Executor that queues submitted Runnables and runs them on the thread that
 * calls drainQueue. A waiting thread is woken when a task is added.
 * After shutdown, newly submitted tasks are removed from the queue again.
 */
public final class SerializingExecutor
        extends ConcurrentLinkedQueue<Runnable>
        implements Executor {
    public static final Logger log = Logger
            .getLogger(SerializingExecutor.class
                    .getName());
    // stored in runner once the executor has been shut down
    public static final Object shutdownMarker = new Object();
    public volatile Object runner;

    /**
     * Waits until at least one task is queued, then runs queued tasks in the
     * calling thread until the queue is empty.
     */
    public final void drainQueue()
            throws InterruptedException {
        if (Thread.interrupted())
            throw new InterruptedException();
        Runnable t = poll();
        if (t == null) {
            // Publish the waiting thread before polling again, so a task added between the two
            // polls is either seen here or unparks this thread.
            this.runner = Thread.currentThread();
            try {
                while ((t = poll()) == null) {
                    // Park may return without a task or an unpark, so the loop re-polls and checks
                    // for interrupt each time.
                    LockSupport.park(this);
                    if (Thread.interrupted())
                        throw new InterruptedException();
                }
            } finally {
                this.runner = null;
            }
        }
        do
            try {
                t
                        .run();
            } catch (Throwable e) {
                log
                        .log(Level.WARNING, "Runnable threw exception", e);
            }
        while ((t = poll()) != null);
    }

    @Override
    public final void execute(Runnable r) {
        add(r);
        Object runner = this.runner;
        // Unparking null does nothing, so a task added with no waiting thread just stays queued.
        if (runner != shutdownMarker) {
            LockSupport.unpark((Thread) runner);
        } else if (remove(r) && ClientCalls.rejectRunnableOnExecutor)
            throw new RejectedExecutionException();
    }

    /**
     * Marks the executor as shut down and runs the tasks still queued,
     * without waiting for new ones.
     */
    public final void shutdown() {
        // Set before draining, so later execute calls see the marker and take their task back out
        // of the queue.
        this.runner = shutdownMarker;
        Runnable task;
        while ((task = poll()) != null)
            try {
                task
                        .run();
            } catch (Throwable e) {
                log
                        .log(Level.WARNING, "Runnable threw exception", e);
            }
    }
}
