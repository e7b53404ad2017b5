/*
 * Reads lookup details for ads from the "banner" section of a JSON config. The constructor picks
 * that section and keeps an empty JSONObject when the input is null or has no "banner", then
 * parseAll deserializes the "wv", "listener", "ad_obj", "cid" and "cview" sub-objects with Gson.
 * Any missing key gets an empty detail object, so after construction every field holds a non-null
 * value.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ChartboostAdConfig {

	/**
	 * Holds the details parsed from "ad_obj".
	 */
	public RefGenericConfigAdNetworksDetails cidConfig;
	/**
	 * Holds the string details parsed from "cid".
	 */
	public RefStringConfigAdNetworksDetails listenerConfig;
	/**
	 * Holds the details parsed from "wv".
	 */
	public RefGenericConfigAdNetworksDetails webViewConfig;
	/**
	 * Holds the details parsed from "listener".
	 */
	public RefGenericConfigAdNetworksDetails cviewConfig;
	/**
	 * Holds the details parsed from "cview".
	 */
	public RefGenericConfigAdNetworksDetails iviewConfig;
	/**
	 * The Gson instance that every parse method uses for deserializing.
	 */
	public final Gson adObjConfig = h.c.a.a.a_2.Y();
	/**
	 * Starts empty so every optJSONObject lookup returns null and the parse methods fall back to
	 * default objects.
	 */
	public JSONObject json = new JSONObject();

	/**
	 * Returns the "ad_obj" details.
	 */
	public RefGenericConfigAdNetworksDetails getAdObjConfig() {
		return cidConfig;
	}

	/**
	 * Returns the "cview" details.
	 */
	public RefGenericConfigAdNetworksDetails getCviewConfig() {
		return iviewConfig;
	}

	/**
	 * Returns the "cid" details.
	 */
	public RefStringConfigAdNetworksDetails getCidConfig() {
		return listenerConfig;
	}

	public ChartboostAdConfig(@Nullable JSONObject json) {
		// Only the "banner" section is read; other top-level keys are ignored.
		if (json != null && json.optJSONObject("banner") != null) {
			this.json = json.optJSONObject("banner");
		}
		// Runs after json is chosen, because each parse method reads from it.
		parseAll();
	}

	@NonNull
	public RefGenericConfigAdNetworksDetails getWebViewConfig() {
		return webViewConfig;
	}

	public final void parseAdObjConfig() {
		JSONObject adObjConfig = json.optJSONObject("ad_obj");
		if (adObjConfig == null) {
			this.cidConfig = new RefGenericConfigAdNetworksDetails();
		} else {
			this.cidConfig = this.adObjConfig.fromJson(adObjConfig.toString(), RefGenericConfigAdNetworksDetails.class);
		}
	}

	public final void parseCviewConfig() {
		JSONObject iviewConfig = json.optJSONObject("cview");
		if (iviewConfig == null) {
			this.iviewConfig = new RefGenericConfigAdNetworksDetails();
		} else {
			this.iviewConfig = this.adObjConfig.fromJson(iviewConfig.toString(), RefGenericConfigAdNetworksDetails.class);
		}
	}

	public final void parseCidConfig() {
		JSONObject listenerConfig = json.optJSONObject("cid");
		if (listenerConfig == null) {
			this.listenerConfig = new RefStringConfigAdNetworksDetails();
		} else {
			this.listenerConfig = this.adObjConfig.fromJson(listenerConfig.toString(), RefStringConfigAdNetworksDetails.class);
		}
	}

	public final void parseListenerConfig() {
		JSONObject cviewConfig = json.optJSONObject("listener");
		if (cviewConfig == null) {
			this.cviewConfig = new RefGenericConfigAdNetworksDetails();
		} else {
			this.cviewConfig = this.adObjConfig.fromJson(cviewConfig.toString(), RefGenericConfigAdNetworksDetails.class);
		}
	}

	public final void parseAll() {
		parseWebViewConfig();
		parseListenerConfig();
		parseAdObjConfig();
		parseCidConfig();
		parseCviewConfig();
	}

	public final void parseWebViewConfig() {
		JSONObject webViewObject = json.optJSONObject("wv");
		if (webViewObject == null) {
			this.webViewConfig = new RefGenericConfigAdNetworksDetails();
		} else {
			this.webViewConfig = this.adObjConfig.fromJson(webViewObject.toString(), RefGenericConfigAdNetworksDetails.class);
		}
	}


}
