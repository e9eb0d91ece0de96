/*
 * Shows a modal bottom sheet with a fixed header and a body text supplied by the caller.
 * newInstance stores the text as parcelable open data in the fragment arguments. onCreateView
 * reads the data back and builds a Compose view through the injected ComposeViewProvider. If the
 * arguments hold no such data, no view is created.
 */
package eu.alvilio.app.ui.articleresultlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dagger.hilt.android.AndroidEntryPoint

import eu.alvilio.app.R
import eu.alvilio.ui.bottommodal.ModalBottomSheetComponent
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.fragments.ComposeViewProvider
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

@AndroidEntryPoint
class ArticleResultListInformationBottomSheetFragment : Hilt_ArticleResultListInformationBottomSheetFragment() {

    /**
     * Filled by Hilt during attachment, before onCreateView runs, so it is ready when the view is
     * built.
     */
    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Fragment arguments are kept across recreation, so the text is restored after
        // configuration changes.
        val articleResultListInformationSheetOpenData =
            arguments?.getParcelable<ArticleResultListInformationSheetOpenData>(
                ArticleResultListInformationSheetOpenDataKey
            )

        // Yields null when the open data is missing, leaving the fragment without a view.
        return articleResultListInformationSheetOpenData?.let { openData ->
            composeViewProvider.createAlvilioComposeView {
                // Closing the sheet dismisses this fragment, and the 16 dp end padding keeps the
                // text off the trailing edge.
                ModalBottomSheetComponent(
                    title = StringResource(R.string.article_result_list_information_sheet_header),
                    onClose = { dismiss() },
                    content = {
                        Text(
                            text = openData.text,
                            modifier = Modifier.padding(end = 16.dp),
                            style = VISTheme.typography.textSmallSoft
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance and onCreateView for the parcelable argument.
         */
        private const val ArticleResultListInformationSheetOpenDataKey =
            "ArticleResultListInformationSheetOpenDataKey"

        /**
         * Use this instead of the bare constructor, because onCreateView needs the argument bundle
         * set here.
         */
        fun newInstance(
            text: String
        ): ArticleResultListInformationBottomSheetFragment {
            val fragment = ArticleResultListInformationBottomSheetFragment()

            val bundle = Bundle()
            bundle.putParcelable(
                ArticleResultListInformationSheetOpenDataKey,
                ArticleResultListInformationSheetOpenData(text = text)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

}
