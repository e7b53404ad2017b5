// Stand-in for an internal enum of the Google measurement SDK (obfuscated name, not served by Maven),
// as app/helpers/StringHelpers uses it: the commands whose arguments are checked. No caller names a
// command, so none is listed.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
