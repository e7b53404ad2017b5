/*
 * Start task built on a_2. doInBackground delegates to runInBackground, and onPostExecute
 * delegates to a(String). When d.b.b(b_4, d.b()) returns true, runInBackground yields null;
 * otherwise it passes b_4 to d.a and returns b_4's string. That string is then sent, with c, to
 * the state publisher of every session whose id is in a.
 */
package com.iab.omid.library.inmobi.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.inmobi.walking.async.a_2;
import com.iab.omid.library.inmobi.walking.async.b;

import java.util.HashSet;

import org.json.JSONObject;

public class SessionStartTask extends a_2 {
    public SessionStartTask(b.b_2 source,
                            HashSet<String> sessionIds,
                            JSONObject json,
                            long timestamp) {
        super(source, sessionIds, json, timestamp);
    }

    private void publishState(String state) {
        com.iab.omid.library.inmobi.b.a_2 sessionManager =
                com.iab.omid.library.inmobi.b.a_2.a();
        // With no instance from b.a_2.a(), nothing is published.
        if (sessionManager != null) {
            for (com.iab.omid.library.inmobi.adsession.a_2 adSession : sessionManager.b()) {
                if(a.contains(adSession.getAdSessionId()))
                    adSession.getAdSessionStatePublisher().a(state, c);
            }
        }
    }

    public String runInBackground(Object... objects) {
        // A true result means no state is published; d.a is not called either.
        if (com.iab.omid.library.inmobi.d.b.b(b_4, d.b()))
            return null;

        d.a(b_4);
        return b_4.toString();
    }

    @Override
    public void a(String output) {
        // Null or empty output skips publishing, but super.a still runs.
        if (!TextUtils.isEmpty(output))
            publishState(output);
        super.a(output);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The raw Object signature bridges to the typed method, which returns a String or null.
        return runInBackground(objects);
    }

    @Override
    public void onPostExecute(Object output) {
        // The cast holds because runInBackground only returns a String or null.
        a((String) output);
    }
}
