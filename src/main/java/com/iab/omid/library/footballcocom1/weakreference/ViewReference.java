/*
 * Weak reference to a View: holding it does not keep the view from garbage collection, and get()
 * returns null once the view is collected.
 */
package com.iab.omid.library.footballcocom1.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View> {
    public ViewReference(View referent) {
        super(referent);
    }
}
