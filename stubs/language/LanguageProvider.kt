// Stand-in for OneSignal's LanguageProvider (renamed language.LanguageProvider): gives the device language.
package language

interface LanguageProvider {
    fun getOsLanguage(): String
}
