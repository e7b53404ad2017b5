// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): the
// integration partner's name and version.
package com.iab.omid.library.footballcocom1.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        // This accepts an empty name or version, which the OM SDK rejects.
        return new Partner(name, version);
    }
}
