package app.enet.mapping;

/**
 * The Enet web fallback of the stats tab's web page; a class of its own so the match pager titles it apart.
 */
public class StandingsWebFragment extends EnetPageFragment {

    /**
     * Same argument as the base fragment; only the class differs for the pager.
     */
    public static StandingsWebFragment getInstance(String url) {
        return withUrl(new StandingsWebFragment(), url);
    }
}
