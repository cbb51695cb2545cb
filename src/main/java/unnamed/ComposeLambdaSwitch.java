/*
 * A three-argument function object whose kind byte selects one of many small Compose bodies. Kinds
 * 0 to 2 are layout measure steps that take a measure scope, a child and constraints. The other
 * kinds take a scope, the Composer and boxed change flags, and emit a text label, an icon with
 * text, a divider or nothing. Each composable kind asks the composer whether to run and otherwise
 * skips to the group end. Layout kinds return the layout result and the rest return Unit. Kinds
 * above 28, or negative bytes, fall through to one shared label after the switch.
 */
package unnamed;

import app.tandem.foyer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class ComposeLambdaSwitch implements Function3<Object, Object, Object, Object>
{
    /**
     * Fixed at construction, it chooses the branch on every invoke and with it the types the
     * arguments are cast to. Arguments of another shape end in a ClassCastException.
     */
    public final byte kind;

    public ComposeLambdaSwitch(byte kind)
    {
        this.kind = kind;
    }

    /**
     * Casts the three arguments according to kind. For the composable kinds the third must be a
     * boxed Integer of change flags.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third)
    {
        byte kind = this.kind;
        // Shared by kinds 0 and 1 as the empty map passed to layout.
        Map emptyMap = MapsKt.emptyMap();
        // Base modifier that kinds 9 and 13 build padding and size onto.
        UiModifier modifier = UiModifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Every case returns, so control reaches the code after the switch only for kinds that
        // have no case.
        switch (kind)
        {
            // Horizontal inset layout. The child is measured with constraints offset by twice the
            // inset in width, and the reported width drops by that amount while the height is
            // kept.
            case 0:
            {
                MeasureContext scope = (MeasureContext) first;
                MeasurableChild measurable = (MeasurableChild) second;
                ConstraintsBox constraints = (ConstraintsBox) third;
                // The inset is 10 converted by roundToPx. If that gives 20, doubleInset is 40, and
                // a child measured 300 wide is laid out 260 wide.
                int inset = scope.roundToPx(10.0f);
                long packedConstraints = constraints.value;
                int doubleInset = inset * 2;
                // ConstraintsUtils.offset takes the horizontal amount first and the vertical one
                // second; kind 1 swaps them.
                PlacedChild placed = measurable.measure(ConstraintsUtils.offset(doubleInset, 0, packedConstraints));
                int height = placed.height;
                // Placement variant 1 receives the measured child and the single inset, not the
                // doubled one.
                return scope.layout(placed.width - doubleInset, height, emptyMap, new InsetPlacementLambda(placed, inset, (byte) 1));
            }
            // Vertical twin of kind 0. The offset goes to the height, the reported height loses
            // twice the inset, the width is kept and placement uses variant 0.
            case 1:
            {
                MeasureContext scope = (MeasureContext) first;
                MeasurableChild measurable = (MeasurableChild) second;
                ConstraintsBox constraints = (ConstraintsBox) third;
                int inset = scope.roundToPx(10.0f);
                long packedConstraints = constraints.value;
                int doubleInset = inset * 2;
                PlacedChild placed = measurable.measure(ConstraintsUtils.offset(0, doubleInset, packedConstraints));
                // With an inset of 20 px, a child 100 tall reports a height of 60.
                int height = placed.height - doubleInset;
                return scope.layout(placed.width, height, emptyMap, new InsetPlacementLambda(placed, inset, (byte) 0));
            }
            // Measures the child with the incoming constraints untouched and reports its exact
            // size. It adds rulers from lambda variant 27 and placement variant 2.
            case 2:
            {
                MeasureContext scope = (MeasureContext) first;
                PlacedChild placed = ((MeasurableChild) second).measure(((ConstraintsBox) third).value);
                int width = placed.width;
                int height = placed.height;
                UnaryLambdaSwitch rulers = new UnaryLambdaSwitch((byte) 27);
                PlacementLambdaSwitch placement = new PlacementLambdaSwitch(placed, (byte) 2);
                // The only layout kind that calls layoutWithRulers rather than layout, and it
                // builds its own empty map.
                return scope.layoutWithRulers(width, height, MapsKt.emptyMap(), rulers, placement);
            }
            // Row label showing the retry string; kinds 15 and 28 draw the same label.
            case 3:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // Throws NullPointerException for a null scope; the scope is not otherwise used.
                scope.getClass();
                // The second argument is false only when bit 16 of the flags is set and bit 1 is
                // clear. When shouldExecute returns false, skipToGroupEnd keeps the group's
                // earlier output.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    // The string is resolved through the composer, and the remaining text
                    // arguments are passed as zeros and nulls.
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.retry, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                // Composable kinds return Unit whether they ran or skipped.
                return unit;
            }
            // Shows the absence_add string; kind 5 draws the same string.
            case 4:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.absence_add, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same label as kind 4 under a separate kind value.
            case 5:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.absence_add, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cancel label taken from the platform's own string resources, not the app's. Kind 12
            // matches it, while kind 27 uses the app's cancel string.
            case 6:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(android.R.string.cancel, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the open_website string.
            case 7:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.open_website, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike the row labels, this kind takes an ItemScope and shows the day_empty string
            // through InlineLabel.
            case 8:
            {
                ItemScope scope = (ItemScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    ComposeHelpers.InlineLabel(ResourceHelpers.stringResource(R.string.day_empty, composer), null, composer, 0, 2);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Drag hint shown as small body text in the secondary text color, with 4 of padding on
            // each axis.
            case 9:
            {
                ItemScope scope = (ItemScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    String hint = ResourceHelpers.stringResource(R.string.drag_hint, composer);
                    // Typography and colors are read from composition locals, so a surrounding
                    // theme changes both.
                    TextStyleSpec style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                    // secondaryTextColor is a packed long color, passed in the text's color slot.
                    long color = ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryTextColor;
                    TextWidgets.text(hint, MathUtils.paddingSymmetric(modifier, 4.0f, 4.0f),
                            color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 48, 0, 131064);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits the filled add icon and then the add_on_day string, both in the same row
            // scope.
            case 10:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    // The icon is emitted before the text, so it comes first in the row.
                    IconWidgets.icon(MathUtils.getFilledAddIcon(), null, null, 0L,
                            composer, 48, 12);
                    // The text gets a padded modifier with 8 as its first padding value, and
                    // changed flags 48, where the plain labels pass null and 0.
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.add_on_day, composer), MathUtils.paddingOfOrDefault(UiModifier.EMPTY, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                            0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 48, 0, 262140);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.comment_delete_confirm, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(android.R.string.cancel, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Divider kind. Unlike the labels, it folds the scope's own change state into the
            // flags before deciding.
            case 13:
            {
                ColoredScope scope = (ColoredScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                // The scope is compared only when bits 2 and 4 are both clear. Then 4 marks it
                // changed and 2 unchanged, so flags 0 for a changed scope become 4.
                if ((flags & 6) == 0)
                {
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                // Because 19 masks bits 1, 2 and 16, the test is false only when bits 16 and 2 are
                // set and bit 1 is clear. For example, flags 18 let the composer skip, while flags
                // 20 give 16 under the mask and so run.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18))
                {
                    // Full-width strip of the scope's color, used as a divider line
                    SpacerWidgets.spacer(
                            BackgroundModifiers.background(
                                    SizeModifiers.height(
                                            SizeModifiers.fillMaxWidth(
                                                    MathUtils.paddingSymmetricOrDefault(modifier, 0.0f, DividerDefaults.verticalPadding, 1),
                                                    1.0f),
                                            DividerDefaults.thickness),
                                    scope.color,
                                    AwaitSuspend.rectangleShape),
                            composer, 0);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Accepts list-scope arguments and emits nothing.
            case 14:
            {
                ListContentScope scope = (ListContentScope) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                // The unboxing just above still fails on a null or non-Integer third argument,
                // before Unit is returned.
                return unit;
            }
            case 15:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.retry, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the history_more string. Kinds 16 through 23, 26 and 27 differ only in which
            // app string they show.
            case 16:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.history_more, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.trash_restore, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.continue_with_google, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.forgot_password, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.create_account, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.full_form, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.add, composer), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.rotation_add_step, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Minus-sign label: U+2212 in the theme's titleLarge style, passed with changed flags
            // 6. Kind 25 is the plus counterpart.
            case 24:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text("\u2212", null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 6, 0, 131070);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text("+", null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer, 6, 0, 131070);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.ok, composer), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.cancel, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28:
            {
                RowContentScope scope = (RowContentScope) first;
                Composer composer = (Composer) second;
                int flags = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
                {
                    TextWidgets.text(ResourceHelpers.stringResource(R.string.retry, composer), null, 0L,
                            0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached for every kind outside 0 to 28, including negative bytes. It shows the
        // report_withdraw_action label.
        RowContentScope scope = (RowContentScope) first;
        Composer composer = (Composer) second;
        int flags = ((Integer) third).intValue();
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16))
        {
            TextWidgets.text(ResourceHelpers.stringResource(R.string.report_withdraw_action, composer), null, 0L,
                    0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else
        {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
