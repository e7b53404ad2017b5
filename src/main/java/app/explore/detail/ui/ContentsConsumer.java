/*
 * Handles a successful load for ExplorePresenterImpl. When a view is attached, it pushes the rows
 * and a derived fast-scroll section string into the adapter. It then attaches the adapter, hides
 * the error card and spinner, and marks the presenter loaded so resume does not fetch again.
 * Results arriving after the view is gone are dropped.
 */
package app.explore.detail.ui;

import app.explore.content.AreaWrapper;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import java.text.Normalizer;
import java.util.List;

public final class ContentsConsumer implements io.reactivex.functions.Consumer {
    public final ExplorePresenterImpl presenter;

    @Override
    public final void accept(Object obj) {
        ExplorePresenterImpl presenter = this.presenter;
        List list = (List) obj;
        if (presenter.hasView()) {
            presenter.view.showItems(list);
            ExploreView view = presenter.view;
            String sections;
            synchronized (presenter) {
                // Distinct leading letters for the fast-scroll index; "#" is added when any entry belongs to that section
                StringBuilder builder = new StringBuilder("");
                boolean hasHashSection = false;
                char lastLetter = '\0';
                for (AreaWrapper areaWrapper : (List<AreaWrapper>) list) {
                    if (areaWrapper.id != 4) {
                        AreaContent content = areaWrapper.content;
                        if (content != null) {
                            String name = Normalizer.normalize(content.name, Normalizer.Form.NFD)
                                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                            // Only a change from the previously appended letter adds a section, so
                            // the result depends on rows being grouped by initial; e.g. names
                            // Álava, Aruba and Benin plus one hash row give "AB#". The comparison
                            // is case-sensitive.
                            if (!areaWrapper.content.inHashSection && name.length() > 0 && name.charAt(0) != lastLetter) {
                                builder.append(name.charAt(0));
                                lastLetter = name.charAt(0);
                                continue;
                            }
                            if (areaWrapper.content.inHashSection) {
                                hasHashSection = true;
                            }
                        }
                    }
                }
                if (hasHashSection) {
                    builder.append("#");
                }
                sections = builder.toString();
            }
            view.setSectionIndex(sections);
            presenter.view.hideError();
            // showLoading sets the adapter on the list, so it must come after the items and
            // sections are stored.
            presenter.view.showLoading();
            presenter.view.hideLoading();
            presenter.loaded = true;
        }
    }

    public ContentsConsumer(ExplorePresenterImpl explorepresenterimpl) {
        this.presenter = explorepresenterimpl;
    }
}
