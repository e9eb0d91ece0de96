/*
 * One call that removes all cookies and returns no result.
 */
package eu.alvilio.domain.repository

interface CookieManagerRepository {
  fun removeAllCookies()
}
