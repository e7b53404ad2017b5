/*
 * Implements ui.overlay.TooltipFactory by turning each named tooltip request into a view built by
 * one of two helpers. Plain-text requests produce a MessageTooltipView shown against the target
 * view with BarPosition.TOP. The region and favourite-match requests produce a TooltipView that
 * also carries an illustration and points at the target. The positioned tooltip is the one case
 * without a target view: it uses BarPosition.BOTTOM and a pointer at a given x. Every call
 * resolves its text from string resources through the passed Context and returns a new view.
 */
package app.matchdetail.nav

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.model.BarPosition
import app.tooltip.MessageTooltipView
import app.tooltip.TooltipData
import app.tooltip.TooltipView
import com.nornera.dependency.ads.R

class TooltipFactory : ui.overlay.TooltipFactory {
    override fun createMyGoalTooltip(context: Context, targetView: View): View {
        return createTooltip(context, R.string.tooltip_my_goal, targetView)
    }

    override fun createCountryPickerTooltip(context: Context, targetView: View): View {
        return createTooltipWithIcon(context, R.string.tooltip_region, R.drawable.illustrationworld, targetView)
    }

    override fun createCompetitionTooltip(context: Context, targetView: View): View {
        return createTooltip(context, R.string.tooltip_competition, targetView)
    }

    override fun createTodayTooltip(context: Context, targetView: View): View {
        return createTooltip(context, R.string.tooltip_today, targetView)
    }

    override fun createCalendarTooltip(context: Context, targetView: View): View {
        return createTooltip(context, R.string.tooltip_calendar, targetView)
    }

    override fun createLiveTooltip(context: Context, targetView: View): View {
        return createTooltip(context, R.string.tooltip_live, targetView)
    }

    override fun createPositionedTooltip(context: Context, pointerX: Int): View {
        val tooltip = MessageTooltipView(context)
        tooltip.setMessage(context.getString(R.string.tooltip_top))
        // With no anchor view, placement rests only on the BOTTOM position and the caller's
        // pointerX.
        tooltip.showWithPointerX(BarPosition.BOTTOM, pointerX)

        return tooltip
    }

    override fun createFavoriteMatchTooltip(context: Context, targetView: View): View {
        return createTooltipWithIcon(context, R.string.tooltip_fav_match, R.drawable.illustrationball, targetView)
    }

    /**
     * Shared by the region and favourite-match tooltips. Unlike createTooltip, it sets no
     * BarPosition and leaves the pointing to setupPointer on the target view.
     */
    fun createTooltipWithIcon(
        context: Context,
        @StringRes messageRes: Int,
        @DrawableRes iconRes: Int,
        targetView: View
    ): TooltipView {
        val tooltip = TooltipView(context)
        tooltip.setContent(TooltipData(context.getString(messageRes), iconRes))
        tooltip.setupPointer(targetView)

        return tooltip
    }

    /**
     * Shared by every plain-text tooltip request; the message is looked up from the resource id
     * each time the method is called.
     */
    fun createTooltip(context: Context, @StringRes messageRes: Int, targetView: View): MessageTooltipView {
        val tooltip = MessageTooltipView(context)
        tooltip.setMessage(context.getString(messageRes))
        tooltip.showWithTarget(BarPosition.TOP, targetView)

        return tooltip
    }

}
