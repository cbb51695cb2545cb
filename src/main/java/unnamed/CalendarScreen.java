package unnamed;

import app.tandem.foyer.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The calendar route's screen: the shown month with MonthStepper's previous and next, the weekday
 * header (ComposeBodyLambda kind 22, Monday first), the month's day cells (DayCellContent, coloured
 * for the selected day, today and the days that hold occurrences), the load's failure with Retry,
 * then the selected day: its occurrences as rows, or day_empty and "add on this day", which opens
 * new?date= with that day. The unscheduled count (ScreenLambda case 12) shows when there is one.
 */
public final class CalendarScreen {
    /** White, the text on a selected day. */
    private static final long ON_SELECTED = 0xFFFFFFFFL << 32;

    private CalendarScreen() {
    }

    /** The screen with its own month and day states. */
    public static void show(AppContainer container, NavHostController navController, Composer composer) {
        // Null states make the model keep its own month and day.
        show(container, navController, null, null, composer);
    }

    /**
     * The screen, with its model remembered for as long as it is shown; month and day are the
     * route's states for the shown month and the selected day (null: the model keeps its own).
     */
    public static void show(AppContainer container, NavHostController navController, StateSource month, StateSource day,
            Composer composer) {
        composer.startReplaceGroup(374860104);
        Object remembered = composer.rememberedValue();
        // The model is built only on this group's first composition. Later recompositions reuse it
        // and ignore new container or state arguments.
        if (remembered == Composer.EMPTY) {
            remembered = new CalendarViewModel(new RangeRepository(container), composer.getRoot().scope, month, day);
            ((CalendarViewModel) remembered).undo = DoneUndo.of(container, composer);
            // As a RememberObserver, the model starts following its flows when remembered and
            // cancels them when forgotten.
            composer.updateRememberedValue(remembered);
        }
        content((CalendarViewModel) remembered, navController, Locale.getDefault(), composer);
        composer.endGroup(false);
    }

    /** The screen for a given model. */
    public static void content(CalendarViewModel model, NavHostController navController, Locale locale, Composer composer) {
        composer.startReplaceGroup(374860105);
        YearMonth month = model.shownMonth();
        LocalDate selected = model.selectedDay();
        LocalDate today = model.today();
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        UiElement column = composer.openElement("layout");
        column.put("layout", "column");

        // The month and its steppers.
        UiElement header = composer.openElement("layout");
        header.put("layout", "row");
        stepper(new MonthStepper(model.monthSink, month, (byte) 0), "chevron_left",
                ResourceHelpers.stringResource(R.string.calendar_previous_month, composer), composer);
        // LLLL gives the standalone month name, which some locales write in lowercase.
        String title = month.format(DateTimeFormatter.ofPattern("LLLL yyyy", locale));
        // Only the first character is uppercased, and the rest keeps the locale's form.
        TextWidgets.text(Character.toUpperCase(title.charAt(0)) + title.substring(1), null, 0L, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, typography.titleStyle, composer, 0, 0, 131070);
        stepper(new MonthStepper(model.monthSink, month, (byte) 1), "chevron_right",
                ResourceHelpers.stringResource(R.string.calendar_next_month, composer), composer);
        composer.closeElement();

        // The load's state.
        Integer error = (Integer) model.error.getValue();
        composer.startReplaceGroup(374860106);
        // An error is shown instead of the loading label. When neither holds, nothing is shown.
        if (error != null) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(error, composer), null, composer, 0, 2);
            Buttons.textButton(() -> {
                model.retry();
                return Unit.INSTANCE;
            }, null, true, null, null, null, rowContent(374860107, new ComposeLambdaSwitch((byte) 3)),
                    composer, 0, 0);
        } else if (Boolean.TRUE.equals(model.loading.getValue())) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(R.string.calendar_loading, composer), null,
                    composer, 0, 2);
        }
        composer.endGroup(false);

        // The weekday header, Monday first.
        UiElement weekdays = composer.openElement("layout");
        weekdays.put("layout", "row");
        for (int i = 0; i < 7; i++) {
            composer.startReplaceGroup(374860110 + i);
            // DayOfWeek.plus wraps, so i from 0 to 6 gives Monday through Sunday.
            new ComposeBodyLambda(DayOfWeek.MONDAY.plus(i), locale, (byte) 22).invoke(composer, 0);
            composer.endGroup(false);
        }
        composer.closeElement();

        // The day cells, a week a row; days before the 1st are blank.
        Set<LocalDate> busy = model.busyDays(month);
        ItemColors dayColors = new ItemColors(colors.onSurfaceVariant, ON_SELECTED, ON_SELECTED, colors.primary,
                colors.primary, colors.onSurface);
        // Blank cells before the 1st with Monday first. getValue() is 1 for Monday to 7 for
        // Sunday, so a month starting on a Wednesday has lead 2.
        int lead = month.atDay(1).getDayOfWeek().getValue() - 1;
        int days = month.lengthOfMonth();
        composer.startReplaceGroup(374860120);
        // Rows continue while cells remain. Thirty-one days with lead 6 is 37 cells and 6 rows; 28
        // days with lead 0 is exactly 4 rows.
        for (int week = 0; week * 7 < lead + days; week++) {
            composer.startReplaceGroup(week);
            UiElement row = composer.openElement("layout");
            row.put("layout", "row");
            for (int weekday = 0; weekday < 7; weekday++) {
                // This maps a cell to its day of the month. With lead 2, week 0 weekday 2 is day
                // 1.
                int dayOfMonth = week * 7 + weekday - lead + 1;
                composer.startReplaceGroup(weekday);
                // Cells outside 1..days become spacers of the item size, so the columns stay
                // aligned.
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    LocalDate date = month.atDay(dayOfMonth);
                    boolean isToday = date.equals(today);
                    boolean isSelected = date.equals(selected);
                    boolean holds = busy.contains(date);
                    // Each cell captures its own date, and a tap makes that date the selected day.
                    ChangeFlow tap = () -> new DispatchingLambda(model, date, (byte) 16).invoke(new NodeRef());
                    // The test tag is "day:" plus the ISO date, with ":busy" appended when the day
                    // holds occurrences.
                    UiModifier tag = UiModifier.with(UiModifier.EMPTY, "testTag", "day:" + date + (holds ? ":busy" : ""));
                    // Active (a day that holds occurrences, or today) takes the active colours;
                    // the others keep the default one unless selected.
                    DayCell.day(tag, isSelected, tap, true, isToday, date.toString(),
                            new DayCellContent(String.valueOf(dayOfMonth), dayColors, isToday, isSelected, false,
                                    holds || isToday), composer);
                } else {
                    SpacerWidgets.spacer(SizeModifiers.size(UiModifier.EMPTY, Dimens.itemWidth, Dimens.itemHeight),
                            composer, 0);
                }
                composer.endGroup(false);
            }
            composer.closeElement();
            composer.endGroup(false);
        }
        composer.endGroup(false);

        // The unscheduled count.
        int unscheduled = model.unscheduledCount();
        composer.startReplaceGroup(374860130);
        // The summary shows only when at least one occurrence has no date. A tap opens the tasks
        // route.
        if (unscheduled > 0) {
            ChangeFlow openTasks = () -> {
                NavHostController.navigateTo(navController, "tasks");
                return Unit.INSTANCE;
            };
            new ScreenLambda(new AgendaSummary(unscheduled), openTasks, (byte) 12).invoke(ItemScope.INSTANCE, composer, 0);
        }
        composer.endGroup(false);

        // The selected day.
        TextWidgets.text(ValueEquality.formatFullDay(selected, locale), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, typography.titleStyle, composer, 0, 0, 131070);
        Integer actionError = (Integer) model.actionError.getValue();
        composer.startReplaceGroup(374860131);
        if (actionError != null) {
            UtilityFunctions.inlineLabel(ResourceHelpers.stringResource(actionError, composer), null, composer, 0, 2);
        }
        composer.endGroup(false);
        List<Occurrence> items = model.occurrencesOn(selected);
        composer.startReplaceGroup(374860132);
        // An empty day shows the empty message and a button to add a task on that day.
        if (items.isEmpty()) {
            new ComposeLambdaSwitch((byte) 8).invoke(ItemScope.INSTANCE, composer, 0);
            ChangeFlow add = () -> {
                // The LocalDate goes into the query in its ISO form (yyyy-MM-dd).
                NavHostController.navigateTo(navController, "new?date=" + selected);
                return Unit.INSTANCE;
            };
            Buttons.textButton(add, null, true, null, null, null,
                    rowContent(374860133, new ComposeLambdaSwitch((byte) 10)), composer, 0, 0);
        } else {
            // users always holds a LinkedHashMap, because the model copies every update into one,
            // so this cast holds.
            TasksScreen.rows(items, (LinkedHashMap) model.users.getValue(), navController, model::toggleDone,
                    new ItemConfig(selected), (byte) 0, composer);
        }
        composer.endGroup(false);
        composer.closeElement();
        composer.endGroup(false);
    }

    /** An icon button that runs one of MonthStepper's steps. */
    private static void stepper(MonthStepper step, String icon, String description, Composer composer) {
        Buttons.iconButton(step, null, true, null, null, null, null,
                new ComposableBlock(374860140, true, (Function2<Object, Object, Object>) (c, changed) -> {
                    IconWidgets.icon(new IconImage(icon), description, null, 0L, (Composer) c, 0, 0);
                    return Unit.INSTANCE;
                }), composer, 0, 4);
    }

    /** A button's content that ComposeLambdaSwitch gives as RowScope content (the retry label, add on day). */
    private static ComposableBlock rowContent(int key, ComposeLambdaSwitch content) {
        return new ComposableBlock(key, true, (Function2<Object, Object, Object>) (c, changed) ->
                content.invoke(RowContentScope.INSTANCE, c, changed));
    }
}
