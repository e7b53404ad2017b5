/*
 * Stop task: unlike the start task, it neither compares nor updates the holder. It always sends
 * the JSON string and the timestamp through a(...) to every matching session's state publisher,
 * then notifies the listener.
 */
package com.iab.omid.library.footballcocom1.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionStopTask extends SessionTask {

    public SessionStopTask(JsonHolder source, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(source, sessionIds, json, timestamp);
    }

    private void publishState(String state) {
        com.iab.omid.library.footballcocom1.internal.c sessionManager = com.iab.omid.library.footballcocom1.internal.c.c();
        if (sessionManager != null) {
            for (com.iab.omid.library.footballcocom1.adsession.a_2 adSession : sessionManager.b()) {
                if (sessionIds.contains(adSession.getAdSessionId()))
                    adSession.getAdSessionStatePublisher().a(state, timestamp);
            }
        }
    }

    @Override
    public String doInBackground(Object... objects) {
        // The string is built off the main thread; publishing happens in onPostExecute.
        return json.toString();
    }

    @Override
    public void onPostExecute(String output) {
        // Publishes with no emptiness check, unlike the start task.
        publishState(output);
        super.onPostExecute(output);
    }
}
