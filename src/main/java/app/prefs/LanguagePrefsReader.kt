/*
 * Implements LanguageProvider, answering getOsLanguage with a static lookup keyed by
 * "PREFS_OS_LANGUAGE" and given "en".
 */
package app.prefs

import com.onesignal.k_2
import com.onesignal.l4_2
import language.LanguageProvider

class LanguagePrefsReader(
    val preferences: k_2,
    kind: Int,
) : LanguageProvider {

    override fun getOsLanguage(): String =
        l4_2.f(l4_2.a, "PREFS_OS_LANGUAGE", "en")

}
