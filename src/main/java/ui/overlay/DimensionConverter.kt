package ui.overlay

/**
 * Converts display-dependent measurement values.
 */
interface DimensionConverter {
    /**
     * Converts a display-**independent** value to a display-**dependent** one.
     *
     * @param dp the display-**independent** value to convert
     * @return the converted display-**dependent** value in **pixels**
     */
    fun toPixels(dp: Float): Int
}
