/*
 * Presenter contract for the betting widget, declaring nothing beyond what ViewAttacher supplies.
 */
package betting.widget

import app.core.mvp.ViewAttacher

interface BettingWidgetPresenter : ViewAttacher<BettingWidgetView>
