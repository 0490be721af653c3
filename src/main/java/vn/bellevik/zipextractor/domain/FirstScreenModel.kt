/*
 * Builds the fixed list of selectable languages, each pairing a drawable resource, a display label
 * and a value string, with content left at its empty default. A new list is created on every call,
 * so a caller can change it without affecting later calls.
 */
package vn.bellevik.zipextractor.domain

import vn.bellevik.zipextractor.R

fun getListOfLanguage(): List<LanguageData> {

    return arrayListOf<LanguageData>().apply {
        add(LanguageData(R.drawable.us_flag, "United States", "en"))
        add(LanguageData(R.drawable.india_flag, "India", "hi"))
        add(LanguageData(R.drawable.indonesia_flag, "Indonesia", "in"))
        add(LanguageData(R.drawable.vietnam_flag, "Vietnamese", "vi"))
        // Values mix bare language codes with region-qualified ones such as pt-br and es-MX, whose
        // region part differs in case.
        add(LanguageData(R.drawable.brazil_flag, "Brazil", "pt-br"))
        add(LanguageData(R.drawable.portugal_flag, "Portugal", "pt"))
        add(LanguageData(R.drawable.mexico_flag, "Mexico", "es-MX"))
        add(LanguageData(R.drawable.colombia_flag, "Colombia", "es-CO"))
        add(LanguageData(R.drawable.spain_flag, "Spanish", "es"))
        add(LanguageData(R.drawable.france_flag, "France", "fr"))
        add(LanguageData(R.drawable.italy_flag, "Italy", "it"))
        // The last entry uses the value "system" and a settings icon instead of a flag.
        add(LanguageData(R.drawable.ic_tab_setting_un_select, "System", "system"))
    }
}
