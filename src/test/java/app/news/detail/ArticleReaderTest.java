/*
 * Builds news detail rows and drives the detail presenter without Android. The row mapper gets a
 * fixed empty config and proxy stubs for its other collaborators. The helpers below supply fixed
 * article and comment content, which passes through transformToNewsContent and
 * transformToListComment into transformToRows, and the tests assert the row classes and their
 * order. The last test wires the presenter to fake APIs that record each call into requests and to
 * a view that copies each item list into shown. Trampoline schedulers let all that work finish
 * before every assertion.
 */
package app.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent;
import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailArticleRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentBottomRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentHeaderRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailTitleRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailWebviewRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzRelatedNewsRow;
import com.evtedor.livescores.domain.capabilities.config.Config;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.placement.BannerRowFactory;
import app.config3.ConfigHolder;
import app.datetime.AdServerType;
import app.locale.LocaleProvider;
import app.main.rx.subscription.SubscriptionManager;
import app.matchdetail.nav.ViewMarker;
import app.media.control.MediaController;
import app.network.api2.CommentApi;
import app.network.api2.EntryApi;
import app.news.comments.Comment;
import app.news.comments.Comments;
import app.news.detail2.NewsDetailContent;
import app.news.detail2.Paragraph;
import app.news.detail2.RelatedArticle;
import app.news.mapping.NewsRowDependencies;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.VbzSessionStore;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The article reader: paragraphs or the embed page, the comments block, related news, the betting
 * flag, and the article the page asks for.
 */
public class ArticleReaderTest {
    /**
     * An empty config from the default builder; the anonymous holder always returns it and ignores
     * setConfig, so no test can change the config the rows read.
     */
    private final Config config = new Config.Builder().build();
    private final NewsRowDependencies rows = new NewsRowDependencies(Throwable::printStackTrace,
            new ConfigHolder() {
                @Override public Config getConfig() { return config; }
                @Override public void setConfig(Config c) { }
            },
            stub(VbzSessionStore.class), stub(LocaleProvider.class), stub(BannerRowFactory.class), stub(MediaController.class));
    /**
     * JUnit makes a fresh instance for every test, so requests and shown start empty each time;
     * only the presenter test fills them.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<ViewMarker> shown = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        // A dynamic proxy, which works only for interface types: a method returning boolean
        // answers false and every other call answers null, so a called method returning another
        // primitive such as int would fail with a NullPointerException on unboxing.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }

    /**
     * A fixed article with uid "9", two text paragraphs and one related article with uid "8"; only
     * the embed markup and the category vary, and an empty embed keeps the paragraph layout.
     */
    private static NewsDetailContent article(String embed, String category) {
        return new NewsDetailContent("9", "Title", "Author", "1700000000", "3", "", "", "", embed,
                Arrays.asList(new Paragraph("text", "<p>One</p>"), new Paragraph("text", "<p>Two</p>")),
                Collections.singletonList(new RelatedArticle("8", "Related", "", "1")),
                Collections.emptyList(), "7", "10", "https://share.example/9", category);
    }

    /**
     * One comment, an empty note and false as the third argument, which the no-comments test sets
     * to true.
     */
    private static Comments oneComment() {
        return new Comments(Collections.singletonList(new Comment("c", "user", "", 80, "12:00", "", "Great")),
                "", false, true);
    }

    /**
     * Reduces rows to their runtime classes so a whole layout can be compared with one equals.
     */
    private List<Class<?>> types(List<ViewMarker> list) {
        List<Class<?>> types = new ArrayList<>();
        for (ViewMarker row : list) types.add(row.getClass());
        return types;
    }

    @Test
    public void aPlainArticleShowsItsParagraphsThenCommentsThenRelatedNews() {
        // Eight rows are expected: the article header, one article row per paragraph (two), the
        // comment header, one row per comment (one), the comment bottom, then the related title
        // and one row per related article.
        List<ViewMarker> list = rows.transformToRows(rows.transformToNewsContent(article("", "1")),
                rows.transformToListComment(oneComment()), AdServerType.NONE);

        assertEquals(Arrays.<Class<?>>asList(VbzNewsDetailRow.class, VbzNewsDetailArticleRow.class,
                VbzNewsDetailArticleRow.class, VbzNewsDetailCommentHeaderRow.class, VbzNewsDetailCommentRow.class,
                VbzNewsDetailCommentBottomRow.class, VbzNewsDetailTitleRow.class, VbzRelatedNewsRow.class), types(list));
        // Position 7 is the last of the eight, the related row, whose uid "8" comes from the
        // helper.
        assertEquals("8", ((VbzRelatedNewsRow) list.get(7)).relatedNewsContent.uid);
    }

    @Test
    public void anEmbedArticleShowsTheEmbedPageInsteadOfItsParagraphs() {
        // Any non-empty embed, here "<iframe/>", swaps the two paragraph rows for one web view
        // row.
        List<Class<?>> list = types(rows.transformToRows(rows.transformToNewsContent(article("<iframe/>", "1")),
                rows.transformToListComment(oneComment()), AdServerType.NONE));

        assertTrue(list.contains(VbzNewsDetailWebviewRow.class));
        assertFalse(list.contains(VbzNewsDetailArticleRow.class));
    }

    @Test
    public void withoutCommentsTheHeaderCarriesTheNoteAndNoCommentRowFollows() {
        // An empty list with true as the third argument and the note "Be the first"; the header
        // row must carry both the flag and the text.
        List<VbzNewsCommentContent> comments = rows.transformToListComment(
                new Comments(Collections.emptyList(), "Be the first", true, true));
        List<ViewMarker> list = rows.transformToRows(rows.transformToNewsContent(article("", "1")), comments,
                AdServerType.NONE);

        // Index 3 is still the comment header because the article header and the two paragraph
        // rows come before it.
        VbzNewsDetailCommentHeaderRow header = (VbzNewsDetailCommentHeaderRow) list.get(3);
        assertTrue(header.commentContent.noComments);
        assertEquals("Be the first", header.commentContent.text);
        assertFalse(types(list).contains(VbzNewsDetailCommentRow.class));
    }

    @Test
    public void anArticleOfTheAgeGatedCategoryIsABettingArticle() {
        // Only the category differs between the two calls: "23" yields a betting article and "1"
        // does not.
        assertTrue(rows.transformToNewsContent(article("", "23")).isBettingArticle());
        assertFalse(rows.transformToNewsContent(article("", "1")).isBettingArticle());
    }

    @Test
    public void thePageLoadsTheArticleItWasGivenAndReloadsItAfterALoginChange() {
        // Records each article request as "entry <uid> <entry>" and always answers with the same
        // plain article.
        EntryApi entries = (uid, entry) -> {
            requests.add("entry " + uid + " " + entry);
            return Maybe.just(article("", "1"));
        };
        // Only getUserComments is recorded; getComments answers without leaving a trace, so the
        // asserted list shows user comment requests alone.
        CommentApi comments = new CommentApi() {
            @Override public Maybe<Comments> getComments(String uid) { return Maybe.just(oneComment()); }
            @Override public Maybe<Comments> getUserComments(String uid) {
                requests.add("comments " + uid);
                return Maybe.just(oneComment());
            }
        };
        // The test drives the login stream by hand, and nothing is emitted until the final step.
        PublishSubject<VbzLoginState> logins = PublishSubject.create();
        // Both schedulers are trampoline, so work runs on the test thread and every request has
        // happened by the time resume or onNext returns.
        NewsDetailPresenter presenter = new NewsDetailPresenter(Throwable::printStackTrace, entries, comments, logins,
                new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()), rows);
        presenter.attachView(new NewsDetailView() {
            @Override public void showNewsDetail(VbzNewsDetailContent it) { }
            @Override public void showNewsArticle(VbzNewsDetailContent it) { }
            // Replaces rather than appends, so shown holds only the latest list handed to the
            // view.
            @Override public void setItems(List<? extends ViewMarker> it) { shown.clear(); shown.addAll(it); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showError() { }
            @Override public void onBackPressed() { }
            @Override public void showNewsContent(VbzNewsDetailContent detail) { }
        });
        // Sets the uid "123" and entry "club" that both recorded requests carry; it comes before
        // resume so the first load already uses them.
        presenter.setAdParams("123", "club");
        presenter.subscribe();

        presenter.resume();
        // One resume makes exactly one article request and then one user comment request, in that
        // order.
        assertEquals(Arrays.asList("entry 123 club", "comments 123"), requests);
        assertFalse(shown.isEmpty());

        logins.onNext(VbzLoginState.LOGGED_IN);
        // A single LOGGED_IN emission reloads both, taking the count from 2 to 4.
        assertEquals(4, requests.size());
    }
}
