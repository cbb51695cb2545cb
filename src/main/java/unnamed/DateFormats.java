package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** The app's date texts. */
public final class DateFormats {
    private DateFormats() {
    }

    /** A date in the locale's medium style, e.g. "Mar 1, 2026". */
    public static String formatDate(LocalDate date, Locale locale) {
        // A new formatter is built per call. The locale decides the field order and the month
        // names.
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(date);
    }
}
