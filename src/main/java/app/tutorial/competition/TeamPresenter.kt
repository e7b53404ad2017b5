/*
 * Presenter contract for the team list, driving a TeamView.
 */
package app.tutorial.competition

import app.core.mvp.Presenter

interface TeamPresenter : Presenter<TeamView>
