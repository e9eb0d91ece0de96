/*
 * Shows the schoolbook contact alternatives: a hotline phone number, a WhatsApp link and a mail
 * address, each highlighted in the theme's link color. newInstance puts an optional scan
 * attachment Uri into the arguments, and the injected factory receives those arguments when
 * building the view model. The view model's state decides whether the WhatsApp views are shown.
 * Tapping the mail text starts an email that carries the attachment, and tapping the caption opens
 * the store search.
 */
package eu.alvilio.app.ui.schoolbook.alternative

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import app.ui.binding.DetailScreenBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.schoolbook.SchoolbookNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.EmailSender
import eu.alvilio.ui.utils.setMail
import eu.alvilio.ui.utils.setPhoneNumberInText
import eu.alvilio.ui.utils.setWhatsAppLink
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class SchoolbookAlternativesFragment : BaseFragment() {

    @Inject
    lateinit var schoolBookNavigator: SchoolbookNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Created lazily on first access, which happens in initViews during onCreateView, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: SchoolbookAlternativesViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    companion object {
        private const val PARAM_EMAIL_SCAN_ATTACHMENT = "EMAIL_SCAN_ATTACHMENT"
        val TAG: String = SchoolbookAlternativesFragment::class.java.name
        /**
         * With the default null, bundleOf still stores the key with a null value, sendEmail reads
         * back null, and the email is sent without an attachment.
         */
        fun newInstance(scanAttachment: Uri? = null): SchoolbookAlternativesFragment {
            return SchoolbookAlternativesFragment().apply {
                arguments = bundleOf(
                    PARAM_EMAIL_SCAN_ATTACHMENT to scanAttachment
                )
            }
        }
    }

    /**
     * The getter builds a new ScreenTrackInfo on every read.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() = ScreenTrackInfo(TrackingConst.ScreenName.SCHOOLBOOK_ERROR_ALTERNATIVE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept in a field; the listeners and the observer set up below keep it
        // reachable.
        val binding = DetailScreenBinding.inflate(inflater)
        initViews(binding)
        initInteractions(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.title_schoolbooks)
    }

    private fun initViews(binding: DetailScreenBinding) {
        // Resolved once from the colorLinkText theme attribute and reused for all three
        // highlighted contacts.
        val color = MaterialColors.getColor(binding.root, R.attr.colorLinkText)

        // The same string is formatted into the hotline sentence and also passed on its own as
        // phoneNumber.
        val hotlinePhone = getString(R.string.schoolbook_get_whatsapp_assistance_phone)
        binding.sbHotlineText.setPhoneNumberInText(
            text = getString(R.string.schoolbook_get_whatsapp_assistance, hotlinePhone),
            phoneNumber = hotlinePhone,
            highlightColor = color
        )

        // The WhatsApp link part is passed as phoneNumber as well as being formatted into the
        // visible text.
        val whatsAppLinkText = getString(R.string.schoolbook_whatsapp_link_part)
        binding.sbWhatsappText.setWhatsAppLink(
            text = getString(R.string.schoolbook_whatsapp_link, whatsAppLinkText),
            phoneNumber = whatsAppLinkText,
            highlightColor = color
        )

        // This chooser title is the subject string, while sendEmail uses the message text string
        // as its chooser title.
        val mailAddress = getString(R.string.schoolbook_alternative_email_address)
        binding.sbMailText.setMail(
            mailAddressWithLabel = getString(R.string.schoolbook_send_mail_to_bsn, mailAddress),
            mailAddress = mailAddress,
            mailChooserTitle = getString(R.string.schoolbook_alternative_email_subject),
            highlightColor = color
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // view model sets its state in init, so the first state arrives as soon as the view
        // lifecycle starts. Header, icon and text share one flag and always show or hide together.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.sbWhatsappText.isVisible = it.isWhatsAppSectionVisible
            binding.sbWhatsappHeader.isVisible = it.isWhatsAppSectionVisible
            binding.sbWhatsappIcon.isVisible = it.isWhatsAppSectionVisible
        }
    }

    private fun initInteractions(binding: DetailScreenBinding) {
        binding.caption.setOnClickListener {
            schoolBookNavigator.navigateToStoreSearch()
        }

        // Sends the email built in sendEmail, including the scan attachment if one was passed in.
        binding.sbMailText.setOnClickListener {
            sendEmail()
        }
    }

    private fun sendEmail() {
        // When the fragment is detached, context is null and the click does nothing.
        context?.let {
            val uri = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(PARAM_EMAIL_SCAN_ATTACHMENT, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable(PARAM_EMAIL_SCAN_ATTACHMENT) as? Uri
                }
            }
            EmailSender(it)
                .send(
                    eMailAddress = getString(R.string.schoolbook_alternative_email_address),
                    eMailSubject = getString(R.string.schoolbook_alternative_email_subject),
                    eMailChooserTitle = getString(R.string.schoolbook_alternative_email_message_text),
                    eMailBody = HtmlCompat.fromHtml(getString(R.string.schoolbook_alternative_email_message_description), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    attachment = uri
                )
        }
    }

}
