package app.enet.mapping;

/**
 * The Enet web fallback of the head-to-head tab's web page; a class of its own so the match pager titles it apart.
 */
public class CompetitionWebFragment extends EnetPageFragment {

    /**
     * Stores the url under EnetPageFragment.URL; a null url shows a blank page.
     */
    public static CompetitionWebFragment getInstance(String url) {
        return withUrl(new CompetitionWebFragment(), url);
    }
}
