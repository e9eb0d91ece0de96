package eu.alvilio.ui.formatselection;

import eu.alvilio.domain.model.Article;

import java.util.List;

/**
 * Abstract class declaring a common method all other sorters have to implement.
 */
public abstract class ArticleGroupSorter<T extends ArticleFormatGroup> {

    /**
     * A group with this many articles or fewer counts as a single group. ArticleFormatGroupSorter
     * writes the same bound as the literal 1.
     */
    protected static final int MINIMAL_ARTICLES_PER_FORMAT_GROUP = 1;
    protected final String availableAs;
    protected final String otherFormats;

    /**
     * @param availableAs  group title used when all articles are shown in a single group.
     * @param otherFormats group title of the group collecting articles without grouping.
     */
    public ArticleGroupSorter(String availableAs, String otherFormats) {
        // Both titles are stored as given, and null is not checked here. Subclasses use them as
        // group texts.
        this.availableAs = availableAs;
        this.otherFormats = otherFormats;
    }

    /**
     * Groups and sorts the passed articles.
     *
     * @param selectedArticle article selected by the user, may be null.
     * @param allArticles     all articles to be grouped.
     */
    public abstract List<T> groupAndSortArticles(final Article selectedArticle, final List<Article> allArticles);
}
