/*
 * Static helpers that move locale lists between Configuration objects, the process default and
 * yu5, passing them as language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleCompatHelper {
    public static void copyLocales(Configuration from, Configuration to, Configuration out) {
        LocaleList fromList = from.getLocales();
        LocaleList toList = to.getLocales();
        // out changes only when the two lists differ, and then it takes both the list and the
        // locale field of to.
        if (!fromList.equals(toList)) {
            out.setLocales(toList);
            out.locale = to.locale;
        }
    }

    public static yu5 getAppLocales(Configuration configuration) {
        return yu5.a(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(yu5 localeList) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeList.a.a.toLanguageTags()));
    }

    public static void applyLocales(Configuration configuration, yu5 localeList) {
        configuration.setLocales(LocaleList.forLanguageTags(localeList.a.a.toLanguageTags()));
    }
}
