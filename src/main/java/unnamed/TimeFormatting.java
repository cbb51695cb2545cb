package unnamed;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** When something happened, as a list shows it: medium date and short time in the device's zone. */
public final class TimeFormatting {
    private TimeFormatting() {
    }

    /** @param timestamp an Instant, epoch milliseconds or an ISO-8601 instant text */
    public static String formatTimestamp(Object timestamp, Composer composer) {
        Instant instant;
        if (timestamp instanceof Instant) {
            instant = (Instant) timestamp;
        } else if (timestamp instanceof Number) {
            // A Number is read as epoch milliseconds; any fraction is dropped by longValue.
            instant = Instant.ofEpochMilli(((Number) timestamp).longValue());
        } else if (timestamp != null) {
            // Any other object must print as an ISO-8601 instant, or Instant.parse throws.
            instant = Instant.parse(timestamp.toString());
        } else {
            // A null timestamp shows as nothing.
            return "";
        }
        Locale locale = Locale.getDefault();
        Object context = composer.consume(AndroidLocals.CONTEXT);
        // The first locale of the context's configuration wins over the default one; without a
        // Context the default is used.
        if (context instanceof Context) {
            locale = ((Context) context).getResources().getConfiguration().getLocales().get(0);
        }
        // The zone is always the system default, whatever the locale.
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(locale)
                .format(instant.atZone(ZoneId.systemDefault()));
    }
}
