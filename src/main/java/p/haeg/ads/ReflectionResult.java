package p.haeg.ads;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.AbstractCollection;
import java.util.Objects;

import app.helpers.StringHelpers;

public class ReflectionResult<T> {

    public String path;
    public Object parent;
    public T value;
    public int maxDeep;
    @Nullable
    public LimitedStack<CachedFieldEntry> chain;

    public ReflectionResult(T payload,
                            String path,
                            @NonNull LimitedStack<CachedFieldEntry> chain,
                            Object parent,
                            int maxDeep) {
        this(payload, path, parent, maxDeep);
        // The chain is copied so later changes to the caller's stack do not alter this result.
        this.chain = new LimitedStack<>(chain);
    }

    /**
     * Looks up, starting from the given parent, the object reached by the chain without its last
     * {@code limit} entries. Returns null if there is no chain, the limit exceeds its size or the lookup fails.
     */

    @Nullable
    public Object findAtDepth(@NonNull Object parent, int limit) {
        AbstractCollection chain = this.chain;
        if (chain == null) {
            return null;
        }
        // A limit equal to the chain size leaves an empty subchain, so the lookup starts from
        // parent itself.
        if (limit > chain.size()) {
            return null;
        }
        String path = "";
        // The lookup starts from the given parent with an empty path. UNCACHEABLE keeps this
        // partial lookup out of any reflection cache.
        ResultHolder<Object> rh = FieldPathSearch.findByPath(ReflectionId.UNCACHEABLE, Object.class, parent, path, this.chain.subStack(0, this.chain.size() - limit), false);
        if (!rh.isSuccess()) {
            return null;
        }
        return rh.getPayload();
    }

    /**
     * get the instance directly holding the target object
     *
     * @return (Object) holding instance
     */

    public Object getParent() {
        return parent;
    }

    /**
     * get the path of fields to the target object
     *
     * @return (String) path to target object
     */

    public String getPath() {
        return path;
    }

    /**
     * get the stack of the field entry chain into the target object
     *
     * @return (LimitedStack<CachedFieldEntry>) stack of fields
     */

    @Nullable
    public LimitedStack<CachedFieldEntry> getChain() {
        return chain;
    }

    /**
     * get the target object
     *
     * @return (T) target
     */

    public T getValue() {
        return value;
    }

    /**
     * Equality and hash use only the target value; path, parent, chain and depth are ignored, so
     * results reaching the same object by different paths compare equal.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReflectionResult<?> that = (ReflectionResult<?>) o;
        return Objects.equals(value, that.value);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelpers.newBuilderFrom("ReflectionResult{max deep=")
                .append(maxDeep)
                .append(",\npath='");
        StringHelpers.appendCharSeparated(sb, path, '\'', ",\nparent=");

        return StringHelpers.appendObjectString(sb.append(parent).append(",\nobject="), value, "\n}");
    }

    /**
     * Leaves all fields unset, with chain null, so findAtDepth returns null.
     */
    public ReflectionResult() {
    }

    public ReflectionResult(T payload, String path, Object parent, int maxDeep) {
        this.value = payload;
        this.path = path;
        this.parent = parent;
        this.maxDeep = maxDeep;
    }
}
