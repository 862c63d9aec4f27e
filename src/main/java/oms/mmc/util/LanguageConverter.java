/*
 * Each call looks up an ICU transliterator by its id and runs the whole text through it in one
 * pass.
 */
package oms.mmc.util;

import com.ibm.icu.text.Transliterator;

/**
 * 简繁转换（ICU4J）：toLanguage1 简体转繁体，toLanguage2 繁体转简体。
 */
public class LanguageConverter {

    public static String toLanguage1(String text) {
        return Transliterator.getInstance("Hans-Hant").transliterate(text);
    }

    public static String toLanguage2(String text) {
        return Transliterator.getInstance("Hant-Hans").transliterate(text);
    }
}
