/*
 * Holds a Code 128 lookup table from symbol value to its bar/space pattern string, plus named
 * values for the quiet zone, Start B and Stop. The table is built on the first access of encodings
 * and then reused for every later read.
 */
package eu.alvilio.app.ui.settings.bonuscard

object Code128 {
    /**
     * Negative so it can share the Int-keyed map with the symbol values, which start at 0, without
     * clashing with any of them.
     */
    const val QUIET_ZONE_VALUE = -1
    /**
     * In the Code 128 standard, Start B opens a barcode that uses the code set covering printable
     * ASCII; its pattern is stored under this key below.
     */
    const val START_VALUE_B = 104
    /**
     * The stop pattern is 13 characters long, two more than every other entry, so widths computed
     * from the table cannot assume one fixed symbol length.
     */
    const val STOP_VALUE = 106

    /**
     * Maps every Code 128 symbol value to its bar/space pattern.
     */
    val encodings: Map<Int, String> by lazy {
        // LinkedHashMap keeps insertion order, so iteration yields the quiet zone first and then
        // values 0 through 106 in ascending order. The by lazy block runs once, synchronized by
        // default, on first read.
        LinkedHashMap<Int, String>().apply {
            /* Quiet zone */
            put(QUIET_ZONE_VALUE, "00000000000")
            // Values 0 to 102 cover the symbols that sit between start and stop, including the
            // check symbol. The Code 128 standard computes it as the start value plus each symbol
            // value times its position, modulo 103. For example, "A" under Start B has value 33,
            // giving (104 + 33 × 1) mod 103 = 34.
            put(0, "11011001100")
            put(1, "11001101100")
            put(2, "11001100110")
            put(3, "10010011000")
            put(4, "10010001100")
            put(5, "10001001100")
            put(6, "10011001000")
            put(7, "10011000100")
            put(8, "10001100100")
            put(9, "11001001000")
            put(10, "11001000100")
            put(11, "11000100100")
            put(12, "10110011100")
            put(13, "10011011100")
            put(14, "10011001110")
            put(15, "10111001100")
            put(16, "10011101100")
            put(17, "10011100110")
            put(18, "11001110010")
            put(19, "11001011100")
            put(20, "11001001110")
            put(21, "11011100100")
            put(22, "11001110100")
            put(23, "11101101110")
            put(24, "11101001100")
            put(25, "11100101100")
            put(26, "11100100110")
            put(27, "11101100100")
            put(28, "11100110100")
            put(29, "11100110010")
            put(30, "11011011000")
            put(31, "11011000110")
            put(32, "11000110110")
            put(33, "10100011000")
            put(34, "10001011000")
            put(35, "10001000110")
            put(36, "10110001000")
            put(37, "10001101000")
            put(38, "10001100010")
            put(39, "11010001000")
            put(40, "11000101000")
            put(41, "11000100010")
            put(42, "10110111000")
            put(43, "10110001110")
            put(44, "10001101110")
            put(45, "10111011000")
            put(46, "10111000110")
            put(47, "10001110110")
            put(48, "11101110110")
            put(49, "11010001110")
            put(50, "11000101110")
            put(51, "11011101000")
            put(52, "11011100010")
            put(53, "11011101110")
            put(54, "11101011000")
            put(55, "11101000110")
            put(56, "11100010110")
            put(57, "11101101000")
            put(58, "11101100010")
            put(59, "11100011010")
            put(60, "11101111010")
            put(61, "11001000010")
            put(62, "11110001010")
            put(63, "10100110000")
            put(64, "10100001100")
            put(65, "10010110000")
            put(66, "10010000110")
            put(67, "10000101100")
            put(68, "10000100110")
            put(69, "10110010000")
            put(70, "10110000100")
            put(71, "10011010000")
            put(72, "10011000010")
            put(73, "10000110100")
            put(74, "10000110010")
            put(75, "11000010010")
            put(76, "11001010000")
            put(77, "11110111010")
            put(78, "11000010100")
            put(79, "10001111010")
            put(80, "10100111100")
            put(81, "10010111100")
            put(82, "10010011110")
            put(83, "10111100100")
            put(84, "10011110100")
            put(85, "10011110010")
            put(86, "11110100100")
            put(87, "11110010100")
            put(88, "11110010010")
            put(89, "11011011110")
            put(90, "11011110110")
            put(91, "11110110110")
            put(92, "10101111000")
            put(93, "10100011110")
            put(94, "10001011110")
            put(95, "10111101000")
            put(96, "10111100010")
            put(97, "11110101000")
            put(98, "11110100010")
            put(99, "10111011110")
            put(100, "10111101110")
            put(101, "11101011110")
            put(102, "11110101110")
            /* Start A */
            put(103, "11010000100")
            /* Start B */
            put(START_VALUE_B, "11010010000")
            /* Start C */
            put(105, "11010011100")
            /* Stop */
            put(STOP_VALUE, "1100011101011")
        }
    }
}
