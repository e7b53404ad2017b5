package app.privacy.ui.style;

/**
 * Text style of a privacy screen element, as the consent configuration gives it.
 */
public class TextStyle {
}
