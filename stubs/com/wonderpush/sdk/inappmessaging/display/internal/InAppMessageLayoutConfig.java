// Stand-in for an internal class of the WonderPush push SDK (not served by Maven), as
// app/helpers/StringHelpers makes it: the layout settings of an in-app message. The stand-in shows
// no in-app message, so it holds none.
package com.wonderpush.sdk.inappmessaging.display.internal;

public final class InAppMessageLayoutConfig {
}
