/*
 * Tracks the range of ad network versions that one SDK version supports and judges whether the
 * integrated ad network version falls inside it. The constructor seeds the range through
 * updateMinMaxVersions. Each later accepted call widens the range, recomputes adapterStatus and,
 * on a mismatch, builds adapterMismatchInfo with the range text "min - max". Calls whose SDK
 * version differs from the one given at construction, or whose version string is empty, change
 * nothing.
 */
package com.mibefen.sdk.configuration.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;

import engine.core.internal.AdapterMismatchInfo;
import engine.core.internal.SdkUtils;

/**
 * A data class that contains all the data related to compatibility
 * between supported ad networks version and the SDK's supported versions
 */
public final class SdkVersionSupport {

    private final AdSdk adSdk;
    private final String integratedAdNetworkSdkVersion;
    private final String mibeFenSdkVersion;
    /**
     * Stays null until a range update finds the integrated version outside the range.
     */
    @Nullable
    private AdapterMismatchInfo adapterMismatchInfo;
    @NonNull
    private String maxVersion;
    @NonNull
    private String minVersion;
    private int maxVersionNumber;
    private int minVersionNumber;
    /**
     * Null until the first accepted range update, and stays null if the constructor got an empty
     * minimum version.
     */
    private AdapterStatus adapterStatus;


    public SdkVersionSupport(AdSdk adSdk, String integratedAdNetworkSdkVersion,
                             String mibeFenSdkVersion, String minAdapterVersion) {
        this.adSdk = adSdk;
        this.integratedAdNetworkSdkVersion = integratedAdNetworkSdkVersion;
        this.mibeFenSdkVersion = mibeFenSdkVersion;
        // Empty strings mark the range as unset, so the first accepted version becomes both
        // bounds.
        maxVersion = "";
        minVersion = "";
        updateMinMaxVersions(mibeFenSdkVersion, minAdapterVersion);
    }

    /**
     * Sets the mismatch info when the integrated version is outside the supported range
     */
    private void setAdapterMismatch() {
        if (adapterStatus != null && adapterStatus == AdapterStatus.VERSION_MISMATCH) {
            // The range text uses the stored version strings, not the parsed numbers, so it shows
            // versions as they were given.
            adapterMismatchInfo = new AdapterMismatchInfo(
                    adSdk,
                    integratedAdNetworkSdkVersion,
                    "2.12.1",
                    (minVersion + " - " + maxVersion)
            );
        }
    }

    private void setAdapterStatus() {
        int currentAdapter = SdkUtils.parseVerToInt(integratedAdNetworkSdkVersion).intValue();
        // Both bounds are inclusive: with a parsed range of 3 to 8, an integrated value of 3 or 8
        // gives COMPLETE and 9 gives VERSION_MISMATCH.
        boolean isVersionSupported = currentAdapter <= maxVersionNumber && minVersionNumber <= currentAdapter;
        if (isVersionSupported) {
            adapterStatus = AdapterStatus.COMPLETE;
        } else {
            adapterStatus = AdapterStatus.VERSION_MISMATCH;
        }
    }

    public AdSdk getAdSdk() {
        return adSdk;
    }

    public AdapterMismatchInfo getAdapterMismatchInfo() {
        return adapterMismatchInfo;
    }

    public AdapterStatus getAdapterStatus() {
        return adapterStatus;
    }

    @NonNull
    public String getMaxVersion() {
        return maxVersion;
    }

    @NonNull
    public String getMinVersion() {
        return minVersion;
    }

    /**
     * Updates min and max versions.
     *
     * @param sdkVersion              sdk version the given ad network version belongs to.
     * @param adNetworkVersionNumber  ad network version.
     */
    public void updateMinMaxVersions(String sdkVersion, String adNetworkVersionNumber) {
        if (TextUtils.isEmpty(adNetworkVersionNumber))
            return;
        // Versions listed for another SDK version are ignored, and the status is not recomputed
        // for them.
        if (!sdkVersion.equals(mibeFenSdkVersion))
            return;

        // Widens the range: feeding versions that parse to 5, then 3, then 8 leaves min 3 and max
        // 8, and a later value inside the range changes neither bound.
        if (TextUtils.isEmpty(minVersion)) {
            minVersion = adNetworkVersionNumber;
            minVersionNumber = SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue();
        } else if (SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue() < minVersionNumber) {
            minVersion = adNetworkVersionNumber;
            minVersionNumber = SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue();
        }

        if (TextUtils.isEmpty(maxVersion)) {
            maxVersion = adNetworkVersionNumber;
            maxVersionNumber = SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue();
        } else if (SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue() > maxVersionNumber) {
            maxVersion = adNetworkVersionNumber;
            maxVersionNumber = SdkUtils.parseVerToInt(adNetworkVersionNumber).intValue();
        }
        // Status must be set before the mismatch info, which reads it.
        setAdapterStatus();
        setAdapterMismatch();
    }
}
