package app.auth.facebook2;

import com.facebook.Profile;
import com.nornera.facebook.data.model.FacebookUser;

/**
 * Reads the signed-in Facebook profile as a FacebookUser; the profile name is offered as the user
 * name, which the name dialog lets the user change.
 */
public final class FacebookHelper {

    public FacebookUser toFacebookUser(Profile profile) {
        // No profile or no id gives an empty FacebookUser rather than null.
        if (profile == null || profile.getId() == null) {
            return new FacebookUser();
        }
        String name = profile.getName();
        // A missing name becomes empty text, never null.
        return new FacebookUser(profile.getId(), name != null ? name : "");
    }
}
