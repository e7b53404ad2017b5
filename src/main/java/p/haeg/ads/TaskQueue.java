package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue<T> {

    /**
     * Lock object used to synchronize access to the internal list of tasks. Ensures that only one thread can
     * modify the list at any given time, preventing race conditions and ensuring thread-safe operations.
     */
    public static final Object lock = new Object();
    /**
     * The queued tasks, guarded by {@link #lock}.
     */
    public final List<T> tasks = new ArrayList<>();


    /**
     * Adds a new task at the end of the queue.
     *
     * @param task The task to add.
     */
    public void add(@NonNull T task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    public int size() {
        synchronized (lock) {
            return tasks.size();
        }
    }

    /**
     * Returns null for an index at or past the end. A negative index still throws
     * IndexOutOfBoundsException.
     */
    @Nullable
    public T get(int index) {
        synchronized (lock) {
            if (tasks.size() <= index) {
                return null;
            }
            return tasks.get(index);
        }
    }

    public void clear() {
        synchronized (lock) {
            tasks.clear();
        }
    }

}
