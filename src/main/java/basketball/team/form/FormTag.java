/*
 * Marker type that TeamFormFragment implements and hands to the form adapter.
 */
package basketball.team.form;

public interface FormTag {
}
