/*
 * Background task that clears the shared holder's JSON by setting it to null, then lets the base
 * class notify the listener.
 */
package com.iab.omid.library.footballcocom1.walking.async;

public class DetachTask extends AsyncTaskBase {
    public DetachTask(JsonHolder source) {
        super(source);
    }

    @Override
    public String doInBackground(Object... objects) {
        source.setJson(null);
        return null;
    }
}
