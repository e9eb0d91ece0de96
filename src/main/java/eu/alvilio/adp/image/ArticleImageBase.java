/*
 * Empty abstract class: subclasses get no fields or methods from it.
 */
package eu.alvilio.adp.image;

public abstract class ArticleImageBase {
}
