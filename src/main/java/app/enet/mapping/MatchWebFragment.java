package app.enet.mapping;

/**
 * The Enet web fallback of the commentary tab's web page; a class of its own so the match pager titles it apart.
 */
public class MatchWebFragment extends EnetPageFragment {

    /**
     * Stores the url under EnetPageFragment.URL; a null url shows a blank page.
     */
    public static MatchWebFragment getInstance(String url) {
        return withUrl(new MatchWebFragment(), url);
    }
}
