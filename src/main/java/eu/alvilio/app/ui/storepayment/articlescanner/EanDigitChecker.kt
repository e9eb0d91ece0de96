package eu.alvilio.app.ui.storepayment.articlescanner

class EanDigitChecker {
    companion object {
        private const val LENGTH_EAN_8 = 8
        private const val LENGTH_EAN_13 = 13
        private const val LENGTH_ALVILIO_16 = 16
        private const val LENGTH_ALVILIO_17 = 17
        private const val LENGTH_GTIN_12 = 12

        private const val DROP_DIGITS_COUNT = 4

        /**
         * Only codes of these lengths get a checksum test.
         */
        val VALID_EAN_LENGTHS = listOf(LENGTH_EAN_8, LENGTH_GTIN_12, LENGTH_EAN_13, LENGTH_ALVILIO_16, LENGTH_ALVILIO_17)
    }

    data class Result(val outputEan: String, val isValid: Boolean)

    /**
     * Counts the digits of the given code and calculates the checksum to test if the code is a valid EAN-Code. In some
     * cases digits are dropped or added to be compatible with EAN-8, EAN-13, GTIN-12
     */
    fun verifyEan(eanCode: String): Result {
        /**
         * Spaces and dashes are removed first, so "400-638 1333931" is checked as 4006381333931.
         */
        val ean = eanCode.replace(" ", "").replace("-", "")
        /**
         * Non-numeric input fails and returns the raw input unchanged. 17 digits still fit in a
         * Long.
         */
        ean.toLongOrNull() ?: return Result(eanCode, false)
        val validLength = VALID_EAN_LENGTHS.contains(ean.length)
        /**
         * Numeric codes of any other length pass as valid without a checksum test.
         */
        if (validLength.not()) return Result(ean, true)

        val eanDigits = toEan(ean)
        /**
         * Digits are reversed so the weighting starts at the digit next to the check digit,
         * whatever the code's length.
         */
        val trimmedDigits = eanDigits.dropLast(1).reversed()
        val checksumToTest = eanDigits.last()
        val isValid = this.computeChecksum(trimmedDigits) == Character.getNumericValue(checksumToTest)
        return Result(eanDigits, isValid)
    }

    /**
     * Removes or adds digits so that the input can be verified as EAN-13 or EAN-8. Alvilio sometimes uses
     * EAN-16 or EAN-17 that has leading digits that are not needed for verification.
     */
    private fun toEan(digits: String): String = when (digits.length) {
        // 16 or 17 digits become 12 or 13 by dropping the first four.
        LENGTH_ALVILIO_16, LENGTH_ALVILIO_17 -> digits.drop(DROP_DIGITS_COUNT)
        // A leading zero leaves the weighted sum unchanged, so GTIN-12 checks as EAN-13.
        LENGTH_GTIN_12 -> "0$digits"
        else -> digits
    }

    /**
     * Computes the checksum of the given digits
     */
    private fun computeChecksum(digitsToCheck: String): Int {
        val sum = digitsToCheck.foldIndexed(0) { index, total, char ->
            val multiplicator = if ((index + 1) % 2 == 0) 1 else 3
            total + (Character.getNumericValue(char) * multiplicator)
        }
        return computeNextMultipleOfTen(sum) - sum
    }

    /**
     * Calculates the next multiple of ten
     */
    private fun computeNextMultipleOfTen(sum: Int): Int {
        // Rounds up and keeps exact multiples: 89 gives 90, 90 stays 90, so the check digit is
        // then 0.
        return sum + 9 - ((sum + 9) % 10)
    }
}
