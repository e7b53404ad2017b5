package app.common.main.presentation.helpers.recycler.animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the odds list; it animates rows as the default animator does.
 */
public class BettingItemAnimatorPlaceholder extends DefaultItemAnimator {
}
