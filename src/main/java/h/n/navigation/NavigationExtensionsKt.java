/*
 * Static helpers for fragment navigation, formatted strings, layout callbacks and defaulted calls
 * into a preference store and an Rx subscription bridge. One navigation helper hides the fragment
 * already in a container and adds the new one on the back stack. Another finds a fragment's
 * container from its view's parent id and hands that id to a replace action. The $default methods
 * fill in omitted arguments from a bit mask before forwarding to the real call.
 */
package h.n.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.ReplaceFragmentAction;
import ui.overlay.OneShotLayoutListener;
import app.preferences.PreferenceStore;
import app.rx.EmptyUnitAction;
import app.rx.NoOpAction;
import app.rx.NoOpThrowableHandler;
import app.rx.RxSubscriptionBridge;
import app.rx.SilentErrorHandler;
import app.rx.SilentThrowableHandler;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UnknownFormatConversionException;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NavigationExtensionsKt {
    /**
     * Returns the single custom implementation if exactly one is bound, the default if the set is
     * empty, and throws if there are more; for example a set of two entries fails with a message
     * reporting the count 2.
     */
    public static final <Type> Type resolveSingle(Type defaultImplementation, Set<? extends Type> customImplementationsSet) {
        Intrinsics.checkNotNullParameter(customImplementationsSet, "customImplementationsSet");
        boolean atMostOne = true;
        if (customImplementationsSet.size() > 1) {
            atMostOne = false;
        }
        if (atMostOne) {
            Object customImplementation = CollectionsKt.firstOrNull(customImplementationsSet);
            return customImplementation != null ? (Type) customImplementation : defaultImplementation;
        }
        throw new IllegalArgumentException("Multiple (" + customImplementationsSet.size() + ") custom implementations bound in " + customImplementationsSet);
    }

    public static final String getFormattedString(Context $this$getFormattedString, int resID, Object... formatArguments) {
        Intrinsics.checkNotNullParameter($this$getFormattedString, "<this>");
        Intrinsics.checkNotNullParameter(formatArguments, "formatArguments");
        // If the string contains an unknown format conversion, the unformatted resource text is
        // returned instead of failing.
        try {
            String string = $this$getFormattedString.getString(resID, Arrays.copyOf(formatArguments, formatArguments.length));
            Intrinsics.checkNotNullExpressionValue(string, "{\n        getString(resID, *formatArguments)\n    }");
            return string;
        } catch (UnknownFormatConversionException e) {
            String string2 = $this$getFormattedString.getString(resID);
            Intrinsics.checkNotNullExpressionValue(string2, "{\n        getString(resID)\n    }");
            return string2;
        }
    }

    public static final void showFragment(FragmentManager fragmentManager, int containerId, Fragment destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // A null manager makes this a no-op. The fragment already in the container is hidden
        // rather than removed, so popping the back stack shows it again; committing while allowing
        // state loss lets this run after state has been saved.
        if (fragmentManager != null) {
            Fragment current = fragmentManager.findFragmentById(containerId);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            if (current != null) {
                transaction.hide(current);
            }
            transaction.add(containerId, destination).addToBackStack((String) null).commitAllowingStateLoss();
        }
    }

    public static final void popBackStack(FragmentManager $this$popBackStack) {
        // Pops only when there is an entry, so an empty stack or a null manager does nothing.
        if ($this$popBackStack != null && $this$popBackStack.getBackStackEntryCount() > 0) {
            $this$popBackStack.popBackStack();
        }
    }

    public static final void navigateInContainer(Fragment $this$navigateInContainer, Fragment destination) {
        Intrinsics.checkNotNullParameter($this$navigateInContainer, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        ReplaceFragmentAction action = new ReplaceFragmentAction($this$navigateInContainer, destination);
        // -1 marks that no container was found; the action runs only once the fragment's view has
        // a ViewGroup parent whose id is set, since a parent with no id also reads -1.
        int containerId = -1;
        Intrinsics.checkNotNullParameter($this$navigateInContainer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        View view = $this$navigateInContainer.getView();
        ViewGroup $this$updateWith$iv = null;
        ViewParent parent = view == null ? null : view.getParent();
        if (parent instanceof ViewGroup) {
            $this$updateWith$iv = (ViewGroup) parent;
        }
        if ($this$updateWith$iv != null) {
            containerId = $this$updateWith$iv.getId();
        }
        if (containerId != -1) {
            action.invoke(containerId);
        }
    }

    public static final void doOnGlobalLayout(View $this$doOnGlobalLayout, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($this$doOnGlobalLayout, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The listener is handed both the action and the view it is registered on.
        $this$doOnGlobalLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(action, $this$doOnGlobalLayout));
    }

    /**
     * Each set mask bit replaces one argument with null: 1 booleans, 2 longs, 4 ints, 8 strings,
     * 16 the fifth map. For example mask 5 passes null boolean and int maps. putAll takes the maps
     * in the order booleans, strings, ints, longs, then the fifth map, unlike this method's
     * parameters.
     */
    public static void putAllDefaults$default(PreferenceStore preferenceStore, Map booleanMap, Map longMap, Map intMap, Map stringMap, Map floatMap, int mask, Object marker) {
        Map<String, String> stringDefaults;
        Map<String, Integer> intDefaults;
        Map<String, Long> longDefaults;
        Map<String, Boolean> booleanDefaults;
        if ((mask & 1) != 0) {
            booleanDefaults = null;
        } else {
            booleanDefaults = booleanMap;
        }
        if ((mask & 2) != 0) {
            longDefaults = null;
        } else {
            longDefaults = longMap;
        }
        if ((mask & 4) != 0) {
            intDefaults = null;
        } else {
            intDefaults = intMap;
        }
        if ((mask & 8) != 0) {
            stringDefaults = null;
        } else {
            stringDefaults = stringMap;
        }
        int fifthMask = mask & 16;
        // The fifth map is passed as null when its mask bit is set.
        preferenceStore.putAll(booleanDefaults, stringDefaults, intDefaults, longDefaults, fifthMask != 0 ? null : floatMap);
    }

    public static void subscribeCompletableDefaults$default(RxSubscriptionBridge rxSubscriptionBridge, Object key, io.reactivex.Completable completable, Function0 onComplete, Function1 onError, int mask, Object marker) {
        // Mask bits 4 and 8 swap in shared default completion and error handlers; lower bits are
        // not checked, so the key and completable are passed as given.
        if ((mask & 4) != 0) {
            onComplete = EmptyUnitAction.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onError = SilentErrorHandler.INSTANCE;
        }
        rxSubscriptionBridge.subscribeCompletable(key, completable, onComplete, onError);
    }

    public static void subscribeSingleDefaults$default(RxSubscriptionBridge rxSubscriptionBridge, Object key, Observable source, Function1 onItem, Function0 onComplete, Function1 onError, int mask, Object marker) {
        Function1 itemHandler;
        Function0 completeHandler;
        Function1 errorHandler;
        // Bits 4, 8 and 16 replace the item, completion and error handlers with shared default
        // instances; mask 24, for instance, keeps the caller's item handler and defaults the other
        // two.
        if ((mask & 4) != 0) {
            itemHandler = NoOpThrowableHandler.INSTANCE;
        } else {
            itemHandler = onItem;
        }
        if ((mask & 8) != 0) {
            completeHandler = NoOpAction.INSTANCE;
        } else {
            completeHandler = onComplete;
        }
        if ((mask & 16) != 0) {
            errorHandler = SilentThrowableHandler.INSTANCE;
        } else {
            errorHandler = onError;
        }
        rxSubscriptionBridge.subscribe(key, source, itemHandler, completeHandler, errorHandler);
    }
}
