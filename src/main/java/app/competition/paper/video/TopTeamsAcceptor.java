/*
 * Consumer that passes the presenter, together with a VideoListRenderer wrapping the received
 * rows, to ContentMapper.invokeIfPresent.
 */
package app.competition.paper.video;

import java.util.List;

import app.content.mapper.ContentMapper;
import io.reactivex.functions.Consumer;

public final class TopTeamsAcceptor implements Consumer<List> {
    public final VideoAnalyticsPresenter presenter;

    public TopTeamsAcceptor(VideoAnalyticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List rows) {
        VideoAnalyticsPresenter it = this.presenter;
        ContentMapper.invokeIfPresent(it, new VideoListRenderer(rows));
    }
}
