/*
 * Fills the disclosure section of a vendor detail screen from one vendor JSON object. Disclosures
 * and domains are handled independently: each list gets a LinearLayoutManager and its adapter only
 * when the vendor's array for it is non-empty, and either one makes the shared container visible.
 * The container is set GONE only when the vendor object itself is null or empty. A JSONException
 * while reading the arrays is logged rather than rethrown.
 */
package app.ui.banner;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.consent.JsonUtils;
import app.helpers.StringHelpers;
import app.onetrust.consent.details.DisclosureAdapter;
import app.onetrust.consent.details.DomainAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DisclosureDetailsCallback implements VendorDetailFragment.DisclosureCallback {
    public final VendorDetailFragment fragment;
    public final JSONObject disclosureStrings;
    public final JSONObject domainStrings;

    @Override
    public final void showDisclosures(JSONObject selectedVendor) {
        VendorDetailFragment detailFragment = this.fragment;
        JSONObject disclosureStrings = this.disclosureStrings;
        JSONObject domainStrings = this.domainStrings;
        // Built before the checks and used only when disclosures exist; it receives the whole
        // vendor object rather than the array.
        DisclosureAdapter disclosureAdapter = new DisclosureAdapter(selectedVendor, detailFragment.vendorDetailsProperty, detailFragment.otConfiguration, disclosureStrings);
        try {
            if (JsonUtils.isNullOrEmpty(selectedVendor)) {
                detailFragment.disclosureContainer.setVisibility(View.GONE);
            }
            if (!JsonUtils.isNullOrEmpty(selectedVendor)) {
                if (selectedVendor.has("disclosures")) {
                    JSONArray jArray = selectedVendor.getJSONArray("disclosures");
                    // A present but empty disclosures array leaves the container and title
                    // visibility unchanged here; domains can still reveal the container below.
                    if (jArray.length() > 0) {
                        detailFragment.disclosureContainer.setVisibility(View.VISIBLE);
                        detailFragment.disclosuresTitle.setVisibility(View.VISIBLE);
                        detailFragment.disclosuresList.setLayoutManager(new LinearLayoutManager(detailFragment.context));
                        detailFragment.disclosuresList.setAdapter(disclosureAdapter);
                    }
                }
            }
            // Defaults to an empty array so that a vendor without domains skips the domain
            // section.
            JSONArray domainsArray = new JSONArray();
            if (selectedVendor.has("domains")) {
                domainsArray = selectedVendor.getJSONArray("domains");
            }
            if (!JsonUtils.isNullOrEmpty(domainsArray)) {
                detailFragment.disclosureContainer.setVisibility(View.VISIBLE);
                detailFragment.domainsTitle.setVisibility(View.VISIBLE);
                // The domain title text comes from the PCVLSDomainsUsed key; optString yields an
                // empty string when the key is absent.
                detailFragment.domainsTitle.setText(domainStrings.optString("PCVLSDomainsUsed"));
                DomainAdapter domainAdapter = new DomainAdapter(domainsArray, domainStrings, detailFragment.otConfiguration);
                detailFragment.domainsList.setLayoutManager(new LinearLayoutManager(detailFragment.context));
                detailFragment.domainsList.setAdapter(domainAdapter);
                return;
            }
            return;
        } catch (JSONException e) {
            StringHelpers.logException("showVendorDisclosureDetails: ", e, 6, "VendorDetail");
        }
    }

    public DisclosureDetailsCallback(VendorDetailFragment fragment, JSONObject disclosureStrings, JSONObject domainStrings) {
        this.fragment = fragment;
        this.disclosureStrings = disclosureStrings;
        this.domainStrings = domainStrings;
    }
}
