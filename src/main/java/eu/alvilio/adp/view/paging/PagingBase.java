/*
 * Declares an empty abstract type with no fields or methods.
 */
package eu.alvilio.adp.view.paging;

public abstract class PagingBase {
}
