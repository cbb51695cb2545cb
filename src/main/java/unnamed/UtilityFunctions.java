package unnamed;

import app.tandem.foyer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's own composables shared by the agenda lists. */
public final class UtilityFunctions {
    private UtilityFunctions() {
    }

    /**
     * One occurrence row of the today and task lists: its title, its date when showDate (parameter 5,
     * default false) is set, its start time, its duration and the names of its assignees (looked up
     * in users, member id to Member or name), then a done control that runs onDone. A tap on the row
     * runs onTap. listDay is the day the list shows (see ItemConfig).
     */
    public static void renderItemRow(Occurrence item, Map users, ChangeFlow onTap, ChangeFlow onDone,
            java.time.LocalDate listDay, boolean showDate, Composer composer, int changed, int defaults) {
        // Bit 32 marks showDate, parameter 5, as not passed; the passed value is then ignored and
        // the date hidden.
        if ((defaults & 32) != 0) {
            showDate = false;
        }
        composer.startReplaceGroup(-1873463911);
        UiElement row = composer.openElement("layout");
        row.put("layout", "row");
        row.put("onClick", onTap);
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        // Done occurrences lose the emphasis weight, so open ones stand out.
        TextWidgets.text(item.title, null, 0L, 0L, item.isDone() ? null : FontWeights.EMPHASIS, 0L, null, null, 0L, 0,
                false, 0, 0, typography.titleStyle, composer, 0, 0, 131070);
        if (showDate && item.date != null) {
            // Without a listDay the short date is formatted against today.
            String day = ValueEquality.formatShortDate(item.date, Locale.getDefault(),
                    listDay != null ? listDay : java.time.LocalDate.now());
            TextWidgets.text(day, null, colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    typography.captionStyle, composer, 0, 0, 131064);
        }
        if (item.startMinute != null) {
            TextWidgets.text(ValueEquality.formatClock(item.startMinute), null, colors.secondaryText, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, typography.captionStyle, composer, 0, 0, 131064);
        }
        composer.startReplaceGroup(-1873460112);
        // A zero or negative duration shows nothing, like a missing one.
        if (item.durationMinutes != null && item.durationMinutes > 0) {
            TextWidgets.text(ValueEquality.durationText(item.durationMinutes, composer), null, colors.secondaryText,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.captionStyle, composer, 0, 0, 131064);
        }
        composer.endGroup(false);
        List<String> names = new ArrayList<>();
        // Ids with no entry in users are skipped. A value that is not a Member is shown through
        // String.valueOf. With no names the line is left out.
        if (item.assigneeIds != null && users != null) {
            for (Object id : item.assigneeIds) {
                Object user = users.get(id);
                if (user instanceof Member) {
                    names.add(((Member) user).displayName);
                } else if (user != null) {
                    names.add(String.valueOf(user));
                }
            }
        }
        if (!names.isEmpty()) {
            TextWidgets.text(String.join(", ", names), null, colors.secondaryText, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, typography.captionStyle, composer, 0, 0, 131064);
        }
        UiElement done = composer.element("checkbox");
        done.put("checked", item.isDone());
        done.put("description", ResourceHelpers.stringResource(R.string.item_done, composer));
        // The new checked value is ignored; onDone alone decides what a toggle does.
        done.put("onToggle", (Function1<Object, Object>) checked -> {
            onDone.invoke();
            return Unit.INSTANCE;
        });
        composer.closeElement();
        composer.endGroup(false);
    }

    /** A short muted line standing in for a list's missing rows, such as the empty-day text. */
    public static void inlineLabel(String text, Object modifier, Composer composer, int changed, int defaults) {
        // A null modifier gets the same default padding, 16 and 12, as an omitted one.
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = MathUtils.padding(UiModifier.EMPTY, 16.0f, 12.0f);
        }
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        TextWidgets.text(text, modifier, colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                typography.bodySmall, composer, 0, 0, 131064);
    }
}
