/*
 * Abstracts the app's online state behind a single boolean property.
 */
package eu.alvilio.data.util

interface WifiStateProvider
{
	val isAppOnline: Boolean
}
