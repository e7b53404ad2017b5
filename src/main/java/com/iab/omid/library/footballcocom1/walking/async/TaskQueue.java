/*
 * Runs AsyncTaskBase tasks one after another. enqueue makes the queue each task's listener. Each
 * completion clears current and polls the next pending task onto a single-thread executor.
 */
package com.iab.omid.library.footballcocom1.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * TaskQueue 封装一个 消费 由 AsyncTaskBase 构成 FIFO 队列
 * <p>
 * 队列任务未完成期间, 添加的新任务, 将按顺序排在之前任务的后面,
 * 当前一任务完成时, 它会启动下一个任务的执行.
 */
public class TaskQueue implements AsyncTaskBase.TaskListener {
    private final ArrayDeque<AsyncTaskBase> pending;
    private AsyncTaskBase current;
    private final ThreadPoolExecutor executor;
    private final BlockingQueue<Runnable> queue;


    public TaskQueue() {
        pending = new ArrayDeque<>();
        current = null;

        queue = new LinkedBlockingQueue<Runnable>();
        // One core and one maximum thread with an unbounded queue, so at most one task body runs
        // at a time; core threads do not time out by default.
        executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
    }

    private void startNext() {
        current = pending.poll();
        if (current != null) {
            // Starts the task; its onPostExecute later calls onTaskComplete, which is what keeps
            // the chain going.
            current.executeOn(executor);
        }
    }

    /**
     * AsyncTaskBase 任务完成回调
     */
    @Override
    public void onTaskComplete(AsyncTaskBase task) {
        // pending and current are not locked; this arrives on the main thread through
        // onPostExecute, so enqueue is expected on that thread too.
        current = null;
        startNext();
    }

    /**
     * 任务入队
     */
    public void enqueue(AsyncTaskBase task) {
        // The listener is set before queuing so that this task's completion starts the next one.
        task.setListener(this);
        pending.add(task);

        // Example: enqueue A then B. A starts at once while B waits; when A completes, current is
        // cleared and B is polled and started.
        if (current == null)
            startNext();
    }
}
