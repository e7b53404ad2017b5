package com.mibefen.sdk.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

import engine.core.internal.DataWrapper;
import engine.core.internal.FileUtils;
import engine.core.internal.LogLevel;
import engine.core.internal.LogReporter;
import engine.core.internal.Logger;
import engine.core.internal.SdkUtils;
import engine.core.internal.StorageHelper;

/**
 * Global state lives in static fields, so each new instance replaces the shared preferences,
 * editor and directory.
 */
public class AHStorage {

    static public AHStorage instance;

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static String storageDirectory;
    public static StorageHelper helper;

    public static class Builder {

        public final WeakReference<Context> contextReference;

        public Builder(@NonNull Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }

            // Holding the application context avoids pinning an Activity.
            contextReference = new WeakReference<>(context.getApplicationContext());
        }

        public AHStorage build() {
            // The weak reference may already be cleared, and the constructor would then throw on a
            // null context.
            return new AHStorage(
                    contextReference.get()
            );
        }
    }

    @SuppressLint("CommitPrefEdits")
    public AHStorage(@NonNull Context context) {
        // Preference file name and directory are persisted on disk, so changing them loses data
        // already stored.
        preferences = context.getSharedPreferences("com_geoedge_storage", Context.MODE_PRIVATE);
        // One shared editor is reused; every write goes through it.
        editor = preferences.edit();
        storageDirectory = context.getFilesDir() + "/GEFiles";
    }

    public static AHStorage getInstance(@NonNull Context appContext) {
        if (instance == null) {
            instance = new AHStorage.Builder(appContext).build();
            // The helper is set only on the first call, together with the instance.
            helper = StorageHelper.getInstance(appContext);
        }
        return instance;
    }

    @NonNull
    public static AHStorage getInstance() {
        // Returns null until getInstance(Context) has been called once.
        return instance;
    }

    @NonNull
    public static StorageHelper getHelper() {
        return helper;
    }

    /**
     * Writes the string value to the shared preferences.
     *
     * @param key   the key.
     * @param value the string.
     */
    public void putString(@NonNull String key, String value) {
        // apply writes asynchronously; use putStringNow when the value must reach disk before
        // continuing.
        editor.putString(key, value).apply();
    }

    /**
     * Writes the string value synchronously to the shared preferences.
     *
     * @param key   the key.
     * @param value the string.
     */
    public void putStringNow(@NonNull String key, String value) {
        editor.putString(key, value).commit();
    }

    /**
     * Writes the long value to the shared preferences.
     *
     * @param key   the key.
     * @param value the long.
     */
    public void putLong(@NonNull String key, long value) {
        editor.putLong(key, value).apply();
    }

    /**
     * Writes the boolean value to the shared preferences.
     *
     * @param key   the key.
     * @param value the boolean.
     */
    public void putBoolean(@NonNull String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Reads from a file in the storage and returns it as string.
     *
     * @param filename the start of the file key.
     * @return the content of the file. Empty string in case of error.
     */
    @NonNull
    public String readFile(String filename) {
        File file = new File(storageDirectory, filename);
        String content = "";
        // Any failure, such as a missing file, yields an empty string rather than an exception.
        try {
            content = FileUtils.readFileContent(file.getPath());
        } catch (Exception ignored) {
        }
        return content;
    }


    /**
     * Gets the boolean value from the shared preferences.
     *
     * @param key          the key.
     * @param defaultValue the default boolean.
     */
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Gets the string value from the shared preferences.
     *
     * @param key          the key.
     * @param defaultValue the string.
     */
    @Nullable
    public String getString(@NonNull String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Gets the long value from the shared preferences.
     *
     * @param key          the key.
     * @param defaultValue the long.
     */
    public long getLong(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Writes an object as JSON to the shared preferences, or a null value when the object is null.
     *
     * @param key    the key.
     * @param object the object.
     * @param type   the type of object.
     */
    public <T> void putObject(@NonNull String key, T object, @NonNull Type type) {
        try {
            if (object == null) {
                // Storing null through the editor removes the key.
                editor.putString(key, null).apply();
            } else {
                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                putString(key, gson.toJson(object, type));
            }
        } catch (JsonIOException e) {
            Logger.logException(e);
        }
    }

    /**
     * Gets an object type DataWrapper<T> from the shared preferences.
     *
     * @param key the key.
     * @return the stored wrapper, or an empty one when the key is missing.
     */
    @NonNull
    public <T> DataWrapper<T> getWrapper(String key, Class<T> type) {
        DataWrapper<T> wrapper = new DataWrapper<>();
        try {
            Gson gson;
            String objectStr;
            try {
                gson = new GsonBuilder().create();
                // A missing key returns a freshly created empty wrapper, not null.
                objectStr = preferences.getString(key, null);
                if (objectStr == null) {
                    return wrapper;
                }
                Type typeOfObject = $Gson$Types.newParameterizedTypeWithOwner(null, DataWrapper.class, type);
                wrapper = gson.fromJson(objectStr, typeOfObject);
            } catch (JsonSyntaxException | JsonIOException e) {
                // The retry repeats the same parse, so a persistent syntax error is thrown again
                // and handled by the outer catch.
                gson = new GsonBuilder().create();
                objectStr = preferences.getString(key, null);
                if (objectStr == null) {
                    return wrapper;
                }
                Type typeOfObject = $Gson$Types.newParameterizedTypeWithOwner(null, DataWrapper.class, type);
                wrapper = gson.fromJson(objectStr, typeOfObject);
            }
        } catch (RuntimeException e) {
            Logger.logException(e);
            LogReporter.report(LogLevel.DEBUG, SdkUtils.exceptionToString(e));
        }
        return wrapper;
    }

    /**
     * Puts an object into the shared preferences inside a {@code DataWrapper}.
     *
     * @param key    the key.
     * @param object the object.
     */
    public <I> void putWrapper(@NonNull String key, @NonNull DataWrapper<I> object) {
        try {
            putObject(key, object, new TypeToken<DataWrapper<I>>() {
            }.getType());
        } catch (RuntimeException e) {
            Logger.logException(e);
        }
    }

    /**
     * Deletes value from the shared preferences.
     *
     * @param key the key.
     */
    public void removeKey(@NonNull String key) {
        editor.remove(key).apply();
    }

    /**
     * Deletes data from the shared preferences by list of keys.
     *
     * @param keys keys.
     */
    public void removeKeys(String... keys) {
        // if less than one key, do nothing.
        if (keys.length < 1) {
            return;
        }
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Checks if a given key is in the shared preferences.
     *
     * @param key the key.
     */
    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    /**
     * Copies the file to the storage directory and saves in the preferences a mark that the file is done loading.
     *
     * @param gzipLocalPath         the path of the source file.
     * @param localFilename         the file name to save.
     * @param doneDownloadingKey    the key that marks the file download as completed.
     * @param timeDownloadedDataKey the key that marks the timestamp of the file download, in milliseconds.
     */
    public void copyFileAndMark(String gzipLocalPath, String localFilename, String doneDownloadingKey, String timeDownloadedDataKey) {
        // The done flag and timestamp are written only after a successful copy, so a failed copy
        // leaves the file marked as not downloaded.
        boolean success = FileUtils.copyFile(storageDirectory, localFilename, gzipLocalPath);
        if (success) {
            putBoolean(doneDownloadingKey, true);
            putLong(timeDownloadedDataKey, System.currentTimeMillis());
        }
    }



}
