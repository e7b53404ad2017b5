package app.auth.facebook2;

import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collection;

/**
 * The Facebook login manager together with the read permissions a login asks for.
 */
public final class FacebookLoginPermissions {
    /**
     * Fixed size: Arrays.asList rejects add and remove, so this list cannot grow or shrink.
     */
    public static final Collection<String> READ_PERMISSIONS = Arrays.asList("public_profile", "email");

    public final LoginManager loginManager;

    public FacebookLoginPermissions(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
