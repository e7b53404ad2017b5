// Stand-in for an internal class of the WonderPush push SDK (not served by Maven), as
// app/helpers/StringHelpers takes it: the module that provides in-app message layout settings.
package com.wonderpush.sdk.inappmessaging.display.internal.injection.modules;

public final class InflaterConfigModule {
}
