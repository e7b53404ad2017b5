package com.evtedor.livescores;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.di.push.PushIntentHandler;
import dagger.android.AndroidInjection;

/**
 * Receives each push notification the push SDK delivers (the notification's intent with its
 * extras) and hands it to the app's push handler, which tracks it as received; opening one is
 * reported through WonderPushNotificationManager's broadcast receiver instead.
 */
public class WonderPushNotificationService extends Service {
    public PushIntentHandler handler;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so handler is set before any command arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.onIntentReceived(intent);
        // Stopping with this startId keeps the service running if a later intent was already
        // delivered.
        stopSelf(startId);
        // Not restarted after being killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
