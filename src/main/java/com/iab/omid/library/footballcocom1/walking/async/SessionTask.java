/*
 * Shared state of the start and stop tasks: the ids of the sessions to publish to, the JSON to
 * publish, and the timestamp sent with it.
 */
package com.iab.omid.library.footballcocom1.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionTask extends AsyncTaskBase {
    public final long timestamp;
    public final HashSet<String> sessionIds;
    public final JSONObject json;

    public SessionTask(AsyncTaskBase.JsonHolder source, HashSet<String> sessionIds, JSONObject json,
                       long timestamp) {
        super(source);
        // Copied, so later changes to the caller's set do not change which sessions this task
        // reaches.
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
