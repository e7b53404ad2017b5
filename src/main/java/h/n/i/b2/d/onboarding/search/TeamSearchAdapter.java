/*
 * Supplies team suggestions to an AutoCompleteTextView. Typing triggers the filter, which calls
 * getSuggestions to set the query, language and country on areaRepository and subscribe to its
 * request. publishResults then swaps in the returned list and refreshes the dropdown. getView
 * binds football team rows with a crest, a name and a star showing whether the team id is in
 * favoriteTeamIds, and tapping a row's logo area hands the suggestion to RowClickListener.
 * areaRepository and favoriteTeamIds are assigned by the owning screen after construction.
 */
package h.n.i.b2.d.onboarding.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;

import app.explore.content.SearchResultContent;
import app.content.request.ExploreContentRequest;
import app.explore.autocomplete.AutoCompleteListener;
import app.datetime.AppUtils;

import java.util.ArrayList;
import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TeamSearchAdapter extends BaseAdapter implements Filterable {

  /**
   * Replaced as a whole by publishResults with the list built in getSuggestions.
   */
  public List<SearchResultContent> suggestions = new ArrayList<>();
  /**
   * Checked against each suggestion's team id to choose the filled or outline star.
   */
  public List<String> favoriteTeamIds = new ArrayList<>();
  public final String languageCode;
  public final String countryCode;
  public final AutoCompleteListener listener;

  public final Context context;
  public ExploreContentRequest areaRepository;

  public TeamSearchAdapter(String languageCode, String countryCode,
      AutoCompleteListener listener, Context context) {
    this.languageCode = languageCode;
    this.countryCode = countryCode;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns null instead of throwing when position is past the end of suggestions.
    if (suggestions.size() > position) {
      return suggestions.get(position);
    }
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    SuggestionViewHolder holder = new SuggestionViewHolder();

    View rowView = convertView;

    if (convertView == null) {

      rowView = inflater.inflate(R.layout.adapter_autocomplete_search, parent, false);

      holder.category = (GoalTextView) rowView.findViewById(R.id.adapter_autocomplete_item_category);
      holder.logo = (ImageView) rowView.findViewById(R.id.adapter_autocomplete_logo);
      holder.flag = (ImageView) rowView.findViewById(R.id.adapter_autocomplete_flag);
      holder.playerPicture = (ImageView) rowView.findViewById(R.id.adapter_autocomplete_pic_player);
      holder.playerInitial = (GoalTextView) rowView.findViewById(R.id.adapter_autocomplete_player_initial);
      holder.competitionName = (GoalTextView) rowView.findViewById(R.id.adapter_autocomplete_club_competition_name);
      holder.star = (GoalTextView) rowView.findViewById(R.id.adapter_autocomplete_star);
      holder.separator = rowView.findViewById(R.id.adapter_autocomplete_item_separator);
      holder.logoLayout = (RelativeLayout) rowView.findViewById(R.id.adapter_autocomplete_rl_logo);

      rowView.setTag(holder);
    } else {
      holder = (SuggestionViewHolder) rowView.getTag();
    }

    // Only FOOT_TEAMS suggestions are bound. Rows of any other type are returned with their views
    // as inflated or as last bound.
    if (suggestions.size() > 0 && suggestions.get(position) != null) {
      SearchResultContent suggestion = suggestions.get(position);

      if (suggestion.type.equals(SearchResultContent.ContentType.FOOT_TEAMS)) {
        holder.logo.setVisibility(View.VISIBLE);

        holder.star.setVisibility(View.VISIBLE);

        holder.flag.setVisibility(View.GONE);
        holder.playerInitial.setVisibility(View.GONE);
        holder.playerPicture.setVisibility(View.GONE);

        holder.competitionName.setText(suggestion.teamContent.logo);
        holder.category.setText(com.nornera.dependency.ads.R.string.football_popular_teams);

        // When showHeader is set, the category label shows and the separator hides; otherwise the
        // reverse.
        if (suggestion.showHeader) {
          holder.category.setVisibility(View.VISIBLE);
          holder.separator.setVisibility(View.GONE);
        } else {
          holder.category.setVisibility(View.GONE);
          holder.separator.setVisibility(View.VISIBLE);
        }

        com.bumptech.glide.Glide.with(context)
            .load(AppUtils.soccerTeamImageUrl(suggestion.teamContent.id, context))
            .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.crest_grey))
            .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.crest_grey))
            .into(holder.logo);

        // A new listener is set on each bind, so a recycled row reports the suggestion it now
        // shows.
        holder.logoLayout.setOnClickListener(new RowClickListener(this, suggestion));

        if (favoriteTeamIds.contains(suggestion.teamContent.id)) {
          holder.star.setText(context.getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
          holder.star.setTextColor(ContextCompat.getColor(context,
              com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
        } else {
          holder.star.setText(context.getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
          holder.star.setTextColor(ContextCompat.getColor(context,
              com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
        }
      }
    }

    return rowView;
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  /**
   * performFiltering runs on the Filter's worker thread and publishResults on the UI thread, so
   * the request in getSuggestions blocks only the worker.
   */
  public Filter filter = new Filter() {

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

      FilterResults filterResults = new FilterResults();
      // A null constraint yields empty results with count 0, which publishResults treats as no
      // results.
      if (constraint != null) {
        List<SearchResultContent> result = getSuggestions(constraint.toString());
        filterResults.values = result;
        // count is the list size at the moment subscribe returned, so it includes only the teams
        // TeamsConsumer had added by then.
        filterResults.count = result.size();
        return filterResults;
      } else {
        return filterResults;
      }
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
      // On no results the previous suggestions are kept and the adapter is invalidated, rather
      // than the list being emptied.
      if (results != null && results.count > 0) {
        suggestions = (List<SearchResultContent>) results.values;
        notifyDataSetChanged();
      } else {
        notifyDataSetInvalidated();
      }
    }
  };

  // Runs the search request; TeamsConsumer adds the received teams to the returned list.
  private synchronized List<SearchResultContent> getSuggestions(String team) {

    List<SearchResultContent> result = new ArrayList<>();
    // Without an areaRepository the returned list stays empty, so the dropdown gets no results.
    if(areaRepository != null) {
      // Language, country and query are fields on the shared request object. synchronized stops
      // one filter call from overwriting them while another is setting up its request.
      areaRepository.language = languageCode;
      areaRepository.country = countryCode;
      areaRepository.query = team;
      // Errors go to an ErrorHandler given this adapter, while completion and subscription use
      // no-op handlers.
      areaRepository.execute().subscribe(new TeamsConsumer(result), new ErrorHandler(this),
          io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }
    return result;
  }

  /**
   * Child views of one autocomplete row. flag, playerPicture and playerInitial are only ever
   * hidden here.
   */
  public static class SuggestionViewHolder {
    public GoalTextView category;
    public ImageView logo;
    public ImageView flag;

    public ImageView playerPicture;
    public GoalTextView playerInitial;

    public GoalTextView competitionName;
    public GoalTextView star;
    public RelativeLayout logoLayout;
    public View separator;
  }
}
