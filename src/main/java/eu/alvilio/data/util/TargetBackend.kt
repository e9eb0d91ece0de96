/*
 * selectedBackend always resolves to PROD, whether by name lookup or by fallback.
 */
package eu.alvilio.data.util

enum class TargetBackend
{
	INTEG,
	PROD,
	MOCKY,
	;

	companion object
	{
		val selectedBackend get() = values().firstOrNull { it.name == "PROD" } ?: PROD
	}
}
