package com.evtedor.livescores.ads.dfp;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.ads.AdRequest;
import com.evtedor.livescores.preferences.LocationPreferences;
import com.evtedor.livescores.utils.StringValidator;

public class AdMobRequestBuilder {
  public final AdRequest.Builder requestBuilder;

  private AdMobRequestBuilder(AdRequest.Builder requestBuilder) {
    this.requestBuilder = requestBuilder;
  }

  public static final class Builder {
    public AdRequest.Builder requestBuilder;

    public Builder() {
      requestBuilder = new AdRequest.Builder();
    }

    public Builder addContentUrl(final String contentUrl) {

      // URLs rejected by StringValidator are skipped silently, leaving any earlier content URL in
      // place.
      if (StringValidator.isValid(contentUrl)) {
        requestBuilder.setContentUrl(contentUrl);
      }

      return this;
    }

    public Builder addLocation(Context context) {

      Location location = new Location("");

      // Both coordinates must be stored; otherwise the request still receives a Location, but with
      // default coordinates and no accuracy.
      if (LocationPreferences.getLatitude(context) != null &&
          LocationPreferences.getLongitude(context) != null) {
        location.setLatitude(LocationPreferences.getLatitude(context));
        location.setLongitude(LocationPreferences.getLongitude(context));
        // Accuracy is in metres, so the position is reported as within 100 m.
        location.setAccuracy(100);
      }

      requestBuilder.setLocation(location);
      return this;
    }

    public AdMobRequestBuilder build() {
      return new AdMobRequestBuilder(requestBuilder);
    }
  }
}
