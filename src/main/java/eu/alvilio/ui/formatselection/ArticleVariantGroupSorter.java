package eu.alvilio.ui.formatselection;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.GroupingCharacteristics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Class grouping and sorting article variants for the article selection pane. Articles are grouped
 * by their grouping characteristics, articles without grouping are collected in one group for
 * other formats. The type of each group is decided and the groups are sorted by the selected
 * article first and then by their identification number.
 */
public class ArticleVariantGroupSorter extends ArticleGroupSorter<ArticleVariantGroup> {

    public ArticleVariantGroupSorter(String availableAs, String otherFormats) {
        super(availableAs, otherFormats);
    }

    /**
     * SIZES requires a non-empty unique selling proposition on every article. A group with no
     * articles also gives SIZES, because the check starts from true.
     */
    private ArticleVariantGroup.Type analyzeSingleTypeGroupContent(ArticleVariantGroup group) {
        boolean allArticlesHaveUniqueSellingProposition = checkIfAllArticlesHaveUniqueSellingProposition(group);
        if (allArticlesHaveUniqueSellingProposition) {
            //If all articles have a USP set use group title type sizes
            return ArticleVariantGroup.Type.SIZES;
        } else {
            //Else use group title type colors
            return ArticleVariantGroup.Type.COLORS;
        }
    }

    /**
     * Checks every article inside the passed {@link ArticleVariantGroup} for text inside the
     * property `uniqueSellingProposition` of the containing {@link Article} objects.
     * If all articles have content inside the property true is returned, else false.
     *
     * @param group {@link ArticleVariantGroup} object to be checked.
     * @return {@link Boolean} true if all articles in the group have the property set.
     */
    private boolean checkIfAllArticlesHaveUniqueSellingProposition(ArticleVariantGroup group) {
        // The flag stays true only while every article seen has a non-empty value. Whitespace-only
        // text counts as set, because only isEmpty is tested.
        boolean allBlank = true;
        for (Article article : group.getArticles()) {
            boolean isBlank = article.getUniqueSellingProposition() == null || article.getUniqueSellingProposition().isEmpty();
            //If it is blank also save this information inside boolean
            allBlank = allBlank && !isBlank;
        }
        return allBlank;
    }

    /**
     * Creates a new {@link ArticleVariantGroup} object including its
     * {@link GroupingCharacteristics} object. The returned object holds <b>otherFormats</b> as
     * {@link GroupingCharacteristics} text property and the identification number
     * `Long.MAX_VALUE`, so the group is sorted behind all other groups.
     *
     * @return a new object of type {@link ArticleVariantGroup}.
     */
    private ArticleVariantGroup createOthersGroup() {
        //Group for any article with missing grouping information
        GroupingCharacteristics characteristics = new GroupingCharacteristics(
                Long.MAX_VALUE,
                otherFormats,
                null,
                new ArrayList<>(),
                null);
        // The type stays UNDECIDED until decideGroupTypes sets it.
        return new ArticleVariantGroup(characteristics, ArticleVariantGroup.Type.UNDECIDED);
    }

    /**
     * Analyzes all present groups and assigns the identified {@link ArticleVariantGroup.Type}
     * to all {@link ArticleVariantGroup} objects of the passed list.
     *
     * @param articleGroups {@link List} of {@link ArticleVariantGroup} type objects filled in the
     *                      {@link ArticleVariantGroupSorter#groupAndSortArticles} method of this
     *                      class.
     */
    private void decideGroupTypes(List<ArticleVariantGroup> articleGroups) {
        if (articleGroups.isEmpty()) {
            return;
        }
        ArticleVariantGroup.Type type;
        // The count includes the others group, so one real group plus the others group already
        // makes the real group SIZES_OF_COLOR. An empty list has no groups to decide.
        if (articleGroups.size() > 1) {
            type = ArticleVariantGroup.Type.SIZES_OF_COLOR; //More than one group found => sizes of color
        } else {
            //Only one group found: use sizes of color if it has more than one article, colors and
            //a unique selling proposition on every article, else analyze its content
            ArticleVariantGroup group = articleGroups.get(0);
            boolean allChecked = checkIfAllArticlesHaveUniqueSellingProposition(group);
            // getColors() must not return null. For example, one group of 3 articles with colors
            // and a proposition on each becomes SIZES_OF_COLOR. The same group with one article
            // falls through and becomes SIZES.
            if (group.getArticles().size() > 1 && !group.getGroupingCharacteristic().getColors().isEmpty() && allChecked) {
                type = ArticleVariantGroup.Type.SIZES_OF_COLOR;
            } else {
                type = analyzeSingleTypeGroupContent(group);
            }
        }
        for (ArticleVariantGroup articleGroup : articleGroups) {
            //The others group is recognized by its explicitly defined ID
            if (!Objects.equals(articleGroup.getGroupingCharacteristic().getIdentNr(), Long.valueOf(Long.MAX_VALUE))) {
                articleGroup.setType(type);
            } else {
                //The others group has no real grouping characteristic, so its type depends on its content
                articleGroup.setType(analyzeSingleTypeGroupContent(articleGroup));
            }
        }
    }

    /**
     * Renames the group to <b>availableAs</b> if it is the only group and its
     * {@link ArticleVariantGroup.Type} is not sizes of color.
     *
     * @param groups {@link ArticleVariantGroup} list to be tested for group count and renamed if needed.
     */
    private void renameIfOnlyOneGroup(List<ArticleVariantGroup> groups) {
        // This must run after decideGroupTypes because it reads the decided type. A lone
        // SIZES_OF_COLOR group keeps its own title. The rename is done by setText on the group's
        // characteristics object.
        if (groups.size() == 1 && groups.get(0).getType() != ArticleVariantGroup.Type.SIZES_OF_COLOR) {
            groups.get(0).getGroupingCharacteristic().setText(availableAs);
        }
    }

    /**
     * Groups the passed articles by their {@link GroupingCharacteristics}. Articles that are not
     * part of a group are put into one group for other formats with the identification number
     * `Long.MAX_VALUE`.
     *
     * @param selectedArticle optional article; the group containing it is sorted first.
     * @param allArticles     the articles to be grouped and sorted.
     * @return a sorted {@link List} of {@link ArticleVariantGroup}
     */
    @Override
    public List<ArticleVariantGroup> groupAndSortArticles(
            final Article selectedArticle,
            final List<Article> allArticles) {

        List<ArticleVariantGroup> foundGroups = new ArrayList<>();
        //Only one holding group is used for all articles without grouping information
        ArticleVariantGroup currentOthers = null;

        for (int articleIndex = 0; articleIndex < allArticles.size(); articleIndex++) {
            Article article = allArticles.get(articleIndex);
            if (ArticleExtensionsKt.isPartOfGroup(article)) {
                //Grouping characteristics given so we're able to create a valid variant group
                ArticleVariantGroup group = new ArticleVariantGroup(article.getGroupingCharacteristics(), ArticleVariantGroup.Type.UNDECIDED);
                // The loop matches with the same equals as contains. A group is only added when no
                // equal one exists, so exactly one match receives the article.
                if (foundGroups.contains(group)) {
                    //Group already added - add new article to the already existing group
                    for (int foundGroupIndex = 0; foundGroupIndex < foundGroups.size(); foundGroupIndex++) {
                        if (foundGroups.get(foundGroupIndex).equals(group)) {
                            foundGroups.get(foundGroupIndex)
                                    .getArticles()
                                    .add(article);
                        }
                    }
                } else {
                    group.getArticles().add(article);
                    foundGroups.add(group);
                }
            } else {
                //Article without grouping information
                if (currentOthers == null) {
                    //Create the holding group once and add it to the found groups
                    currentOthers = createOthersGroup();
                    // Unlike ArticleFormatGroupSorter, all ungrouped articles share this one
                    // group, and single-article groups are never merged. Its final position comes
                    // from the sort.
                    foundGroups.add(currentOthers);
                }
                currentOthers.getArticles().add(article);
            }
        }
        //Decide for each group whether it shows sizes or colors
        decideGroupTypes(foundGroups);
        //Check if only one group is present and if true rename it
        renameIfOnlyOneGroup(foundGroups);
        //Sort groups by the selected article and their identification number
        Collections.sort(foundGroups, new FormatGroupComparator(selectedArticle));
        return foundGroups;
    }

    /**
     * {@link Comparator} sorting groups containing the selected article first. All other groups
     * are ordered by their identification number, so the group for other article formats with the
     * identification number `Long.MAX_VALUE` comes last.
     */
    private static class FormatGroupComparator implements Comparator<ArticleVariantGroup> {

        private final Article selectedArticle;

        public FormatGroupComparator(Article selectedArticle) {
            this.selectedArticle = selectedArticle;
        }

        @Override
        public int compare(ArticleVariantGroup leftSide, ArticleVariantGroup rightSide) {
            // Each input article is put into one group only, so normally at most one side holds
            // the selected article.
            if (selectedArticle != null && leftSide.getArticles().contains(selectedArticle)) {
                //Always show the selected one first
                return -1;
            }
            if (selectedArticle != null && rightSide.getArticles().contains(selectedArticle)) {
                return 1;
            }
            //Sort the remaining groups by the identification number
            if (leftSide.getGroupingCharacteristic().getIdentNr() < rightSide.getGroupingCharacteristic().getIdentNr()) {
                return -1;
            } else if (Objects.equals(leftSide.getGroupingCharacteristic().getIdentNr(), rightSide.getGroupingCharacteristic().getIdentNr())) {
                //Equal identification numbers keep their order
                return 0;
            } else {
                // Collections.sort is stable, so groups with equal identification numbers keep the
                // order in which they were found.
                return 1;
            }
        }
    }
}
