/*
 * Converts a nullable Date to epoch milliseconds through a default-zone Calendar; null yields
 * null, and any thrown exception yields the current time instead.
 */
package eu.alvilio.data.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class SalesforceInboxMessageDateMapper @Inject constructor()
{
	fun create(argument: Date?): Long?
	{
		if (argument == null) return null

		return try
		{
			Calendar.getInstance(TimeZone.getDefault()).apply {
				time = argument
			}.timeInMillis
		}
		catch (e: Exception)
		{
			Calendar.getInstance(TimeZone.getDefault()).timeInMillis
		}
	}
}
