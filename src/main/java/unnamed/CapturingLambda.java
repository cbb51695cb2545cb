package unnamed;

import app.tandem.foyer.R;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas that capture their values, by kind.
 * <ul>
 * <li>5: the history list's content, run with the lazy list's builder: one row per activity entry
 * (keyed by its id) with the entry's title and, below it, who did it (resolveFormerMember) and when
 * (the formatter, in the zone); then, when there is an onMore, a "Show more" button that runs it.</li>
 * <li>0: activity-compose's registration effect of rememberLauncherForActivityResult, run with the
 * effect scope: registers the contract under the key and sets the holder's launcher (results go to
 * the latest callback); the result it gives unregisters.</li>
 * </ul>
 */
public final class CapturingLambda implements Function1<Object, Object> {
    /**
     * Selects which body runs. Fields a to e hold that kind's captures, and register or history
     * casts them back.
     */
    private final byte kind;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;

    public CapturingLambda(ActivityScreenState state, List members, DateTimeFormatter formatter, ZoneId zone, Function0<Object> onMore, byte kind) {
        this.kind = kind;
        this.a = state;
        this.b = members;
        this.c = formatter;
        this.d = zone;
        this.e = onMore;
    }

    public CapturingLambda(LauncherHolder holder, ResultRegistry registry, String key, ResultContract contract, MutableHolder currentOnResult,
            byte kind) {
        this.kind = kind;
        this.a = holder;
        this.b = registry;
        this.c = key;
        this.d = contract;
        this.e = currentOnResult;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 0 registers and returns a dispose result. Every other kind is treated as the
        // history list and returns Unit.
        if (kind == 0) return register();
        history((LazyListBuilder) arg);
        return Unit.INSTANCE;
    }

    private Object register() {
        LauncherHolder holder = (LauncherHolder) a;
        MutableHolder currentOnResult = (MutableHolder) e;
        // The callback reads currentOnResult when a result arrives. A recomposition that swaps the
        // callback therefore needs no new registration.
        holder.launcher = ((ResultRegistry) b).register((String) c, (ResultContract) d,
                result -> ((Function1) currentOnResult.getValue()).invoke(result));
        // Disposing the effect unregisters the launcher, so the registry drops this key when the
        // effect leaves.
        return (DisposableEffectResult) holder::unregister;
    }

    private void history(LazyListBuilder builder) {
        ActivityScreenState state = (ActivityScreenState) a;
        List members = (List) b;
        DateTimeFormatter formatter = (DateTimeFormatter) c;
        ZoneId zone = (ZoneId) d;
        Function0<Object> onMore = (Function0) e;
        // The list is read once. The key lambda and the row lambda both index this same list, so
        // the size and the indices agree.
        List entries = state.activities;
        // Rows are keyed by entry id, so a row keeps its identity when entries are added or
        // removed around it.
        builder.items(entries.size(), (Function1) index -> ((ActivityEntry) entries.get((Integer) index)).getId(), null,
                (Function4<Object, Object, Object, Object, Object>) (scope, index, composerArg, changed) -> {
                    Composer composer = (Composer) composerArg;
                    ActivityEntry entry = (ActivityEntry) entries.get((Integer) index);
                    UiElement row = composer.openElement("layout");
                    row.put("layout", "column");
                    TextViews.text(entry.getTitle(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 0, 131070);
                    // The actor id is looked up among members. What an unknown id shows is decided
                    // by resolveFormerMember.
                    String who = ValueEquality.resolveFormerMember(members, entry.getActorId(), composer);
                    // Reads as the name, a middle dot, then the formatted time in the given zone.
                    TextViews.text(who + " \u00b7 " + when(entry.getAt(), formatter, zone), null,
                            ((ColorScheme) composer.consume(PaletteSupport.LOCAL_PALETTE)).mutedColor, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0,
                            131064);
                    composer.closeElement();
                    return Unit.INSTANCE;
                });
        // With no onMore the list ends at the last entry and no button row is added.
        if (onMore == null) return;
        // This fixed key must never equal an entry id, because a lazy list rejects duplicate keys.
        builder.item("history-more", (Function3<Object, Object, Object, Object>) (scope, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Buttons.textButton(onMore::invoke, null, true, null, null, null,
                    (Function3<Object, Object, Object, Object>) (rowScope, inner, innerChanged) -> {
                        TextViews.text(ResourceSupport.string(R.string.history_more, (Composer) inner), null, 0L, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, (Composer) inner, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** The instant (ISO-8601) in the zone, formatted; an instant that does not parse is shown as it is. */
    private static String when(String at, DateTimeFormatter formatter, ZoneId zone) {
        try {
            // Instant.parse needs an ISO-8601 instant with Z or an offset. The zone decides which
            // local time is printed.
            return formatter.format(Instant.parse(at).atZone(zone));
        } catch (RuntimeException e) {
            return at;
        }
    }
}
