package eu.alvilio.data.util

/**
 * Clamps an optional min/max pair into [absoluteMinimum, absoluteMaximum], keeping the maximum at
 * least minimumOffsetValue above the minimum.
 */
class MinMaxCorrection(
	private val absoluteMinimum: Int,
	private val absoluteMaximum: Int,
	private val minimumOffsetValue: Int = 1,
)
{
	/**
	 * A null or too large maximum becomes absoluteMaximum. One not above minimum plus offset is
	 * raised to it. E.g. bounds 0..100, offset 1, minimum 50, maximum 20 gives 51.
	 */
	private fun verifyMaximumValue(newMaximum: Int?, validatedMinimumValue: Int): Int
	{
		return if (newMaximum == null) absoluteMaximum
		else if (newMaximum >= absoluteMaximum) absoluteMaximum
		else if (newMaximum <= validatedMinimumValue + minimumOffsetValue) validatedMinimumValue + minimumOffsetValue
		else newMaximum
	}

	/**
	 * A null or below-range minimum becomes absoluteMinimum.
	 */
	private fun verifyMinimumValue(newMinimum: Int?): Int
	{
		return if (newMinimum == null) absoluteMinimum
		else if (newMinimum <= absoluteMinimum) absoluteMinimum
		else if (newMinimum >= absoluteMaximum - minimumOffsetValue) absoluteMaximum - minimumOffsetValue
		else newMinimum
	}

	/**
	 * @return Result of the validated values that were passed as parameters. It is guaranteed that minimum < maximum and absoluteMinimum <= minimum <= absoluteMaximum and absoluteMinimum <= maximum <= absoluteMaximum.
	 */
	fun verifyValues(newMinimum: Int?, newMaximum: Int?): Result
	{
		// The minimum is fixed first because the maximum is corrected against it.
		val verifiedMinimum = verifyMinimumValue(newMinimum)
		val verifiedMaximum = verifyMaximumValue(newMaximum, verifiedMinimum)
		return Result(verifiedMinimum, verifiedMaximum)
	}

	data class Result(val verifiedMinimum: Int, val verifiedMaximum: Int)
}
