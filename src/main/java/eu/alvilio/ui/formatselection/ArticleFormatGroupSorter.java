package eu.alvilio.ui.formatselection;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.GroupingCharacteristics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Class sorting article groups and preparing them for the article selection pane in the format
 * selection screen. Groups containing one or less than one article are merged into one group. If
 * the number of groups is the same as the number of passed articles all of them are merged into
 * one group. Groups are sorted by the selected article first and then by their identification
 * number.
 */
public class ArticleFormatGroupSorter extends ArticleGroupSorter<ArticleFormatGroup> {

    public ArticleFormatGroupSorter(String availableAs, String otherFormats) {
        super(availableAs, otherFormats);
    }

    /**
     * Checks if any group of the passed list contains less than two articles in it.
     *
     * @param foundGroups {@link List} of {@link ArticleFormatGroup} objects to check.
     * @return true if any group has less than two articles else false.
     */
    private boolean anySingleGroupPresent(List<ArticleFormatGroup> foundGroups) {
        for (ArticleFormatGroup group : foundGroups) {
            // A size of zero also counts, so this finds any group with fewer than two articles.
            if (group.getArticles().size() <= 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a new {@link ArticleFormatGroup} object including its
     * {@link GroupingCharacteristics} object. The returned object holds <b>otherFormats</b> as
     * {@link GroupingCharacteristics} text property and the identification number
     * `Long.MAX_VALUE`, so the group is sorted behind all other groups.
     *
     * @return a new object of type {@link ArticleFormatGroup}.
     */
    private ArticleFormatGroup createOthersGroup() {
        // The comparator orders by identification number, so Long.MAX_VALUE puts this group after
        // every real group unless it holds the selected article. Every call creates a fresh list.
        GroupingCharacteristics characteristics = new GroupingCharacteristics(
                Long.MAX_VALUE,
                otherFormats,
                null,
                new ArrayList<>(),
                null);
        return new ArticleFormatGroup(characteristics);
    }

    /**
     * Clears the passed list of groups and replaces its content with one group titled
     * <b>availableAs</b> that holds all passed articles.
     *
     * @param foundGroups    list of groups; it is cleared and afterwards contains only the newly
     *                       created group.
     * @param allArticles    all articles to be put into the new group.
     */
    private void mergeIntoOneGroup(List<ArticleFormatGroup> foundGroups, List<Article> allArticles) {
        // The caller's list is cleared in place, so all groups built earlier are dropped.
        foundGroups.clear();
        // The identification number is null here. Collections.sort never calls the comparator for
        // a single-element list, so this null is never unboxed by the < test.
        GroupingCharacteristics characteristics = new GroupingCharacteristics(
                null,
                availableAs,
                null,
                new ArrayList<>(),
                null);
        ArticleFormatGroup group = new ArticleFormatGroup(characteristics);
        group.getArticles().addAll(allArticles);
        foundGroups.add(group);
    }

    /**
     * Merges any found group with a size less than two articles into one group. The newly created
     * group will be added to the current {@link List} of <b>foundGroups</b> and later be sorted in
     * {@link #groupAndSortArticles(Article, List)} behind the other groups.
     *
     * @param foundGroups list containing all groups found for the articles.
     */
    private void mergeSingleGroupsIntoOne(List<ArticleFormatGroup> foundGroups) {
        // The others group is only built when needed, so no empty others group is ever added.
        if (anySingleGroupPresent(foundGroups)) {
            ArticleFormatGroup mergeGroup = createOthersGroup();
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator<ArticleFormatGroup> iterator = foundGroups.iterator();
            while (iterator.hasNext()) {
                ArticleFormatGroup group = iterator.next();
                if (group.getArticles().size() <= 1) {
                    mergeGroup.getArticles().addAll(group.getArticles());
                    iterator.remove();
                }
            }
            // The pooled group can still hold a single article. For example, groups of 3 and 1
            // give an others group with one article.
            foundGroups.add(mergeGroup);
        }
    }

    /**
     * Groups the passed articles by their {@link GroupingCharacteristics}. Articles that are not
     * part of a group are put into a group for other formats with the identification number
     * `Long.MAX_VALUE`.
     *
     * @param selectedArticle optional article; the group containing it is sorted first.
     * @param allArticles     the articles to be grouped and sorted.
     * @return a sorted {@link List} of {@link ArticleFormatGroup}
     */
    @Override
    public List<ArticleFormatGroup> groupAndSortArticles(
            final Article selectedArticle,
            final List<Article> allArticles) {
        List<ArticleFormatGroup> foundGroups = new ArrayList<>();
        for (int articleIndex = 0; articleIndex < allArticles.size(); articleIndex++) {
            Article article = allArticles.get(articleIndex);
            if (ArticleExtensionsKt.isPartOfGroup(article)) {
                ArticleFormatGroup group = new ArticleFormatGroup(article.getGroupingCharacteristics());
                // indexOf matches through ArticleFormatGroup.equals, so two articles share a group
                // only when that method treats their groups as equal.
                int groupIndex = foundGroups.indexOf(group);
                if (groupIndex >= 0) {
                    // If the index was found (group already being added) add the article to the already existing group over its index
                    foundGroups.get(groupIndex).getArticles().add(article);
                } else {
                    // Group wasn't existing until now
                    group.getArticles().add(article);
                    foundGroups.add(group);
                }
            } else {
                // Each ungrouped article gets its own others group here. These groups are pooled
                // later by mergeSingleGroupsIntoOne, or replaced by mergeIntoOneGroup.
                ArticleFormatGroup group = createOthersGroup();
                foundGroups.add(group);
                group.getArticles().add(article);
            }
        }
        // Every article creates or joins exactly one group, so there are never more groups than
        // articles. With 3 ungrouped articles there are 3 groups, which merge into one availableAs
        // group. With 2 articles in group A and 2 ungrouped, there are 3 groups and 4 articles,
        // giving [A, others]. An empty list gives 0 == 0 and yields one empty availableAs group.
        if (foundGroups.size() == allArticles.size()) {
            //Each article in one group -> use availableAs group title
            // -> Remove all entries and save all articles with its group title as one group
            mergeIntoOneGroup(foundGroups, allArticles);
        } else {
            // Each single group having only one article needs to be merged into one so it can be added afterwards as other formats group
            // to be sure the others group is the last in the list after sorting
            mergeSingleGroupsIntoOne(foundGroups);
        }
        //Sort groups by the selected article and their identification number
        Collections.sort(foundGroups, new FormatGroupComparator(selectedArticle));
        return foundGroups;
    }

    /**
     * {@link Comparator} sorting groups containing the selected article first. All other groups
     * are ordered by their identification number, so the group for other article formats with the
     * identification number `Long.MAX_VALUE` comes last.
     */
    private static class FormatGroupComparator implements Comparator<ArticleFormatGroup> {

        private final Article selectedArticle;

        FormatGroupComparator(Article selectedArticle) {
            this.selectedArticle = selectedArticle;
        }

        @Override
        public int compare(ArticleFormatGroup leftSide, ArticleFormatGroup rightSide) {
            // Each input article is placed into one group only, so normally at most one side holds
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
            }
            // Collections.sort is stable, so groups that compare as 0 keep their insertion order.
            return 1;
        }
    }
}
