package app.datepicker;

import ui.dazn.ScrollerClickListener;
import ui.rating.RatingListener;

/**
 * The home matches list host as its rows see it: the tab navigator the competition and betting
 * rows open pages through, the rating card's listener and the HTML scroller's link handler.
 */
public interface ContentHostCallbacks extends TabFragment, RatingListener, ScrollerClickListener {
}
