/*
 * Describes one selectable app language with a display name, a language code and an image name,
 * and provides a fixed default and the fixed list of offered languages.
 */
package com.brilaria.test.model

data class UserLocale(
        val name: String,
        val code: String,
        val img: String
) {

    companion object {
        fun getDefault() = UserLocale("English", "en", "ic_locale_en")

        /**
         * Builds a new mutable list on every call, so a caller can change its copy without
         * affecting later calls. English comes first and is equal to getDefault() under data-class
         * equality.
         */
        fun defaultLocaleList(): ArrayList<UserLocale> {
            val list = ArrayList<UserLocale>()
            list.add(UserLocale("English", "en", "ic_locale_en"))
            list.add(UserLocale("Русский", "ru", "ic_locale_ru"))
            list.add(UserLocale("Українська", "uk", "ic_locale_ua"))
            list.add(UserLocale("Deutsch", "de", "ic_locale_de"))
            // The code and the image suffix differ here, so the image name cannot be built from
            // the code.
            list.add(UserLocale("Bahasa Indonesia", "in", "ic_locale_id"))
            list.add(UserLocale("Español", "es", "ic_locale_es"))
            list.add(UserLocale("Português", "pt", "ic_locale_pt"))
            list.add(UserLocale("اردو", "ur", "ic_locale_ur"))
            list.add(UserLocale("हिन्दी", "hi", "ic_locale_hi"))
            return list
        }

    }
}
