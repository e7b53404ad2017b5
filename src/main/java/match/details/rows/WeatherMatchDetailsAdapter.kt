/*
 * Binds a weather row into its card by showing the weather text, passed through
 * AppUtils.valueOrDash, in one text view. The delegate matches WeatherMatchDetailsRow items and
 * creates a WeatherViewHolder from the weather card layout.
 */
package match.details.rows

import android.view.ViewGroup
import app.datetime.AppUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.WeatherMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class WeatherMatchDetailsAdapter : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as List<*>)[position] is WeatherMatchDetailsRow)
    }

    /**
     * Sets the text directly without calling bind. Both write the same value, so a change to the
     * shown text must be made in both places.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val weatherHolder = holder as WeatherViewHolder
        val weatherRow = (items as List<*>)[position] as WeatherMatchDetailsRow
        weatherHolder.weatherText.text = AppUtils.valueOrDash(weatherRow.weather)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return WeatherViewHolder(parent)
    }

    inner class WeatherViewHolder(parent: ViewGroup) :
        BindableViewHolder<WeatherMatchDetailsRow>(parent, R.layout.cardview_weather_match_details) {

        val weatherText: GoalTextView = itemView.findViewById(R.id.match_detail_weather_name)

        override fun bind(item: WeatherMatchDetailsRow) {
            weatherText.text = AppUtils.valueOrDash(item.weather)
        }
    }
}
