/*
 * Shows a dialog in which the user picks one of the formats or variants of an article. newInstance
 * stores the chosen article's number and the numbers of its other creations as arguments.
 * onCreateDialog returns a dialog at once with a progress view, loads all those articles through
 * the injected use case, and on success fills the dialog. It finds the main article, picks FORMAT
 * or VARIANT mode from its shop type, groups the articles with a matching sorter, and fills the
 * header, stars, cover and expandable list. A child tap marks the row and, after 300 ms, hands the
 * article to a listener taken from the activity or parent fragment.
 */
package eu.alvilio.ui.formatselection;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.android.support.AndroidSupportInjection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.extensions.CoverSize;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.article.ServiceParameter;
import eu.alvilio.domain.model.Article;
import eu.alvilio.ui.R;
import eu.alvilio.ui.utils.glide.GlideImageLoaderKt;
import eu.alvilio.ui.views.CollapsableTextView;
import eu.alvilio.ui.views.RatingStarsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class FormatSelectionDialog extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back in retrieveDataFromArguments.
     */
    protected static final String SHOW_CHECKMARKS = "show_checkmarks";
    protected static final String SELECTED_ARTICLE = "selected_article";
    protected static final String OTHER_FORMATS = "other_formats";
    /**
     * Groups built by the sorter once loading succeeds, and null before that; list group and child
     * positions index straight into this list.
     */
    private List<? extends ArticleFormatGroup> articleFormatGroups;

    @Inject
    GetArticlesUseCase getArticlesUseCase;
    /**
     * Built by createSorter from currentMode, so chooseMode must run first.
     */
    private ArticleGroupSorter<? extends  ArticleFormatGroup> groupSorter;
    private ExpandableListView articleFormatList;
    private SelectionDialogAdapter<? extends ArticleFormatGroup> articleFormatListAdapter;
    /**
     * Footer text built from strike-through price reasons; stays null when no loaded article has
     * one.
     */
    private StringBuilder footerInformation;
    /**
     * Resolved lazily by clickListenerObtained and cleared in onDetach.
     */
    private ChooseArticleFormatListener clickListener;
    /**
     * Number of the article the dialog was opened for, read from the arguments; it marks the main
     * article and the preselected row.
     */
    private String selectedArticle;
    /**
     * Set by chooseMode; it decides the sorter, the adapter class, and how groups expand.
     */
    private Mode currentMode;

    /**
     * Only the numbers are stored, in an ArrayList so they fit putSerializable; the main article's
     * own number is kept under its own key and put first when loading.
     */
    public static FormatSelectionDialog newInstance(Article article, boolean showCheckmarks) {

        List<Article> otherFormatsArticle = ArticleExtensionsKt.uniqueCreationArticles(article);
        ArrayList<String> otherFormats = new ArrayList<>(otherFormatsArticle.size());
        for (Article otherArticle : otherFormatsArticle){
            otherFormats.add(otherArticle.getMatNr());
        }

        Bundle arguments = new Bundle();
        arguments.putString(SELECTED_ARTICLE, article.getMatNr());
        arguments.putSerializable(OTHER_FORMATS, otherFormats);
        arguments.putBoolean(SHOW_CHECKMARKS, showCheckmarks);

        FormatSelectionDialog dialog = new FormatSelectionDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so getArticlesUseCase is set before onCreateDialog
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view starts with only the progress view visible; the content is filled in later by
        // the success callback.
        View view = createView();
        enableLoadProgressView(view);
        retrieveDataFromArguments(new InteractionListener<List<Article>>() {
            @Override
            public void onSuccess(final List<Article> result) {
                // A null context means the fragment was detached before the result came, so
                // getString and view setup below would fail.
                if (getContext() == null) {
                    return;
                }
                // The main article is the loaded one whose number equals selectedArticle; if none
                // matches (for example the empty list given when there are no arguments), the
                // error is logged and the progress view stays.
                Article mainArticle = null;
                for (Article article : result){
                    if (Objects.equals(article.getMatNr(), selectedArticle)){
                        mainArticle = article;
                        break;
                    }
                }
                if (mainArticle == null){
                    Log.e("InteractionListener", "error getting articles", new NullPointerException("article == null"));
                    return;
                }
                // Order matters: chooseMode sets currentMode for createSorter, the sorter builds
                // articleFormatGroups in analyseArticleData, and setupView reads those groups.
                disableLoadProgressView(view);
                chooseMode(mainArticle);
                createSorter();
                analyseArticleData(mainArticle, result);
                setupView(view, mainArticle);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                if (getActivity() == null){
                    return;
                }
                // The snackbar goes on the activity's content view because the dialog is about to
                // be dismissed.
                Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.adp_format_selection_error,
                    Snackbar.LENGTH_LONG)
                    .show();
                Log.e("InteractionListener", "error getting articles", throwable);
                // dismiss can throw IllegalStateException, for example once the fragment state is
                // saved; it is swallowed so the error path itself does not crash.
                try {
                    dismiss();
                } catch (IllegalStateException ignored) {

                }
            }
        });
        return setupDialog(view);
    }

    @Override
    public void onDestroy() {
        getArticlesUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener lets the fragment outlive its host without keeping it;
        // clickListenerObtained looks it up again when needed.
        clickListener = null;
    }

    /**
     * The request lists the selected number first, then the others; e.g. selected "A" with others
     * ["B","C"] gives ["A","B","C"]. With no arguments, the callback succeeds at once with an
     * empty list.
     */
    private void retrieveDataFromArguments(InteractionListener<List<Article>> callback) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedArticle = bundle.getString(SELECTED_ARTICLE);
            // The unchecked cast matches what newInstance wrote, an ArrayList of strings; a
            // missing entry becomes an empty list.
            List<String> otherFormats = (List<String>) bundle.getSerializable(OTHER_FORMATS);
            if (otherFormats == null){
                otherFormats = Collections.emptyList();
            }
            List<String> parameters = new ArrayList<>();
            parameters.add(selectedArticle);
            parameters.addAll(otherFormats);
            // Both lambdas return Unit.INSTANCE because the use case takes Kotlin function types.
            getArticlesUseCase.execute(new ServiceParameter.ArticleParameter.MatNrParam(parameters),
                articles -> {
                    //noinspection unchecked
                    callback.onSuccess((List<Article>) articles);
                    return Unit.INSTANCE;
                },
                throwable -> {
                    callback.onError(throwable);
                    return Unit.INSTANCE;
                });
        } else {
            callback.onSuccess(Collections.emptyList());
        }
    }

    private Dialog setupDialog(View view) {
        Dialog dialog = new MaterialAlertDialogBuilder(getActivity()).setView(view).create();
        // A tap outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void setupView(View view, Article article) {
        manageBasicArticleInfo(view, article);
        manageStars(view, article);
        manageCover(view, article);
        manageContent(view);
    }

    private void createSorter() {
        switch (currentMode){
            case FORMAT:
                // Both sorters get the same two group labels; only the grouping differs by mode.
                groupSorter = new ArticleFormatGroupSorter(getString(R.string.available_as), getString(R.string.other_formats));
                break;
            case VARIANT:
                groupSorter = new ArticleVariantGroupSorter(getString(R.string.available_as), getString(R.string.other_formats));
                break;
        }
    }

    private void analyseArticleData(Article article, List<Article> otherArticles) {
        createFooterInfoIfNeeded(otherArticles);
        // The footer is built from every loaded article, and the groups from the main article plus
        // the full list.
        articleFormatGroups = groupSorter.groupAndSortArticles(article, otherArticles);
    }

    private void chooseMode(Article article) {
        // TOYS and HOME_LIVING articles are shown as variants; every other shop type is shown as
        // formats.
        switch (article.getShopType()) {
            case TOYS:
            case HOME_LIVING:
                currentMode = Mode.VARIANT;
                break;
            default:
                currentMode = Mode.FORMAT;
                break;
        }
    }

    private void enableLoadProgressView(View view) {
        view.findViewById(R.id.loadProgress).setVisibility(View.VISIBLE);
        view.findViewById(R.id.articleContentView).setVisibility(View.GONE);
        view.findViewById(R.id.collectionList).setVisibility(View.GONE);
    }

    private void disableLoadProgressView(View view) {
        view.findViewById(R.id.loadProgress).setVisibility(View.GONE);
        view.findViewById(R.id.articleContentView).setVisibility(View.VISIBLE);
        view.findViewById(R.id.collectionList).setVisibility(View.VISIBLE);
    }

    private View createView() {
        // Inflated without a parent because the dialog builder supplies the container through
        // setView.
        return getActivity().getLayoutInflater().inflate(R.layout.dialog_format_selector, null);
    }

    private void obtainClickListener() {
        // The activity is checked before the parent fragment; if neither implements the container,
        // clickListener stays null and selections are not delivered.
        if (getActivity() instanceof ChooseArticleFormatListenerContainer) {
            clickListener = ((ChooseArticleFormatListenerContainer) getActivity()).getChooseArticleFormatListener();
        } else if (getParentFragment() instanceof ChooseArticleFormatListenerContainer) {
            clickListener = ((ChooseArticleFormatListenerContainer) getParentFragment()).getChooseArticleFormatListener();
        }
    }

    /**
     * Looks up the listener only while it is null, so later calls reuse the cached one.
     */
    private boolean clickListenerObtained () {
        if (clickListener == null) {
            obtainClickListener();
        }
        return clickListener != null;
    }

    private void manageContent(View view) {
        final int colorFormatName = getColorForFormatName();
        articleFormatList = view.findViewById(R.id.collectionList);
        switch (currentMode){
            case FORMAT:
                // Both adapters get the same groups and the primary color used for format names.
                articleFormatListAdapter = new SelectionDialogAdapter<>(this.articleFormatGroups, true, colorFormatName);
                break;
            case VARIANT:
                articleFormatListAdapter = new VariantSelectionAdapter<>(this.articleFormatGroups, true, colorFormatName);
                break;
        }
        // Yields {-1, -1} when the selected number is in no group, and that pair is passed
        // unchanged to the adapter.
        int[] groupAndPosition = getSelectedArticleGroupAndChildId(selectedArticle);
        articleFormatListAdapter.selectCollection(groupAndPosition[0], groupAndPosition[1]);
        View footerView = getLayoutInflater().inflate(R.layout.dialog_format_selector_footer, articleFormatList, false);
        TextView footerContents = footerView.findViewById(R.id.footerContents);
        // With no price reasons the footer is still added, with whatever text the layout gives.
        if (footerInformation != null) {
            footerContents.setText(footerInformation.toString());
        }
        // The footer is added only once, before setAdapter, and with isSelectable false so it
        // cannot be clicked.
        if (articleFormatList.getFooterViewsCount() == 0) {
            articleFormatList.addFooterView(footerView, null, false);
        }
        articleFormatList.setAdapter(articleFormatListAdapter);
        // These listeners are wired after setAdapter; handleGroupExclusivity must come before
        // handleGroupExpanding so the first VARIANT expansion already collapses the others.
        articleFormatList.setOnGroupClickListener(getSingleGroupCollapseLockListener());
        handleGroupExclusivity();
        handleGroupExpanding();
        articleFormatList.setOnChildClickListener(listenerArticleFormat());
    }

    private int getColorForFormatName() {
        return MaterialColors.getColor(getContext(), R.attr.colorPrimary, null);
    }

    private void handleGroupExclusivity() {
        switch (currentMode){
            case VARIANT:
                // Only VARIANT mode limits the list to one open group; in FORMAT mode groups open
                // and close independently.
                articleFormatList.setOnGroupExpandListener(getOnlyOneGroupOpenedListener());
                break;
        }
    }

    private void handleGroupExpanding() {
        switch (currentMode) {
            case FORMAT:
                // FORMAT mode opens every group at once without animation.
                for (int i = 0; i < articleFormatGroups.size(); i++) {
                    articleFormatList.expandGroup(i, false);
                }
                break;
            case VARIANT:
                if (articleFormatGroups.size() > 0) {
                    // VARIANT mode opens only the first group, with animation, and skips this for
                    // an empty list.
                    articleFormatList.expandGroup(0, true);
                }
                break;
        }
    }

    /**
     * Returning true consumes the click; that happens only when a single group exists and is open,
     * so it cannot be collapsed, while any other click gets the default toggle.
     */
    private ExpandableListView.OnGroupClickListener getSingleGroupCollapseLockListener() {
        return (parent, v, groupPosition, id) -> {
            // This way the expander cannot be collapsed if there is only one group
            return articleFormatGroups.size() == 1 && parent.isGroupExpanded(groupPosition);
        };
    }

    private ExpandableListView.OnGroupExpandListener getOnlyOneGroupOpenedListener() {
        return (int groupPosition) -> {
            // Collapses every group except the one just expanded; e.g. with three groups,
            // expanding group 1 collapses groups 0 and 2.
            int groupCount = articleFormatGroups.size();
            for (int i = 0; i < groupCount; i++) {
                if (i != groupPosition) {
                    articleFormatList.collapseGroup(i);
                }
            }
        };
    }

    /**
     * Scans groups and then children in order and returns the first match as {group, child}.
     */
    private int[] getSelectedArticleGroupAndChildId(String matNr) {
        if (articleFormatGroups != null) {
            for (int groupId = 0; groupId < articleFormatGroups.size(); groupId++) {
                for (int childId = 0; childId < articleFormatGroups.get(groupId).getArticles().size(); childId++) {
                    if (Objects.equals(articleFormatGroups.get(groupId).getArticles().get(childId).getMatNr(), matNr)) {
                        return new int[] {groupId, childId};
                    }
                }
            }
        }
        return new int[] {-1, -1};
    }

    private ExpandableListView.OnChildClickListener listenerArticleFormat() {
        return (parent, v, groupPosition, childPosition, id) -> {
            // The row is marked at once for visible feedback; delivery waits 300 ms so the mark is
            // seen before the dialog goes.
            articleFormatListAdapter.selectCollection(groupPosition, childPosition);
            articleFormatListAdapter.notifyDataSetChanged();
            Runnable dismissAction = () -> {
                // Rechecked after the delay because the fragment may have been removed or the
                // activity recreated in the meantime.
                if (isActiveAndVisible() && clickListenerObtained()) {
                    // The article is read from the positions captured at click time.
                    Article selectedArticle = articleFormatGroups.get(groupPosition).getArticles().get(childPosition);
                    clickListener.onArticleFormatSelected(selectedArticle);
                    // if dialog was launched as dialog
                    if (getTag() != null) {
                        dismiss();
                    }
                }
            };
            // A Handler built without a Looper posts to the current thread's looper, here the one
            // running the click.
            new Handler().postDelayed(dismissAction, 300);
            // Returning true marks the child click as handled.
            return true;
        };
    }

    private boolean isActiveAndVisible() {
        // Added, with a live dialog, and the activity not being recreated; getActivity is only
        // read after isAdded holds.
        return isAdded() &&
            getDialog() != null &&
            !getActivity().isChangingConfigurations();
    }

    private void manageCover(View view, Article article) {
        String topLargeCover = ArticleExtensionsKt.getCoverUrl(article, CoverSize.SIZE_INDEX_LARGE);
        // Without a large cover URL nothing changes here, so the placeholder stays visible.
        if (topLargeCover != null) {
            ImageView articleImg = view.findViewById(R.id.articleImg);
            RelativeLayout placeholderView = view.findViewById(R.id.placeholderContainer);
            // The placeholder is hidden before the load starts; the parent's background is cleared
            // only when the bitmap arrives.
            placeholderView.setVisibility(View.GONE);
            GlideImageLoaderKt.loadImageWithGlide(getContext(), topLargeCover, articleImg, new InteractionListener<Bitmap>() {
                @Override
                public void onSuccess(Bitmap result) {
                    // Clear the placeholder container's background once the cover is loaded
                    ((View) placeholderView.getParent()).setBackgroundResource(android.R.color.transparent);
                }

                @Override
                public void onError(@NotNull Throwable throwable) {

                }
            });
        }
    }

    private void manageBasicArticleInfo(View view, Article article) {
        CollapsableTextView mainArticleTitle = view.findViewById(R.id.mainArticleTitle);
        TextView mainArticleCreator = view.findViewById(R.id.mainArticleCreator);

        mainArticleTitle.setContent(article.getTitle());
        // The creator line is the makers list turned into one contributor string.
        mainArticleCreator.setText(ArticleExtensionsKt.toContributerString(ArticleExtensionsKt.getMakers(article)));

        TextView mainArticleSubtitle = view.findViewById(R.id.mainArticleSubtitle);
        manageSubtitle(mainArticleSubtitle, article);
    }

    private void manageSubtitle(TextView subtitleTextView, Article article) {
        if (article != null) {
            String subtitle = article.getSubtitle();
            // A null or empty subtitle, or a null article, sets a single space and leaves
            // visibility as it is.
            if (subtitle != null && !subtitle.isEmpty()) {
                subtitleTextView.setVisibility(View.VISIBLE);
                subtitleTextView.setText(subtitle);
            } else {
                subtitleTextView.setText(" ");
            }
        } else {
            subtitleTextView.setText(" ");
        }
    }

    private void manageStars(View view, Article article) {
        ViewGroup mainArticleRating = view.findViewById(R.id.mainArticleRating);
        TextView mainArticleReviewsCount = view.findViewById(R.id.mainArticleReviewsCount);

        RatingStarsView ratingStars = view.findViewById(R.id.ratingStars);
        // Stars and count appear only with statistics and a rating above zero; INVISIBLE keeps
        // their space. E.g. a review count of 12 shows as "(12)".
        if (article.getReviewStatistics() != null && article.getReviewStatistics().getRating() > 0) {
            ratingStars.setRating(article.getReviewStatistics().getRating());
            mainArticleRating.setVisibility(View.VISIBLE);
            mainArticleReviewsCount.setText("(" + article.getReviewStatistics().getReviewCount() + ")");
        } else {
            mainArticleRating.setVisibility(View.INVISIBLE);
        }
    }

    private void createFooterInfoIfNeeded(List<Article> articles) {
        // Reset first so it stays null when no reason is found; reasons are joined with newlines
        // in list order, duplicates included, e.g. "X" and "Y" give "X\nY".
        footerInformation = null;
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            if (article.getPreviousPrice() != null) {
                String strikeThroughPriceReason = article.getPreviousPrice().getStrikeThroughPriceReason();
                if (strikeThroughPriceReason != null && !strikeThroughPriceReason.isEmpty()) {
                    if (footerInformation == null) {
                        footerInformation = new StringBuilder();
                    } else {
                        footerInformation.append("\n");
                    }
                    footerInformation.append(strikeThroughPriceReason);
                }
            }
        }
    }

    /**
     * Gets the article the user picked from the list.
     */
    public interface ChooseArticleFormatListener {
        void onArticleFormatSelected(Article article);
    }

    /**
     * Implemented by the host activity or parent fragment to supply the selection listener.
     */
    public interface ChooseArticleFormatListenerContainer {
        ChooseArticleFormatListener getChooseArticleFormatListener();
    }

    /**
     * Decides how articles are grouped, which adapter shows them, and how groups expand.
     */
    private enum Mode {
        FORMAT,
        VARIANT
    }
}
