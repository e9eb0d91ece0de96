/*
 * Two ways articles can be laid out: as a list or a grid.
 */
package eu.alvilio.ui.sortiment

enum class ArticlesLayoutType {
    LIST, GRID;
}
