/*
 * Wraps a name, description and IndicatorSetting with an expanded flag, plus copy and comparison
 * helpers.
 */
package com.brilaria.test.model

data class Indicator(
    val name: String,
    val desc: String,
    val setting: IndicatorSetting,
    var expanded: Boolean
) {
    /**
     * Builds a fresh IndicatorSetting so edits to the copy's setting never touch this one;
     * expanded always resets to false.
     */
    fun copy(): Indicator {
        return Indicator(
            name = name,
            desc = desc,
            setting = IndicatorSetting(setting.type, setting.period, setting.color, setting.width),
            expanded = false
        )
    }

    /**
     * Yields 1 for typeNone and 0 for any other type.
     */
    val strIndex: Int get() {
        return if (setting.type == typeNone) 1 else 0
    }

    /**
     * Compares name, desc and every setting field but ignores expanded.
     */
    fun isEqual(other: Indicator): Boolean {
        if (this.name != other.name) return false
        if (this.desc != other.desc) return false
        if (this.setting.type != other.setting.type) return false
        if (this.setting.color != other.setting.color) return false
        if (this.setting.width != other.setting.width) return false
        if (this.setting.period != other.setting.period) return false
        return true
    }
}
