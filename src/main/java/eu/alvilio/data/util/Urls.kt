/*
 * Holds constant addresses of bootstrap configuration JSON files, paired as live and integration
 * variants for each of two hosts.
 */
package eu.alvilio.data.util

object Urls
{
	// API Data
	const val BOOTSTRAP_apptest_LIVE = "https://apptest.bookshop.example/builds/bootstrap/prod/bootstrap_crosschannelapp.json"
	const val BOOTSTRAP_apptest_INTEGRATION = "https://apptest.bookshop.example/builds/bootstrap/integ/bootstrap_crosschannelapp.json"

	const val BOOTSTRAP_URL_LIVE = "https://www.bookshop.example/.app-config/bootstrap.json"
	const val BOOTSTRAP_URL_INTEGRATION = "https://integration.bookshop.example/.app-config/bootstrap.json"
}
