/*
 * Renders one player row of a match lineup: the player's name, a circular photo, letter initials
 * and a line of event icons with their descriptions. bind builds one styled text per event kind
 * from the events that name this player, joins them in a fixed order, and then measures the name
 * and the events together to choose between the inline events view and the separate larger one.
 * Each holder's init writes the two typefaces kept in the companion object, and styleEventSpans
 * reads them, so every row shares them. A click forwards the PlayerContent stored by the last
 * successful bind to the listener.
 */
package app.lineup.delegates

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.helpers.StringHelpers
import app.lineup.presentation.MatchLineupsListener
import app.tooltip2.CircleCropTransformation
import app.tooltip2.LetterSpacingSpan
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.events.EventContent.EventType as PlayerEventType
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPlayerRow
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan
import perform.goal.android.ui.main.GoalTextView
import com.bumptech.glide.Glide

class LineupsPlayerDelegate(private val mListener: MatchLineupsListener) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is LineupsPlayerRow

    /**
     * The casts rely on this holder having been created for a position that isForViewType
     * accepted; any other pairing throws ClassCastException.
     */
    override fun bindViewHolder(items: List<Any>, position: Int, holder: BindableViewHolder<*>) =
        (holder as PlayerViewHolder).bind(items[position] as LineupsPlayerRow)

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<LineupsPlayerRow> {
        return PlayerViewHolder(parent, mListener)
    }

    class PlayerViewHolder(parent: ViewGroup, private val listener: MatchLineupsListener?) : BindableViewHolder<LineupsPlayerRow>(parent, R.layout.lineup_player_row), View.OnClickListener {
        private val pictureView = itemView.findViewById<ImageView>(R.id.lineup_row_pic_player)
        private val pictureContainer = itemView.findViewById<RelativeLayout>(R.id.lineup_row_pic_container)
        private val initialView = itemView.findViewById<GoalTextView>(R.id.lineup_row_initial)
        private val numberView = itemView.findViewById<GoalTextView>(R.id.lineup_row_number)
        private val nameView = itemView.findViewById<GoalTextView>(R.id.lineup_row_name)
        private val eventsView = itemView.findViewById<GoalTextView>(R.id.lineup_row_events)
        private val bigEventsView = itemView.findViewById<GoalTextView>(R.id.lineup_row_big_events)
        private val containerView = itemView.findViewById<LinearLayout>(R.id.lineup_row_container)
        /**
         * Set on a successful bind and read by onClick; a row skipped by the id and name check
         * clears it.
         */
        private var playerContent: PlayerContent? = null

        init {
            // The holder itself handles clicks for the whole row view, so a tap anywhere on the
            // row reaches onClick.
            itemView.setOnClickListener(this)
            // The row starts with no image and shows nothing until Glide delivers the photo or the
            // placeholder.
            pictureView.setImageDrawable(null)

            // The larger events view stays hidden until a bind finds that the events are too wide
            // to sit beside the name.
            bigEventsView.visibility = View.GONE

            // These lines overwrite the companion's shared typefaces each time a holder is
            // created. Because init finishes before any bind, the typefaces are set before
            // styleEventSpans reads them.
            goalTypeface = AppUtils.getTypeface(context, context.getString(R.string.font_goal))
            regularTypeface = AppUtils.getTypeface(context, context.getString(R.string.font_regular))
        }

        override fun bind(item: LineupsPlayerRow) {
            // A null lineup member leaves the row as last bound; an invalid id or name clears it.
            item.lineupMember?.let { lineupMember ->
                if (!InputUtils.isNotEmptyString(lineupMember.playerId) || !InputUtils.isNotEmptyString(lineupMember.name)) {
                    playerContent = null
                    nameView.text = ""
                    numberView.text = ""
                    initialView.text = ""
                    eventsView.text = ""
                    bigEventsView.visibility = View.GONE
                    // Cancels any pending load into pictureView, so a late image for the
                    // previously bound player cannot appear on this cleared row.
                    Glide.with(context).clear(pictureView)
                    return
                }
                // Stored for onClick. It holds the id, short name and full name of the player.
                playerContent = PlayerContent(lineupMember.playerId, lineupMember.shortName, lineupMember.name)

                nameView.text = lineupMember.name
                numberView.text = lineupMember.nationality
                // Example: "Jean-Luc Picard" becomes "JLP".
                initialView.text = InitialsHelper.initials(lineupMember.name)
                // The same no_player drawable is used as the placeholder while loading and as the
                // error image, and the result is cropped to a circle.
                Glide.with(context).load(AppUtils.soccerPlayerImageUrl(lineupMember.playerId, context))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.no_player))
                    .error(ContextCompat.getDrawable(context, R.drawable.no_player))
                    .transform(CircleCropTransformation()).into(pictureView)

                // MeasureSpec value 0 means UNSPECIFIED, so each view measures to its natural
                // content size outside a layout pass.
                pictureView.measure(0, 0)
                numberView.measure(0, 0)
                nameView.measure(0, 0)

                val playerId = lineupMember.playerId
                // A null events list gives an empty CharSequence, and the width check below still
                // runs with an events width of 0.
                val events = lineupMember.events?.let { members ->
                    val icoBall = context.getString(R.string.ico_match_ball)
                    val icoBallWhite = context.getString(R.string.ico_match_ball)
                    val icoPenalty = context.getString(R.string.ico_match_penalty)
                    val icoPenaltyWhite = context.getString(R.string.ico_match_penalty)
                    val icoCard = context.getString(R.string.ico_match_card)
                    val icoCardWhite = context.getString(R.string.ico_match_card)
                    val icoSubOn = context.getString(R.string.ico_match_sub_on)
                    val icoSubOff = context.getString(R.string.ico_match_sub_off)

                    // Each event kind has its own builder, flag and title. The flag records
                    // whether a matching event was seen, so styling is applied only to kinds that
                    // have a title.
                    var sbGoal = StringBuilder("")
                    var sbGoalWhite = StringBuilder("")
                    var sbPenalty = StringBuilder("")
                    var sbPenaltyWhite = StringBuilder("")
                    var sbCard = StringBuilder("")
                    var sbCardWhite = StringBuilder("")
                    var sbSubOn = StringBuilder("")
                    var sbSubOff = StringBuilder("")

                    var hasGoal = false
                    var hasPenalty = false
                    var hasPenaltyWhite = false
                    var hasGoalWhite = false
                    var hasCard = false
                    var hasCardWhite = false
                    var hasSubOn = false
                    var hasSubOff = false

                    var goalTitle = ""
                    var goalTitleWhite = ""
                    var penaltyTitle = ""
                    var penaltyTitleWhite = ""
                    var cardTitle = ""
                    var cardTitleWhite = ""
                    var subOnTitle = ""
                    var subOffTitle = ""

                    // Every event type is filtered by player id, so only this player's events
                    // are shown.
                    members.forEach { event ->
                        when (event.type) {
                            // For each matching event, a space is first appended to that kind's
                            // builder, and then appendAndConcat produces the new title from the
                            // builder, the description and the icon. The title variable is
                            // overwritten on every match, so the value kept is the one from the
                            // last matching event of that kind.
                            PlayerEventType.GOAL -> if (playerId == event.player.id) {
                                sbGoal.append(" ")
                                goalTitle = StringHelpers.appendAndConcat(sbGoal, event.description, icoBall, sbGoal)
                                hasGoal = true
                            }
                            PlayerEventType.RED_CARD -> if (playerId == event.player.id) {
                                sbCard.append(" ")
                                cardTitle = StringHelpers.appendAndConcat(sbCard, event.description, icoCard, sbCard)
                                hasCard = true
                            }
                            PlayerEventType.SECOND_YELLOW_CARD -> if (playerId == event.player.id) {
                                sbCardWhite.append(" ")
                                cardTitleWhite = StringHelpers.appendAndConcat(sbCardWhite, event.description, icoCardWhite, sbCardWhite)
                                hasCardWhite = true
                            }
                            // For a substitution, a match on the player id uses the sub-on icon
                            // and a match on assistPlayer's id uses the sub-off icon. Because of
                            // the else-if, a player who matches both is only counted under sub-on.
                            PlayerEventType.SUBSTITUTION -> if (playerId == event.player.id) {
                                sbSubOn.append(" ")
                                subOnTitle = StringHelpers.appendAndConcat(sbSubOn, event.description, icoSubOn, sbSubOn)
                                hasSubOn = true
                            } else if (playerId == event.assistPlayer.id) {
                                sbSubOff.append(" ")
                                subOffTitle = StringHelpers.appendAndConcat(sbSubOff, event.description, icoSubOff, sbSubOff)
                                hasSubOff = true
                            }
                            PlayerEventType.PENALTY -> if (playerId == event.player.id) {
                                sbPenalty.append(" ")
                                penaltyTitle = StringHelpers.appendAndConcat(sbPenalty, event.description, icoPenalty, sbPenalty)
                                hasPenalty = true
                            }
                            PlayerEventType.OWN_GOAL -> if (playerId == event.player.id) {
                                sbGoalWhite.append(" ")
                                goalTitleWhite = StringHelpers.appendAndConcat(sbGoalWhite, event.description, icoBallWhite, sbGoalWhite)
                                hasGoalWhite = true
                            }
                            PlayerEventType.PENALTY_MISSED -> if (playerId == event.player.id) {
                                sbPenaltyWhite.append(" ")
                                penaltyTitleWhite = StringHelpers.appendAndConcat(sbPenaltyWhite, event.description, icoPenaltyWhite, sbPenaltyWhite)
                                hasPenaltyWhite = true
                            }
                            else -> { }
                        }
                    }

                    // A spannable is built for all eight kinds, including empty ones, so the
                    // concat below can take all eight. An empty title adds nothing to the result.
                    val spannableGoal = SpannableStringBuilder(goalTitle)
                    val spannableGoalWhite = SpannableStringBuilder(goalTitleWhite)
                    val spannablePenalty = SpannableStringBuilder(penaltyTitle)
                    val spannablePenaltyWhite = SpannableStringBuilder(penaltyTitleWhite)
                    val spannableCard = SpannableStringBuilder(cardTitle)
                    val spannableCardWhite = SpannableStringBuilder(cardTitleWhite)
                    val spannableSubOn = SpannableStringBuilder(subOnTitle)
                    val spannableSubOff = SpannableStringBuilder(subOffTitle)

                    // styleEventSpans treats the first icon-length characters of a title as the
                    // icon and gives them the colour passed here. The description part always gets
                    // DesignColorText.
                    if(hasGoal) styleEventSpans(spannableGoal, context, icoBall.length, goalTitle.length, R.color.DesignColorText)
                    if(hasPenalty) styleEventSpans(spannablePenalty, context, icoPenalty.length, penaltyTitle.length, R.color.DesignColorText)
                    if(hasPenaltyWhite) styleEventSpans(spannablePenaltyWhite, context, icoPenaltyWhite.length, penaltyTitleWhite.length, R.color.DesignColorGoalRed)
                    if(hasGoalWhite) styleEventSpans(spannableGoalWhite, context, icoBallWhite.length, goalTitleWhite.length, R.color.DesignColorGoalRed)
                    if(hasCard) styleEventSpans(spannableCard, context, icoCard.length, cardTitle.length, R.color.DesignColorGoalYellow)
                    if(hasCardWhite) styleEventSpans(spannableCardWhite, context, icoCardWhite.length, cardTitleWhite.length, R.color.DesignColorGoalRed)
                    if(hasSubOn) styleEventSpans(spannableSubOn, context, icoSubOn.length, subOnTitle.length, R.color.DesignColorGoalGreen)
                    if(hasSubOff) styleEventSpans(spannableSubOff, context, icoSubOff.length, subOffTitle.length, R.color.DesignColorGoalRed)

                    // The joined text always follows this kind order, whatever order the events
                    // arrived in: goals, penalties, missed penalties, own goals, red cards, second
                    // yellows, subs on, subs off.
                    TextUtils.concat(spannableGoal, spannablePenalty, spannablePenaltyWhite, spannableGoalWhite, spannableCard, spannableCardWhite, spannableSubOn, spannableSubOff)
                } ?: ""

                // w is the name's pixel width, measured with the name view's paint, plus a fixed
                // 68dp. At density 2, a name 200px wide gives 200 + 136 = 336.
                val w = lineupMember.name.let { name ->
                    val rect = Rect()
                    nameView.paint.getTextBounds(name, 0, name.length, rect)
                    rect.width() + AppUtils.dpToPx(68f)
                }


                val paint = TextPaint()
                // Uses a default TextPaint, but the spans inside events still set the icon and
                // text sizes. The 10000px width keeps each line unwrapped, so the sum of the line
                // widths is the events' total single-line width.
                val textLayout = StaticLayout(
                    events, paint, 10000,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
                )
                val events_w = (0 until textLayout.lineCount).map { textLayout.getLineWidth(it).toInt() }.sum()

                // Events that don't fit beside the name are shown in the larger view instead
                val max_w = w + events_w
                // Example at density 3 on a 1080px screen: the limit is 1080 - 60 = 1020. With w =
                // 500 and events_w = 600, 1100 is over the limit, so the larger view is used.
                if (max_w > AppUtils.screenWidth() - AppUtils.dpToPx(20f)) {
                    bigEventsView.visibility = View.VISIBLE
                    bigEventsView.text = events
                    // On both paths the unused view's text is cleared, so a recycled holder never
                    // shows events in both views.
                    eventsView.text = ""
                } else {
                    bigEventsView.visibility = View.GONE
                    eventsView.text = events
                    bigEventsView.text = ""
                }
            }
        }

        /**
         * Styles one event title. Characters 0 until iconIndex get the goal typeface, a 20dp size
         * and colorId. Characters 1 until schachtToFix get the regular typeface, a 14dp size, the
         * text colour and 0.25 letter spacing, so the two ranges overlap whenever iconIndex is
         * above 1. Neither end may exceed the builder's length, or setSpan throws.
         * SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take that span's style.
         */
        fun styleEventSpans(spannableString:
                            SpannableStringBuilder,
                            context: Context,
                            iconIndex: Int,
                            schachtToFix: Int,
                            colorId: Int) {
            spannableString.run {
                setSpan(
                    CustomTypefaceSpan("", goalTypeface),
                    0,
                    iconIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(AppUtils.dpToPx(20f)),
                    0,
                    iconIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, colorId)
                    ), 0, iconIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(CustomTypefaceSpan("", regularTypeface), 1, schachtToFix, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(AbsoluteSizeSpan(AppUtils.dpToPx(14f)), 1, schachtToFix, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.DesignColorText)
                    ), 1, schachtToFix, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    LetterSpacingSpan(0.25),
                    1,
                    schachtToFix,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        /**
         * Does nothing until a bind has stored playerContent, after a bind that cleared it, or
         * when the listener is null.
         */
        override fun onClick(view: View) {
            playerContent?.let { listener?.onPlayerSelected(it) }
        }
    }

    /**
     * The companion is named InitialsHelper, which lets bind call InitialsHelper.initials. Its two
     * typefaces are shared by every holder and must be set by a holder's init before they are
     * read.
     */
    companion object InitialsHelper {
        lateinit var regularTypeface: Typeface
        lateinit var goalTypeface: Typeface

        /**
         * Drops dots and commas, turns dashes into spaces, splits on whitespace and joins the
         * first character of each non-empty piece. For example, "J. Smith-Rowe" gives "J Smith
         * Rowe", which gives "JSR". A null or empty name gives "".
         */
        fun initials(string: String?): String {
            if (string.isNullOrEmpty()) return ""

            val regex = "[.,]".toRegex()
            val cleaned = string.replace(regex, "")

            val regexDash = "[-]".toRegex()
            val cleanedDash = cleaned.replace(regexDash, " ")

            val values = StringHelpers.splitByRegex("\\s+", cleanedDash, 0) as List<String>
            // The filter below also removes empty pieces that are not trailing, so s[0] is never
            // read from an empty string.
            val valuesNotBlank = values.dropLastWhile { it.isEmpty() }

            return valuesNotBlank.filter { it.isNotEmpty() }.fold("") { result, s ->
                return@fold result.plus(s[0])
            }
        }
    }
}
