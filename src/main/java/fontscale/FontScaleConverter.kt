package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter
import androidx.compose.ui.unit.fontscaling.MathUtils
import java.util.Arrays

/**
 * A 1-D font scaling unit (sp) to density independent pixel unit (dp) converter, which
 * converts SP to DP.
 *
 * fromSpValues and toDpValues define the function f: sp -> dp.
 */
internal class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) :
    ScaleConverter {
    private val fromSpValues: FloatArray
    private val toDpValues: FloatArray

    init {

        // Both arrays are indexed with the same positions during interpolation, so they must be
        // equal in length and hold at least one point.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) {
            "Array lengths must match and be nonzero"
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    /**
     * The reverse lookup searches toDpValues, so that array must also be increasing.
     */
    override fun convertDpToSp(value: Float): Float {
        return interpolate(value, toDpValues, fromSpValues)
    }


    override fun convertSpToDp(value: Float): Float {
        return interpolate(value, fromSpValues, toDpValues)
    }

    /**
     * Compares array contents rather than references; hashCode below uses the same contents,
     * keeping equal converters hash-equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || o !is FontScaleConverter) return false
        val that = o
        return Arrays.equals(fromSpValues, that.fromSpValues) && Arrays.equals(
            toDpValues,
            that.toDpValues
        )
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter" +
                "{fromSpValues=" + Arrays.toString(fromSpValues) +
                ", toDpValues=" + Arrays.toString(toDpValues) +
                '}'
    }

    companion object {
        /**
         * A generic value-remapping helper for interpolating one set of values into another. For a given
         * input value, this will find two points proximal to that value, then use those points to
         * linearly interpolate the resulting value. Note: It is expected that the arrays are provided
         * such that the xs are increasing.
         *
         * Values between two data points are interpolated; values beyond the last data point are
         * extrapolated, and values below the first data point are interpolated from zero.
         */
        private fun interpolate(`val`: Float, xs: FloatArray, ys: FloatArray): Float {
            val absInterpVal = Math.abs(`val`)
            var interpSign = Math.signum(`val`)
            // binarySearch needs xs sorted ascending. Negative inputs are mirrored: the search
            // uses the magnitude and the sign is restored afterwards, so f(-v) = -f(v).
            var index = Arrays.binarySearch(xs, absInterpVal)
            if (index >= 0) {
                // xs was exactly found
                interpSign *= ys[index]
            } else {
                // Recovers the insertion point. Example: xs = [8, 10], value 9 gives -2, so
                // nextValIndex = 1 and prevValIndex = 0.
                val nextValIndex = -(index + 1) // indexing biased by 1 to ensure no overlap w/ -1.
                val prevValIndex = nextValIndex - 1

                // * Extrapolate.
                if (prevValIndex >= xs.size - 1) {
                    val x1 = xs[xs.size - 1]
                    val y1 = ys[xs.size - 1]
                    if (x1 == 0f) {
                        // Avoid divide-by-zero: return safely.
                        return 0f
                    }
                    return `val` * (y1 / x1)
                }
                val x1: Float
                val y1: Float
                val x2: Float
                val y2: Float

                // * Clamp from below.
                if (prevValIndex == -1) { // clamp from below
                    x1 = 0.0f
                    y1 = 0.0f
                    x2 = xs[0]
                    y2 = ys[0]
                } else {
                    // (Common case): we are between two values, so interpolate between them.
                    x1 = xs[prevValIndex]
                    x2 = xs[nextValIndex]
                    y1 = ys[prevValIndex]
                    y2 = ys[nextValIndex]
                }
                interpSign *= MathUtils.constrainedMap(y1, y2, x1, x2, absInterpVal)
            }
            return interpSign
        }
    }
}
