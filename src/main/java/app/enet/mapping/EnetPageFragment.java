package app.enet.mapping;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A tab that shows an Enet web page (standings, stats, head-to-head or commentary widget) when the
 * feed has no native data for it. The page url comes in the arguments under "url".
 */
public class EnetPageFragment extends Fragment {
    /**
     * The argument key withUrl writes and onViewCreated reads; both must use this constant.
     */
    public static final String URL = "url";

    /**
     * Whose standings page to show: the match's competition, a competition or a team.
     */
    public enum EnetPageType {
        /**
         * Chooses which standings template getStandingsUrl fills.
         */
        Match,
        Competition,
        Team
    }

    public WebView webView;

    public static EnetPageFragment newInstance(String url) {
        return withUrl(new EnetPageFragment(), url);
    }

    /**
     * Generic, so each subclass's getInstance returns its own type with the same argument set.
     */
    static <F extends EnetPageFragment> F withUrl(F fragment, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView for every view; the one from an earlier view was destroyed in
        // onDestroyView.
        webView = new WebView(requireContext());
        // The Enet widgets are scripts, and links stay inside the tab.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a client, a tapped link would leave the WebView for another app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded only once the WebView exists; missing arguments or url leave the page blank.
        String url = getArguments() != null ? getArguments().getString(URL) : null;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // A destroyed WebView must not be used again; the next onCreateView builds a new one.
        webView.destroy();
        super.onDestroyView();
    }
}
