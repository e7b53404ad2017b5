/*
 * Shows one coach career entry per list row: the team crest and code, the season span as years,
 * and the coaching role. The delegate claims positions holding a CoachCareerRow, and every holder
 * it creates gets the team click listener passed to the delegate. bind fills the four views from
 * the row's career content and sets a click handler for the team. formatYear turns a stored date
 * string into its year; when parsing fails, it logs the error to Crashlytics and falls back to an
 * empty string.
 */
package app.player.career.coach.row

import android.view.ViewGroup
import android.widget.ImageView
import app.datetime.AppUtils
import app.matchdetail.nav.FootballTeamListener
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import h.n.navigation.NavigationExtensionsKt.getFormattedString
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.football.player.career.row.CoachCareerRow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

class CoachCareerRowDelegate(
        private val teamClickListener: FootballTeamListener,
) : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean =
            items[position] is CoachCareerRow

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as CoachCareerViewHolder).bind(items[position] as CoachCareerRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> =
            CoachCareerViewHolder(parent, teamClickListener)

    class CoachCareerViewHolder(parent: ViewGroup, @JvmField val teamClickListener: FootballTeamListener)
        : BindableViewHolder<CoachCareerRow>(parent, R.layout.paper_coach_career) {

        // The four views are looked up once per holder, when it is created.
        val crestView: ImageView = itemView.findViewById(R.id.paper_coach_career_crest)
        val clubView: GoalTextView = itemView.findViewById(R.id.paper_coach_career_club)
        val seasonView: GoalTextView = itemView.findViewById(R.id.paper_coach_career_season)
        val positionView: GoalTextView = itemView.findViewById(R.id.paper_coach_career_position)

        override fun bind(item: CoachCareerRow) {
            // With no team, the crest and club text are cleared, so a recycled holder does not show
            // the previous team's values.
            val teamContent: TeamContent? = item.playerCareerContent.team
            if (teamContent != null) {
                Glide.with(context)
                        .load(AppUtils.soccerTeamImageUrl(teamContent.id, context))
                        .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.crest_grey))
                        .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.crest_grey))
                        .into(crestView)
                clubView.text = teamContent.code
            } else {
                Glide.with(context).clear(crestView)
                crestView.setImageDrawable(null)
                clubView.text = ""
            }

            val playerCareerContent = item.playerCareerContent
            val startDate: String? = playerCareerContent.startDate
            val endDate = playerCareerContent.endDate
            // With both dates, year_one_two gets the two years. With only a start date, it gets
            // the start year and the present string. With no start date, the season is empty even
            // if an end date exists.
            val season =
                    if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                        getFormattedString(context, com.nornera.dependency.ads.R.string.year_one_two, formatYear(startDate), formatYear(endDate))
                    } else if (!startDate.isNullOrEmpty()) {
                        getFormattedString(context, com.nornera.dependency.ads.R.string.year_one_two, formatYear(startDate), context.getString(com.nornera.dependency.ads.R.string.present))
                    } else {
                        ""
                    }
            seasonView.run { text = season }

            val role: String = item.playerCareerContent.role
            // Only the exact strings "coach" and "assistant coach" map to a label; any other role,
            // or a different letter case, leaves the position text empty.
            val appear = if (role == "coach") {
                context.getString(com.nornera.dependency.ads.R.string.manager)
            } else if (role == "assistant coach") {
                context.getString(com.nornera.dependency.ads.R.string.assistant_manager)
            } else {
                ""
            }

            positionView.run { text = appear }

            // The listener is rebuilt on every bind with the current team, which may be null.
            itemView.setOnClickListener(TeamClickListener(this, teamContent))
        }

        private fun formatYear(s: String): String {
            // Both formatters are built from string resources on each call, and the input must
            // match the pattern read from yyyy_mm_dd.
            val dateFormatter = DateTimeFormat.forPattern(context.getString(com.nornera.dependency.ads.R.string.yyyy_mm_dd))
            val printYear = DateTimeFormat.forPattern(context.getString(com.nornera.dependency.ads.R.string.yyyy))
            return try {
                val date: DateTime = dateFormatter.parseDateTime(s)
                return printYear.print(date)
            } catch (exception: Exception) {
                // A parse failure is recorded without crashing, and that year slot becomes an
                // empty string.
                FirebaseCrashlytics.getInstance().recordException(exception)
                ""
            }
        }
    }

}
