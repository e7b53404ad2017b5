/*
 * View contract that receives the finished list of lineup rows to display.
 */
package app.lineup.presentation;

import app.core.mvp.MvpView;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public interface LineupsView extends MvpView {
    void showLineup(List<ViewMarker> data);
}
