/*
 * A mutable holder that pairs display text and counts with a display reason.
 */
package app.consent.state;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public class DisplayReasonState {
    public String title;
    public String description;
    public String summary;
    public int count;
    public int index;
    public OTUIDisplayReason displayReason;

    /**
     * Sets only the index; the other fields start as null or zero.
     */
    public DisplayReasonState(int currentIdx) {
        index = currentIdx;
    }
}
