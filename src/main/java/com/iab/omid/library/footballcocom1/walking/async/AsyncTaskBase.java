/*
 * Base for background tasks that run on a caller-given executor. On the main thread, each task
 * reports completion to at most one listener. Subclasses share a JsonHolder through source.
 */
package com.iab.omid.library.footballcocom1.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class AsyncTaskBase extends AsyncTask<Object, Void, String> {

    public interface JsonHolder {
        JSONObject getJson();

        void setJson(JSONObject json);
    }

    public interface TaskListener {
        void onTaskComplete(AsyncTaskBase asyncTaskBase);
    }

    private TaskListener listener;
    public final JsonHolder source;

    public AsyncTaskBase(JsonHolder source) {
        this.source = source;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    // 通知监听者任务已完成
    @Override
    public void onPostExecute(String output) {
        // Subclasses that override this must call super, otherwise the listener, such as
        // TaskQueue, never learns the task finished.
        if (listener != null)
            listener.onTaskComplete(this);
    }

    public void executeOn(ThreadPoolExecutor executor) {
        // An AsyncTask runs only once, so calling this twice on the same task throws
        // IllegalStateException.
        executeOnExecutor(executor);
    }
}
