/*
 * Shows the consent landing screen and connects it to MainPresenterImpl. When the view is created
 * it binds the text views and buttons, attaches itself to the presenter and reads the main-screen
 * schema from the presenter's repository. A null schema is logged as an error and closes the flow.
 * Otherwise any field missing from the schema takes its default text, and the result is shown
 * through the presenter's view reference. onResume triggers the landing analytics and recolors the
 * status bar, and onDestroy clears the presenter's view.
 */
package app.consent.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.consent.main.model.MainScreenData
import app.consent.main.model.MainScreenDefaults
import app.consent.navigation.ConsentNavigator
import app.consent.screen.base.ConsentBaseFragment
import com.nakko.android.voetbalzone.R

internal class MainFragment : ConsentBaseFragment(), MainView {
    /**
     * Both are lateinit and must be set before onViewCreated, onResume or close run; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MainPresenter
    lateinit var navigator: ConsentNavigator

    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var partnersTitle: TextView
    lateinit var partnersDescription: TextView

    lateinit var moreOptionsButton: TextView
    lateinit var acceptAllButton: TextView
    lateinit var loadingIndicator: ProgressBar

    /**
     * Ends the whole consent flow through the navigator rather than only popping this fragment.
     */
    override fun close() {
        navigator.finishConsent()
    }

    override fun showScreenData(mainScreenData: MainScreenData) {
        title.text = mainScreenData.title
        description.text = mainScreenData.description
        partnersTitle.text = mainScreenData.partnersTitle
        partnersDescription.text = mainScreenData.partnersDescription
        moreOptionsButton.text = mainScreenData.moreInfo
        acceptAllButton.text = mainScreenData.acceptAll
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_consent_main, container, false)

    /**
     * The view is cleared through a cast to MainPresenterImpl, so any other MainPresenter
     * implementation makes this throw ClassCastException.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as MainPresenterImpl).view = null
    }

    override fun onResume() {
        super.onResume()
        presenter.apply {
            onStart()
        }
        // The activity or its window may be null when the fragment is not attached; the safe calls
        // then skip the recoloring.
        activity?.window?.let {
            it.setStatusBarColor(
                ContextCompat.getColor(
                    it.context,
                    com.nornera.dependency.ads.R.color.DesignColorOneTrustImageBackground
                )
            )
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.main_consent_title)
        description = view.findViewById(R.id.main_consent_description)
        partnersTitle = view.findViewById(R.id.main_partners_title)
        partnersDescription = view.findViewById(R.id.main_partners_description)
        loadingIndicator = view.findViewById(R.id.main_loading_indicator)
        moreOptionsButton = view.findViewById(R.id.main_more_options_button)
        acceptAllButton = view.findViewById(R.id.main_accept_all_button)
        // Each listener receives this fragment rather than the presenter.
        moreOptionsButton.setOnClickListener(NavigatorClickListener(this))
        acceptAllButton.setOnClickListener(ConfirmClickListener(this))
        // This has to come before the schema read, because the texts reach the screen only through
        // it.view, which stays null until attachView.
        presenter.attachView(this)
        (presenter as MainPresenterImpl).also {
            val schema = it.consentDataRepository.getMainScreenSchema()
            // Without a schema the screen cannot be filled, so the error is logged, the flow
            // closes and the return skips building the data.
            if (schema == null) {
                IllegalStateException("OneTrust banner Main screen schema is null").apply {
                    it.exceptionLogger.onError(this)
                }
                it.view?.close()
                return
            }
            // Fields missing from the schema fall back to the default texts
            val data = MainScreenData(
                schema.title ?: MainScreenDefaults.DEFAULT_DATA.title,
                schema.description ?: MainScreenDefaults.DEFAULT_DATA.description,
                schema.partnersTitle ?: MainScreenDefaults.DEFAULT_DATA.partnersTitle,
                schema.partnersDescription ?: MainScreenDefaults.DEFAULT_DATA.partnersDescription,
                schema.moreInfo ?: MainScreenDefaults.DEFAULT_DATA.moreInfo,
                schema.acceptAll ?: MainScreenDefaults.DEFAULT_DATA.acceptAll
            )
            // The safe call does nothing if the view was detached in the meantime.
            it.view?.showScreenData(data)
        }
    }

    companion object {
        const val initialValue = 0
    }
}
