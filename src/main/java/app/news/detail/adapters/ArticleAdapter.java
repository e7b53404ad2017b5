/*
 * Renders an article body of HTML inside a news detail list. The delegate claims list positions
 * whose row is an article row, and hands each one to ArticleViewHolder. The holder parses the body
 * with jsoup in XML mode and serialises it again. It then converts the result with Html.fromHtml,
 * using an ImageGetter that supplies drawables for inline images. The holder also makes links in
 * the text tappable.
 */
package app.news.detail.adapters;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailArticleRow;
import com.nakko.android.voetbalzone.R;

import app.news.detail.webview.ImageGetter;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.parser.XmlTreeBuilder;

public class ArticleAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The position is matched by the row's runtime class with instanceof, so a subclass of the
        // article row also matches. If items is not a List, the cast throws ClassCastException.
        return ((List<?>) items).get(position) instanceof VbzNewsDetailArticleRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ArticleViewHolder(parent);
    }

    public class ArticleViewHolder extends BindableViewHolder {

        public TextView articleText;

        /**
         * Inflates the article card layout once per holder and keeps a reference to its single
         * TextView, which every later bind reuses.
         */
        public ArticleViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_vbz_news_detail_article);
            articleText = itemView.findViewById(R.id.cardview_news_detail_article);
        }

        @Override
        public void bind(Object row) {
            // A row of any other class throws ClassCastException here.
            VbzNewsDetailArticleRow articleRow = (VbzNewsDetailArticleRow) row;
            if (articleRow.vbzArticleContent != null) {
                String text = articleRow.vbzArticleContent.htmlBody;
                // XmlTreeBuilder parses the body as generic XML, without HTML rules such as
                // closing void elements or restructuring tags. The tree that outerHtml() writes
                // out therefore keeps the source's element order.
                XmlTreeBuilder converter = new XmlTreeBuilder();
                Parser visitor = new Parser(converter);

                // The HTML body is parsed by the XML Parser first, and the document's
                // outerHtml() output is what reaches Html.fromHtml.
                Document doc = visitor.parseInput(text, "");
                // The getter is built per bind for this TextView. Html.fromHtml calls it once for
                // each img tag to obtain the drawable to show.
                ImageGetter imageGetter = new ImageGetter(getContext().getResources(),
                        articleText, getContext());

                // From API 24, FROM_HTML_MODE_LEGACY is passed explicitly. Older versions use the
                // two-argument-plus-handlers overload. The null tag handler means tags that Html
                // does not know are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    articleText.setText(Html.fromHtml(doc.outerHtml(), Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
                } else {
                    articleText.setText(Html.fromHtml(doc.outerHtml(), imageGetter, null));
                }
            }
            // This runs on every bind, with or without content, so URL spans in the text respond
            // to taps.
            articleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
