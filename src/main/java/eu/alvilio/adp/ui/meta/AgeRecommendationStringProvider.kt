/*
 * Joins two string providers into one text, the value then the unit with a space between them. Two
 * instances are equal when both parts are equal.
 */
package eu.alvilio.adp.ui.meta

import android.content.Context
import eu.alvilio.ui.utils.StringProvider

class AgeRecommendationStringProvider(
    private val valueStringProvider: StringProvider,
    private val ageUnitStringProvider: StringProvider,
) : StringProvider {

    override fun equals(other: Any?): Boolean {
        if (other !is AgeRecommendationStringProvider) return false
        return valueStringProvider == other.valueStringProvider &&
            ageUnitStringProvider == other.ageUnitStringProvider
    }

    override fun hashCode(): Int {
        // Combines both parts with the usual 31 multiplier, using the same two fields that equals
        // compares, so equal objects hash alike.
        return 31 * valueStringProvider.hashCode() + ageUnitStringProvider.hashCode()
    }

    override fun resolve(context: Context): String {
        return valueStringProvider.resolve(context) + " " + ageUnitStringProvider.resolve(context)
    }
}
