/*
 * Runs a timeout task for an Activity 300 seconds after the latest scheduling call. At most one
 * task is kept pending, so each reschedule restarts the countdown. Scheduling first happens in the
 * constructor, and shutdown stops the executor.
 */
package com.dalvovio.platform.qr;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 扫码超时调度器：每次调度后 300 秒执行一次针对 Activity 的超时任务。
 */
public final class TimeoutScheduler {

    private final Activity activity;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> pendingTask = null;

    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // Daemon threads let the JVM exit while a timeout is still waiting.
            t.setDaemon(true);
            return t;
        }
    }

    public TimeoutScheduler(Activity activity) {
        this.activity = activity;
        this.executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        scheduleTimeout();
    }

    private void cancelPendingTask() {
        if (pendingTask != null) {
            // cancel(true) also interrupts the task if it is already running.
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    public void scheduleTimeout() {
        cancelPendingTask();
        pendingTask = executor.schedule(
                new ActivityTimeoutTask(activity),
                300L,
                TimeUnit.SECONDS
        );
    }

    public void shutdown() {
        cancelPendingTask();
        // After this, scheduleTimeout would get a RejectedExecutionException from the executor.
        executor.shutdown();
    }
}
