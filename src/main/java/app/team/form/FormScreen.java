/*
 * Type the form tab passes to FormMatchDelegate; it declares nothing.
 */
package app.team.form;

public interface FormScreen {
}
