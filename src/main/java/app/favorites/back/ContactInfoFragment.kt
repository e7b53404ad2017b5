/*
 * Shows a contact screen filled from the app configuration. The host is checked on attach, the
 * layout's text views are looked up in onViewCreated, the back view gets a direction-dependent
 * icon string and a click handler, and each contact field is written and made visible only when
 * the config supplies it. The injected configRepository must be set before onViewCreated runs,
 * because it is read there without a null check.
 */
package app.favorites.back

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config3.ConfigHolder
import app.core.mvp.MvpView
import app.datetime.LocaleUtils
import app.home.main.BaseAdFragment
import app.sport.favorite.presenter.EmptyFavoritePresenter
import com.nornera.dependency.ads.R.string.ico_android_back_ar_24
import com.nornera.dependency.ads.R.string.ico_android_back_24
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.config.ContactInfo
import java.util.Locale
import javax.inject.Inject

class ContactInfoFragment : BaseAdFragment<MvpView, EmptyFavoritePresenter>(), MvpView {

    private lateinit var tvBack: TextView
    private lateinit var tvCompanyInfo: TextView
    private lateinit var tvAddressHeader: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvEmailHeader: TextView
    private lateinit var tvEmail: TextView
    private lateinit var tvPhoneNumberHeader: TextView
    private lateinit var tvPhoneNumber: TextView

    @JvmField
    var listener: OnContactInfoInteractionListener? = null
    @Inject
    lateinit var configRepository: ConfigHolder

    /**
     * Throws ClassCastException when the host context does not implement
     * OnContactInfoInteractionListener, so listener is non-null for any attached instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnContactInfoInteractionListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnContactInfoInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit views hold values only from this point on; reading them before
        // onViewCreated throws UninitializedPropertyAccessException.
        tvBack = view.findViewById(R.id.text_view_contact_info_back)
        tvCompanyInfo = view.findViewById(R.id.text_view_contact_info_company_paragraph)
        tvAddressHeader = view.findViewById(R.id.text_view_contact_info_address_header)
        tvAddress = view.findViewById(R.id.text_view_contact_info_address)
        tvEmailHeader = view.findViewById(R.id.text_view_contact_info_email_header)
        tvEmail = view.findViewById(R.id.text_view_contact_info_email)
        tvPhoneNumberHeader = view.findViewById(R.id.text_view_contact_info_phone_header)
        tvPhoneNumber = view.findViewById(R.id.text_view_contact_info_phone)

        // Right-to-left locales get the mirrored back icon
        val backIcon = if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            tvBack.context?.getString(ico_android_back_ar_24)
        } else {
            tvBack.context?.getString(ico_android_back_24)
        }

        tvBack.text = backIcon
        tvBack.setOnClickListener(BackButtonClickListener(this))

        // A null contactInfo skips the whole block, so every field keeps whatever visibility the
        // layout declares.
        val contactInfo = configRepository.config.contactInfo
        contactInfo?.let {
            // Each field is checked on its own, and null and empty strings both count as missing.
            // For example, a config with only an email makes just the email header and value
            // VISIBLE. Company info has no header view, unlike the other three fields.
            if (!it.companyInfo.isNullOrEmpty()) {
                tvCompanyInfo.text = contactInfo.companyInfo
                tvCompanyInfo.visibility = View.VISIBLE
            }
            if (!it.businessAddress.isNullOrEmpty()) {
                tvAddress.text = contactInfo.businessAddress
                tvAddressHeader.visibility = View.VISIBLE
                tvAddress.visibility = View.VISIBLE
            }
            if (!it.email.isNullOrEmpty()) {
                tvEmail.text = contactInfo.email
                tvEmailHeader.visibility = View.VISIBLE
                tvEmail.visibility = View.VISIBLE
            }
            if (!it.phoneNumber.isNullOrEmpty()) {
                tvPhoneNumber.text = contactInfo.phoneNumber
                tvPhoneNumberHeader.visibility = View.VISIBLE
                tvPhoneNumber.visibility = View.VISIBLE
            }
        }


    }

    /**
     * The hosting activity implements this, as onAttach enforces.
     */
    interface OnContactInfoInteractionListener {
        fun onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
