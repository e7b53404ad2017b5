/*
 * Checks that the broadcaster passes one PageListener call on to each listener in its set, in the
 * set's iteration order. Each listener is a dynamic proxy that records the calls it receives into
 * a shared list.
 */
package app.analytics.fanout;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

public class AnalyticsLoggerBroadcasterTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Each recorder appends "name method [args]" for every listener call and returns null. Methods
     * declared by Object get their own answers.
     */
    private PageListener recorder(String name) {
        return (PageListener) Proxy.newProxyInstance(PageListener.class.getClassLoader(), new Class<?>[]{PageListener.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // The LinkedHashSet calls hashCode and equals while adding. Identity-based
                        // answers keep the two proxies distinct, whereas returning null there
                        // would fail on unboxing. toString returns the recorder's name.
                        return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : name;
                    }
                    calls.add(name + " " + method.getName() + " " + Arrays.toString(args));
                    return null;
                });
    }

    @Test
    public void everyRegisteredLoggerReceivesTheEvent() {
        // A LinkedHashSet keeps insertion order, which is why the expected list has flurry before
        // debug.
        PageListener broadcaster = new AnalyticsLoggerBroadcaster(new LinkedHashSet<>(Arrays.asList(recorder("flurry"), recorder("debug"))));

        broadcaster.onOpenTeamMatches("Team Matches", "42");

        assertEquals(Arrays.asList("flurry onOpenTeamMatches [Team Matches, 42]", "debug onOpenTeamMatches [Team Matches, 42]"), calls);
    }
}
