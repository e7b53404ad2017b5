/*
 * Start task: in the background it compares the new JSON with the holder's JSON using utils.c.h.
 * When h returns true, the task yields null and publishes nothing. Otherwise it stores the new
 * JSON in the holder and, on the main thread, sends its string and the timestamp through b(...) to
 * the state publisher of every session whose id is in sessionIds.
 */
package com.iab.omid.library.footballcocom1.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionStartTask extends SessionTask {

    public SessionStartTask(JsonHolder source, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(source, sessionIds, json, timestamp);
    }

    private void publishState(String state) {
        com.iab.omid.library.footballcocom1.internal.c sessionManager = com.iab.omid.library.footballcocom1.internal.c.c();
        // With no session manager instance, nothing is published.
        if (sessionManager != null) {
            for (com.iab.omid.library.footballcocom1.adsession.a_2 adSession : sessionManager.b()) {
                if (sessionIds.contains(adSession.getAdSessionId()))
                    adSession.getAdSessionStatePublisher().b(state, timestamp);
            }
        }
    }

    @Override
    public String doInBackground(Object... objects) {
        // Returning null here makes onPostExecute skip publishing, and the holder keeps its
        // previous JSON.
        if (com.iab.omid.library.footballcocom1.utils.c.h(json, source.getJson()))
            return null;

        source.setJson(json);
        return json.toString();
    }

    @Override
    public void onPostExecute(String output) {
        // Null or empty output skips publishing, but super still runs so the queue advances.
        if (!TextUtils.isEmpty(output))
            publishState(output);
        super.onPostExecute(output);
    }
}
