/*
 * Ties the Facebook login contract to attaching and detaching a FacebookLoginView.
 */
package facebook.login

import app.core.mvp.ViewAttacher

interface FacebookLoginContract : ViewAttacher<FacebookLoginView>
