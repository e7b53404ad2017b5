/*
 * Resolves an object of a requested type by replaying a cached chain of reflective field steps
 * from a caller object. find fetches the chain for a ReflectionId and lowercases the optional
 * value hash. It then calls findByPath when the first entry is a root entry, which reads each
 * entry's stored Field directly, and findInPath otherwise, which matches entries against the
 * fields present on each object. Both walk the entries in order and descend into collections,
 * child views, arrays, map keys or values, proxy handlers and weak or atomic references by
 * recursing on the remaining entries. A match found inside a container reports the container as
 * its result.
 */
package p.haeg.ads;

import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.utils.CachedFieldType;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows cached reflective field paths to locate an object of a requested type.
 */
public class FieldPathSearch {

    /**
     * Ordinary exceptions do not escape this method. Any Exception is logged, reported as an SDK
     * exception event and turned into a failure holder that carries the original caller, and a
     * missing or empty chain gets the same failure holder.
     */
    @NonNull
    public static ResultHolder find(
            @NonNull ReflectionId reflectionId,
            @NonNull Class<?> type,
            @NonNull Object caller,
            @NonNull CachedFieldsProvider cachedFieldsProvider,
            String objValueHash,
            boolean recursion)
    {
        try {
            LimitedStack<CachedFieldEntry> cachedFields = cachedFieldsProvider.getCachedFields(reflectionId);
            // A null or empty chain means nothing is cached for this id, so failure is returned at
            // once with the caller as its result.
            if (cachedFields == null || cachedFields.isEmpty()) {
                return new ResultHolder(false, reflectionId, caller);
            }

            // The hash is lowercased with Locale.US so the mapping does not depend on the device
            // locale. A null or empty hash is passed on unchanged. findInPath lowercases only the
            // candidate string, so this step is what makes its contains check case-insensitive.
            String hashToLowerCase = objValueHash;
            if (!TextUtils.isEmpty(objValueHash)) {
                hashToLowerCase = objValueHash.toLowerCase(Locale.US);
            }

            // Root-anchored chains are replayed through their stored Field objects, and this
            // branch passes false rather than the recursion argument.
            if (startsWithMatch(cachedFields)) {
                return findByPath(
                        reflectionId,
                        type,
                        caller,
                        hashToLowerCase,
                        cachedFields,
                        false
                );
            }
            else {
                // Otherwise fields are found by matching, and recursion is forwarded to
                // ReflectionUtils.getFields at every level.
                return findInPath(
                        reflectionId,
                        type,
                        caller,
                        cachedFieldsProvider,
                        cachedFields,
                        hashToLowerCase,
                        recursion
                );
            }
        } catch (Exception e) {
            // Both walkers swallow their own exceptions, so only errors from this method's own
            // steps, such as the provider call, reach here.
            Logger2.log(e);
            Analytics2.INSTANCE.report(e, "saved_exception", EventType.SDK_EXCEPTION, "exception", null);
        }

        return new ResultHolder(false, reflectionId, caller);
    }

    /**
     * Walks cachedFields in order from caller. For each entry it scans the current object's fields
     * from ReflectionUtils.getFields, takes the first field with a non-empty name that the entry
     * matches, records it on the entry and follows it according to the entry's field type. An
     * entry with no matching field leaves the current object unchanged, so the next entry is tried
     * on the same object. objValueHash must already be lowercase, because only the candidate is
     * lowercased. Exceptions and OutOfMemoryError are swallowed and give a failure that holds the
     * original caller.
     */
    @NonNull
    public static ResultHolder findInPath(
            @NonNull ReflectionId reflectionId,
            @NonNull Class<?> type,
            @NonNull Object caller,
            @NonNull CachedFieldsProvider cachedFieldsProvider,
            @NonNull LimitedStack<CachedFieldEntry> cachedFields,
            String objValueHash,
            boolean recursion)
    {
        // tmpCaller is the object the walk currently stands on; caller is kept unchanged for the
        // failure result.
        Object tmpCaller = caller;
        try{
            for (int startIndex = 0; startIndex < cachedFields.size(); startIndex++) {
                CachedFieldEntry cachedFieldEntry = cachedFields.get(startIndex);
                // The label lets each case leave the field scan as soon as one matching field has
                // been handled, which moves the walk to the next cached entry.
                fieldsForLabel:
                for (Field field : ReflectionUtils.getFields(tmpCaller, recursion, false)) {
                    if (TextUtils.isEmpty(field.getName()) || !cachedFieldEntry.matches(field)) {
                        continue;
                    }
                    // record runs before the field is read, so it happens even when the read then
                    // throws or yields null.
                    cachedFieldEntry.record(field);
                    // A fresh copy is made for each matched field and holds only the entries after
                    // the current one. For example, with entries [A, B, C, D] and B a COLLECTION,
                    // stackCopy is [C, D] and every element of B's collection is walked starting
                    // from C.
                    LimitedStack<CachedFieldEntry> stackCopy = new LimitedStack<>();
                    inner:
                    switch (cachedFieldEntry.getFieldType()) {
                        case REGULAR:
                            //skip MessageQueue being passed and returned
                            if (tmpCaller instanceof MessageQueue) {
                                return new ResultHolder(false, reflectionId, tmpCaller);
                            }
                            // A plain step: the field's value, possibly null, becomes the object
                            // the next entry is applied to.
                            tmpCaller = ReflectionUtils.readField(tmpCaller, field);
                            break fieldsForLabel;
                        case COLLECTION:
                            Collection<?> collection = (Collection<?>) ReflectionUtils.readField(tmpCaller, field);
                            if (collection == null) {
                                // break inner leaves only the switch and reaches the line that
                                // clears tmpCaller, so a null container cannot be reported as the
                                // found object.
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                            // Elements are tried in iteration order and the first successful
                            // sub-walk wins. Its result is replaced with the collection, so the
                            // caller receives the container rather than the element.
                            for (Object i : collection) {
                                ResultHolder pathResultHolder = findInPath(
                                        reflectionId,
                                        type,
                                        i,
                                        cachedFieldsProvider,
                                        stackCopy,
                                        objValueHash,
                                        recursion
                                );
                                if (pathResultHolder.isSuccess()) {
                                    pathResultHolder.setResult(collection);
                                    return pathResultHolder;
                                }
                            }
                            // When no element succeeds, tmpCaller is still the object holding the
                            // collection, and the outer loop applies the next entry to that same
                            // object.
                            break fieldsForLabel;
                        case CHILD_VIEW:
                            ViewGroup viewGroup = (ViewGroup) ReflectionUtils.readField(tmpCaller, field);
                            if (viewGroup == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size() ));

                            // Children are visited by index from 0 to getChildCount() - 1, and
                            // null children are skipped.
                            int count = viewGroup.getChildCount();
                            for (int i = 0; i < count; i++) {
                                View childView = viewGroup.getChildAt(i);
                                if (childView != null) {
                                    ResultHolder pathResultHolder = findInPath(
                                            reflectionId,
                                            type,
                                            childView,
                                            cachedFieldsProvider,
                                            stackCopy,
                                            objValueHash,
                                            recursion
                                    );
                                    if (pathResultHolder.isSuccess()) {
                                        // For child views and object arrays the result is set to
                                        // the container itself.
                                        pathResultHolder.setResult(viewGroup);
                                        return pathResultHolder;
                                    }
                                }
                            }
                            break fieldsForLabel;
                        case OBJECT_ARRAY:
                            // Arrays follow the collection rule: the first element whose sub-walk
                            // succeeds wins, and the array becomes the result.
                            Object[] objectArray = (Object[]) ReflectionUtils.readField(tmpCaller, field);
                            if (objectArray == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                            for (Object i : objectArray) {
                                ResultHolder pathResultHolder = findInPath(
                                        reflectionId,
                                        type,
                                        i,
                                        cachedFieldsProvider,
                                        stackCopy,
                                        objValueHash,
                                        recursion
                                );
                                if (pathResultHolder.isSuccess()) {
                                    pathResultHolder.setResult(objectArray);
                                    return pathResultHolder;
                                }
                            }
                            break fieldsForLabel;
                        case MAP_KEY:
                            Map<?, ?> mapKey = (Map<?, ?>) ReflectionUtils.readField(tmpCaller, field);
                            if (mapKey == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                            // Only the keys are walked here; on success the whole map becomes the
                            // result.
                            for (Map.Entry<?, ?> i : mapKey.entrySet()) {
                                ResultHolder pathResultHolder = findInPath(
                                        reflectionId,
                                        type,
                                        i.getKey(),
                                        cachedFieldsProvider,
                                        stackCopy,
                                        objValueHash,
                                        recursion
                                );
                                if (pathResultHolder.isSuccess()) {
                                    pathResultHolder.setResult(mapKey);
                                    return pathResultHolder;
                                }
                            }
                            break fieldsForLabel;
                        case MAP_VALUE:
                            Map<?, ?> mapValue = (Map<?, ?>) ReflectionUtils.readField(tmpCaller, field);
                            if (mapValue == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                            // Only the values are walked here; on success the whole map becomes
                            // the result.
                            for (Map.Entry<?, ?> i : mapValue.entrySet()) {
                                ResultHolder pathResultHolder = findInPath(
                                        reflectionId,
                                        type,
                                        i.getValue(),
                                        cachedFieldsProvider,
                                        stackCopy,
                                        objValueHash,
                                        recursion
                                );
                                if (pathResultHolder.isSuccess()) {
                                    pathResultHolder.setResult(mapValue);
                                    return pathResultHolder;
                                }
                            }
                            break fieldsForLabel;
                        case PROXY:
                            Proxy proxy = (Proxy) ReflectionUtils.readField(tmpCaller, field);
                            if (proxy == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                            // The walk continues inside the proxy's InvocationHandler. On success
                            // the result becomes the object that holds the proxy field, not the
                            // proxy or its handler.
                            ResultHolder pathResultHolder = findInPath(
                                    reflectionId,
                                    type,
                                    Proxy.getInvocationHandler(proxy),
                                    cachedFieldsProvider,
                                    stackCopy,
                                    objValueHash,
                                    recursion
                            );
                            if (pathResultHolder.isSuccess()) {
                                pathResultHolder.setResult(tmpCaller);
                                return pathResultHolder;
                            }
                            break fieldsForLabel;
                        case WEAKREFERENCE:
                            WeakReference<?> weakReference = (WeakReference<?>) ReflectionUtils.readField(tmpCaller, field);
                            // A cleared referent is treated like a null field and goes through
                            // break inner.
                            if (weakReference == null || weakReference.get() == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                            ResultHolder weakReferenceHolder = findInPath(
                                    reflectionId,
                                    type,
                                    weakReference.get(),
                                    cachedFieldsProvider,
                                    stackCopy,
                                    objValueHash,
                                    recursion
                            );
                            if (weakReferenceHolder.isSuccess()) {
                                // On success the result is the object holding the reference field,
                                // not the referent.
                                weakReferenceHolder.setResult(tmpCaller);
                                return weakReferenceHolder;
                            }
                            break fieldsForLabel;
                        case ATOMICREFERENCE:
                            AtomicReference<?> atomicRefRCallBack = (AtomicReference<?>) ReflectionUtils.readField(tmpCaller, field);
                            // An empty AtomicReference is treated like a null field, the same way
                            // a cleared WeakReference is.
                            if (atomicRefRCallBack == null || atomicRefRCallBack.get() == null) {
                                break inner;
                            }
                            stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                            ResultHolder atomicRefHolder = findInPath(
                                    reflectionId,
                                    type,
                                    atomicRefRCallBack.get(),
                                    cachedFieldsProvider,
                                    stackCopy,
                                    objValueHash,
                                    recursion
                            );
                            if (atomicRefHolder.isSuccess()) {
                                atomicRefHolder.setResult(tmpCaller);
                                return atomicRefHolder;
                            }
                            break fieldsForLabel;
                        default:
                            // Unknown field types end the scan for this entry without changing the
                            // current object.
                            break fieldsForLabel;
                    }
                    // This line is reached only through break inner after a null container or
                    // reference. It clears the current object, and type.isInstance(null) is false.
                    tmpCaller = null;
                }
            }
            // Success needs the final object to be of the requested type. When a hash is given and
            // the object is a String, the lowercased string must also contain the hash; for
            // example, hash "ab12" matches "XAB12Y". Non-String objects succeed on type alone,
            // even when a hash is given.
            if (type.isInstance(tmpCaller)) {
                if (objValueHash != null && tmpCaller instanceof String) {
                    if (((String) tmpCaller).toLowerCase(Locale.US).contains(objValueHash)) {
                        return new ResultHolder(true, reflectionId, tmpCaller);
                    }
                } else {
                    return new ResultHolder(true, reflectionId, tmpCaller);
                }
            }
        } catch (Exception | OutOfMemoryError ignored) {
        }
        // Failure carries the original caller, not the last object reached.
        return new ResultHolder(false, reflectionId, caller);
    }

    /**
     * Replays a root-anchored chain using each entry's stored Field, with no name matching or
     * recording. The walk stops as soon as the current object becomes null. Success depends only
     * on the type of the final object: objValueHash is passed down to nested calls, but no string
     * check is made here. Exceptions and OutOfMemoryError give a failure that holds the original
     * caller.
     */
    @NonNull
    public static ResultHolder findByPath(
            @NonNull ReflectionId reflectionId,
            @NonNull Class<?> type,
            @NonNull Object caller,
            String objValueHash,
            @NonNull LimitedStack<CachedFieldEntry> cachedFields,
            boolean recursion)
    {
        Object tmpCaller = caller;
        try {
            for (int startIndex = 0; startIndex < cachedFields.size(); startIndex++) {
                // A null current object ends the replay; type.isInstance(null) is false, so the
                // result is a failure.
                if (tmpCaller == null) {
                    break;
                }

                Field field = cachedFields.get(startIndex).getField();
                CachedFieldType cachedFieldType = cachedFields.get(startIndex).getFieldType();
                LimitedStack<CachedFieldEntry> stackCopy = new LimitedStack<>();
                // Inside this switch, continue moves to the next entry and keeps tmpCaller. break
                // leaves the switch and reaches the line that sets tmpCaller to null.
                switch (cachedFieldType) {
                    case REGULAR:
                        //skip MessageQueue being passed and returned
                        if (tmpCaller instanceof MessageQueue) {
                            return new ResultHolder(false, reflectionId, tmpCaller);
                        }
                        // The field value becomes the current object. If it is null, the check at
                        // the top of the next iteration ends the loop.
                        tmpCaller = ReflectionUtils.readField(tmpCaller, field);
                        continue;
                    case COLLECTION:
                        Collection<?> collection = (Collection<?>) ReflectionUtils.readField(tmpCaller, field);
                        if (collection == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                        // The first element whose replay of the remaining entries succeeds wins,
                        // and the collection replaces it as the result.
                        for (Object i : collection) {
                            ResultHolder pathResultHolder = findByPath(
                                    reflectionId,
                                    type,
                                    i,
                                    objValueHash,
                                    stackCopy,
                                    true
                            );
                            if (pathResultHolder.isSuccess()) {
                                pathResultHolder.setResult(collection);
                                return pathResultHolder;
                            }
                        }
                        // If no element succeeds, the holder object stays current and the next
                        // entry's Field is read from it.
                        continue;
                    case CHILD_VIEW:
                        ViewGroup viewGroup = (ViewGroup) ReflectionUtils.readField(tmpCaller, field);
                        if (viewGroup == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                        int count = viewGroup.getChildCount();
                        // Children are visited by index, and null children are skipped.
                        for (int i = 0; i < count; i++) {
                            View childView = viewGroup.getChildAt(i);
                            if (childView != null) {
                                ResultHolder pathResultHolder = findByPath(
                                        reflectionId,
                                        type,
                                        childView,
                                        objValueHash,
                                        stackCopy,
                                        true
                                );
                                if (pathResultHolder.isSuccess()) {
                                    pathResultHolder.setResult(viewGroup);
                                    return pathResultHolder;
                                }
                            }
                        }
                        continue;
                    case OBJECT_ARRAY:
                        Object[] objectArray = (Object[]) ReflectionUtils.readField(tmpCaller, field);
                        if (objectArray == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                        for (Object i : objectArray) {
                            ResultHolder pathResultHolder = findByPath(
                                    reflectionId,
                                    type,
                                    i,
                                    objValueHash,
                                    stackCopy,
                                    true
                            );
                            if (pathResultHolder.isSuccess()) {
                                pathResultHolder.setResult(objectArray);
                                return pathResultHolder;
                            }
                        }
                        continue;
                    case MAP_KEY:
                        Map<?, ?> mapKey = (Map<?, ?>) ReflectionUtils.readField(tmpCaller, field);
                        if (mapKey == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                        // Only the keys are replayed here; on success the map becomes the result.
                        for (Map.Entry<?, ?> i : mapKey.entrySet()) {
                            ResultHolder pathResultHolder = findByPath(
                                    reflectionId,
                                    type,
                                    i.getKey(),
                                    objValueHash,
                                    stackCopy,
                                    true
                            );
                            if (pathResultHolder.isSuccess()) {
                                pathResultHolder.setResult(mapKey);
                                return pathResultHolder;
                            }
                        }
                        continue;
                    case MAP_VALUE:
                        Map<?, ?> mapValue = (Map<?, ?>) ReflectionUtils.readField(tmpCaller, field);
                        if (mapValue == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));

                        // Only the values are replayed here; on success the map becomes the
                        // result.
                        for (Map.Entry<?, ?> i : mapValue.entrySet()) {
                            ResultHolder pathResultHolder = findByPath(
                                    reflectionId,
                                    type,
                                    i.getValue(),
                                    objValueHash,
                                    stackCopy,
                                    true
                            );
                            if (pathResultHolder.isSuccess()) {
                                pathResultHolder.setResult(mapValue);
                                return pathResultHolder;
                            }
                        }
                        continue;
                    case PROXY:
                        Proxy proxy = (Proxy) ReflectionUtils.readField(tmpCaller, field);
                        if (proxy == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                        // The replay continues inside the proxy's InvocationHandler. On success
                        // the result is the object holding the proxy field.
                        ResultHolder pathResultHolder = findByPath(
                                reflectionId,
                                type,
                                Proxy.getInvocationHandler(proxy),
                                objValueHash,
                                stackCopy,
                                false
                        );
                        if (pathResultHolder.isSuccess()) {
                            pathResultHolder.setResult(tmpCaller);
                            return pathResultHolder;
                        }
                        continue;
                    case WEAKREFERENCE:
                        WeakReference<?> weakReference = (WeakReference<?>) ReflectionUtils.readField(tmpCaller, field);
                        // A cleared referent is treated like a null field: break leads to
                        // tmpCaller being set to null.
                        if (weakReference == null || weakReference.get() == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                        ResultHolder weakReferenceHolder = findByPath(
                                reflectionId,
                                type,
                                weakReference.get(),
                                objValueHash,
                                stackCopy,
                                false
                        );
                        if (weakReferenceHolder.isSuccess()) {
                            weakReferenceHolder.setResult(tmpCaller);
                            return weakReferenceHolder;
                        }
                        continue;
                    case ATOMICREFERENCE:
                        AtomicReference<?> atomicRefRCallBack = (AtomicReference<?>) ReflectionUtils.readField(tmpCaller, field);
                        if (atomicRefRCallBack == null || atomicRefRCallBack.get() == null) {
                            break;
                        }
                        stackCopy.addAll(cachedFields.subList(startIndex + 1, cachedFields.size()));
                        ResultHolder atomicRefHolder = findByPath(
                                reflectionId,
                                type,
                                atomicRefRCallBack.get(),
                                objValueHash,
                                stackCopy,
                                false
                        );
                        if (atomicRefHolder.isSuccess()) {
                            atomicRefHolder.setResult(tmpCaller);
                            return atomicRefHolder;
                        }
                        continue;
                    // Unknown types are skipped and the current object stays.
                    default:
                        continue;
                }
                // Only null containers and empty references reach this line. The null then stops
                // the loop at the next check.
                tmpCaller = null;
            }
            if (type.isInstance(tmpCaller)) {
                return new ResultHolder(true, reflectionId, tmpCaller);
            }
        } catch (Exception | OutOfMemoryError ignored) {
        }
        return new ResultHolder(false, reflectionId, caller);
    }

    /**
     * Returns true only when the chain's first entry is a root entry. A null or empty chain gives
     * false.
     */
    public static boolean startsWithMatch(@Nullable LimitedStack<CachedFieldEntry> entries) {
        boolean startsWithMatch;
        if (entries == null || entries.isEmpty()) {
            startsWithMatch = false;
        } else {
            startsWithMatch = entries.get(0).isRoot();
        }

        return startsWithMatch;
    }
}
