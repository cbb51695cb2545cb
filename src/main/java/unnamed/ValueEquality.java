/*
 * Collects shared constants, pure helpers, a set of composable UI functions and a partial value
 * reader in one abstract class. Each method that opens a restart group folds its parameters into a
 * $dirty bit mask, then either runs its body or skips it, and finally stores a restart block that
 * re-invokes it with the same arguments. Inside those bodies, rememberedValue and
 * updateRememberedValue read and write the composer's slots strictly in call order, so adding,
 * removing or reordering a remember step shifts every later slot. The remaining static helpers
 * handle searches, packed float pairs, matrices, dates, flows and task contexts. The instance side
 * gives a ValueReader and StructureReader whose untyped getters throw unless a subclass supplies
 * them.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Matrix;

import app.tandem.foyer.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.SerializationException;
import kotlinx.coroutines.flow.Flow;

/**
 * Subclasses supply getLong, getIntValue, getByte, getShort, getTypeName and writeContent. Most of
 * the other reader methods return this, delegate to one of those getters, or throw a
 * SerializationException.
 */
public abstract class ValueEquality implements ValueReader, StructureReader {

   public static final ShapeKey defaultShape = ShapeKey.CornerFull;
   public static final float defaultCornerRadius = (float)8.0;
   public static final float defaultStrokeWidth = (float)1.0;
   public static final ComposableBlock bodyTextStyleA = new ComposableBlock(636288403, false, new StaticLambdas((byte)0));

   public static final ComposableBlock bodyTextStyleB = new ComposableBlock(-1357803046, false, new StaticLambdas((byte)1));

   /**
    * Left without an initializer here; the static block near the end of the class assigns it, as
    * it does the other two empty arrays below.
    */
   public static final int[] emptyIntArray;

   public static final long[] emptyLongArray;

   public static final Object[] emptyObjectArray;

   public static final Token defaultLocaleKey = new Token((byte)22);

   public static final WhitePoint whitePointC = new WhitePoint(0.31006F, 0.31616F);

   public static final WhitePoint whitePointD50 = new WhitePoint(0.34567F, 0.3585F);

   public static final WhitePoint whitePointD60 = new WhitePoint(0.32168F, 0.33767F);

   public static final WhitePoint whitePointD65 = new WhitePoint(0.31271F, 0.32902F);
   /**
    * Also assigned in the static block. Its middle (Y) entry is 1.
    */
   public static final float[] whitePointD50Xyz;

   public static final Token defaultSpacingKey = new Token((byte)28);

   public static final ColorRole primaryColor = ColorRole.Primary;

   public static final ShapeKey smallShape = ShapeKey.CornerExtraSmall;

   public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
   /**
    * Each alias copies the field declared just before it, so every onSurface alias holds the same
    * enum constant. Static initializers run in textual order, so an alias moved above its source
    * would read null.
    */
   public static final ColorRole onSurfaceColorAlias = onSurfaceColor;
   public static final ColorRole onSurfaceColorAlias2 = onSurfaceColorAlias;
   public static final ColorRole onSurfaceColorAlias3 = onSurfaceColorAlias2;
   public static final ColorRole onSurfaceColorAlias4 = onSurfaceColorAlias3;
   public static final ColorRole onSurfaceColorAlias5 = onSurfaceColorAlias4;

   /**
    * The error and primary alias chains below follow the same rule: each must stay below the field
    * it copies.
    */
   public static final ColorRole errorColor = ColorRole.Error;
   public static final ColorRole onSurfaceColorAlias6 = onSurfaceColorAlias5;
   public static final ColorRole errorColorAlias2 = errorColor;

   public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
   public static final ColorRole errorColorAlias3 = errorColorAlias2;
   public static final ColorRole errorColorAlias4 = errorColorAlias3;
   public static final ColorRole errorColorAlias5 = errorColorAlias4;
   public static final ColorRole onSurfaceColorAlias7 = onSurfaceColorAlias6;

   public static final ColorRole primaryColorAlias = primaryColor;

   /**
    * The onSurfaceVariant chain resolves to ColorRole.OnSurfaceVariant through the same
    * declaration-order rule.
    */
   public static final ColorRole onSurfaceVariantAlias = onSurfaceVariantColor;
   public static final ColorRole primaryColorAlias2 = primaryColorAlias;
   public static final ColorRole onSurfaceVariantAlias2 = onSurfaceVariantAlias;
   public static final ColorRole onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
   public static final ColorRole onSurfaceColorAlias8 = onSurfaceColorAlias7;
   public static final ColorRole onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
   public static final ColorRole onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
   public static final ColorRole onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
   public static final ColorRole onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
   public static final ColorRole onSurfaceVariantAlias8 = onSurfaceVariantAlias7;

   public static final ColorRole outlineColor = ColorRole.Outline;

   public static final ColorRole onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
   public static final ColorRole onSurfaceVariantAlias10 = onSurfaceVariantAlias9;

   /**
    * Each of these byte arrays is four bytes long and ends in a zero byte.
    */
   public static final byte[] profileVersion015 = new byte[]{48, 49, 53, 0};

   public static final byte[] profileVersion010 = new byte[]{48, 49, 48, 0};

   public static final byte[] profileVersion009 = new byte[]{48, 48, 57, 0};

   public static final byte[] profileVersion005 = new byte[]{48, 48, 53, 0};

   public static final byte[] profileVersion001 = new byte[]{48, 48, 49, 0};

   public static final byte[] metadataVersion001 = new byte[]{48, 48, 49, 0};

   public static final byte[] metadataVersion002 = new byte[]{48, 48, 50, 0};

   public static final LocalLambdas defaultTextStyleKey = new LocalLambdas((byte)12);

   public static final SlotLambdas defaultTypographyKey = new SlotLambdas((byte)7);

   public static final Object emptyLock = new Object();


	/**
	 * Shows a padded, muted empty-state text when state holds no activities. Otherwise it shows a
	 * lazy column whose item builder is a remembered CapturingLambda. That lambda captures state,
	 * members, a short date-time formatter for the current locale, the system zone and onMore.
	 */
	public static final void HistoryContent(final ActivityScreenState state, final List members, final Function0<Object> onMore, Composer $composer, final int $changed) {
		// One flag slot per parameter: 4 or 2 for state, 32 or 16 for members, 256 or 128 for
		// onMore. The larger value means changed.
		$composer.beginRestartGroup(443006795);
		int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(members) ? 32 : 16)
				| ($composer.changedInstance(onMore) ? 256 : 128);
		RestartScope scope;
		HistoryContentRestart restart;
		// 0x93 is bit 0 plus the unchanged bit of each slot (2, 16, 128). The value 146 is those
		// three unchanged bits with bit 0 clear, so the body can be skipped only when every
		// parameter reads as unchanged.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
			Locale locale = ValueEquality.currentLocale($composer);
			ZoneId zoneId = ZoneId.systemDefault();
			DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale);
			// The empty branch ends the restart group itself and returns. The restart bookkeeping
			// at the bottom of the method is therefore never reached twice.
			if (state.activities.isEmpty()) {
				$composer.beginReplaceGroup(-818789281);
				TextViews.text(ResourceSupport.string(R.string.history_empty, $composer), PaddingSupport.all(ModifierRoot.INSTANCE, 24.0F),
						((ColorScheme) $composer.consume(PaletteSupport.LOCAL_PALETTE)).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
						null, $composer, 48, 0, 262136);
				$composer.endGroup(false);
				scope = $composer.endRestartGroup();
				if (scope != null) {
					restart = new HistoryContentRestart(state, members, onMore, $changed, (byte) 0);
					scope.updateBlock = restart;
					return;
				}
				return;
			}
			// The non-empty branch opens and closes an empty replace group so that each branch has
			// a group key of its own, which keeps the slot table aligned when the list changes
			// between empty and non-empty.
			$composer.beginReplaceGroup(-818643209);
			$composer.endGroup(false);
			ListConfig listConfig = PaddingSupport.listConfig(1);
			// The remembered list content is rebuilt when members, state or onMore
			// changed (32, 4, 256), or when the formatter or zone instance is new.
			boolean invalid = ($dirty & 0x70) == 32 | ($dirty & 0xe) == 4 | $composer.changedInstance(formatter)
					| $composer.changedInstance(zoneId) | ($dirty & 0x380) == 256;
			// The item builder is kept in a slot of its own. Passing the remembered instance lets
			// lazyColumn see the same function until one of its inputs changes.
			Object content = $composer.rememberedValue();
			if (invalid || content == ComposeEmpty.EMPTY) {
				CapturingLambda lambda = new CapturingLambda(state, members, formatter, zoneId, onMore, (byte) 5);
				$composer.updateRememberedValue(lambda);
				content = lambda;
			}
			ListSupport.lazyColumn(null, null, listConfig, null, null, null, false, null, (Function1) content, $composer, 384, 507);
		} else {
			$composer.skipToGroupEnd();
		}
		scope = $composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		restart = new HistoryContentRestart(state, members, onMore, $changed, (byte) 1);
		scope.updateBlock = restart;
	}

	/**
	 * Builds a transition from targetState and label, then hands it to TransitionAnimatedContent
	 * with TOP_START alignment and a content key remembered once. The caller's contentAlignment
	 * and contentKey are not used while the body runs.
	 */
	public static final void AnimatedContent(final ActivityEntry targetState, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement contentAlignment, String label, Function1<Object, Object> contentKey, ComposableBlock content, Composer $composer, final int $changed) {
		// Flag slots: targetState 0xe, modifier 0x70, transitionSpec 0x380, contentAlignment 0x1c00, label
		// 0xe000, contentKey 0x70000, content 0x380000. A slot the caller
		// already filled in $changed is not compared again.
		$composer.beginRestartGroup(1501828832);
		int $dirty;
		if (($changed & 6) == 0) {
			// Bit 8 of $changed makes targetState compare with changedInstance instead of changed.
			$dirty = ((($changed & 8) == 0 ? $composer.changed(targetState) : $composer.changedInstance(targetState)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(modifier) ? 32 : 16;
		}
		// The contentAlignment and contentKey slots are set to fixed values (0xc00, 0x30000) and
		// never compared, because the body uses TOP_START and a remembered default key in their
		// place.
		int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(transitionSpec) ? 256 : 128) : $dirty) | 0xc00;
		int $dirty3 = (($changed & 0x6000) == 0 ? $dirty2 | ($composer.changed(label) ? 16384 : 8192) : $dirty2) | 0x30000;
		if ((0x180000 & $changed) == 0) {
			$dirty3 |= $composer.changedInstance(content) ? 1048576 : 524288;
		}
		Placement usedAlignment;
		Function1<Object, Object> usedContentKey;
		// 0x92493 is bit 0 plus the unchanged bit of all seven slots (0x2 through 0x80000). The
		// value 599186 (0x92492) is every slot unchanged with bit 0 clear.
		if ($composer.shouldExecute($dirty3 & 1, (0x92493 & $dirty3) != 599186)) {
			BiasPlacement topStart = LayoutSupport.TOP_START;
			Object remembered = $composer.rememberedValue();
			// The default key is stored the first time this slot is empty and is never replaced
			// afterwards.
			if (remembered == ComposeEmpty.EMPTY) {
				remembered = DefaultLambdas.CONTENT_KEY;
				$composer.updateRememberedValue(remembered);
			}
			usedContentKey = (Function1) remembered;
			// label moves from slot 0xe000 down to 0x70 for updateTransition. For
			// example, a changed flag 0x4000 >> 9 becomes 0x20.
			StateTransition transition = ComposeSupport.updateTransition(targetState, label, $composer, $dirty3 & 0xe | $dirty3 >> 9 & 0x70, 0);
			// TransitionAnimatedContent has no label slot, so later slots shift down one:
			// 0x70000 >> 3 lands in 0xe000 and 0x380000 >> 3 in 0x70000. The transition slot is
			// left at zero so it is compared afresh.
			int shifted = $dirty3 >> 3;
			// The mask keeps the modifier, transitionSpec and contentAlignment slots (0x1ff0) as
			// they are and adds the two shifted slots.
			ValueEquality.TransitionAnimatedContent(transition, modifier, transitionSpec, topStart, usedContentKey, content, $composer,
					$dirty3 & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
			// After a skip the restart block keeps the caller's contentAlignment and contentKey.
			// After a run it records the values actually used.
			usedAlignment = topStart;
		} else {
			$composer.skipToGroupEnd();
			usedAlignment = contentAlignment;
			usedContentKey = contentKey;
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new AnimatedContentRestart(targetState, modifier, transitionSpec, usedAlignment, label, usedContentKey, content, $changed);
		}
	}

	/**
	 * Compares its six parameters and remembers DefaultLambdas.TRANSFORM_KEY once. It then
	 * forwards everything to AnimatedContentImpl, passing that remembered value as keyCheck.
	 */
	public static final void TransitionAnimatedContent(final StateTransition transition, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement contentAlignment, Function1<Object, Object> contentKey, ComposableBlock content, Composer $composer, final int $changed) {
		$composer.beginRestartGroup(511725103);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(transition) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(modifier) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changedInstance(transitionSpec) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= $composer.changed(contentAlignment) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			$dirty |= $composer.changedInstance(contentKey) ? 16384 : 8192;
		}
		if (($changed & 0x30000) == 0) {
			$dirty |= $composer.changedInstance(content) ? 131072 : 65536;
		}
		// 0x12493 covers bit 0 and the unchanged bits of the six slots. The value 74898 (0x12492)
		// means none of the six changed.
		if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
			Object remembered = $composer.rememberedValue();
			if (remembered == ComposeEmpty.EMPTY) {
				remembered = DefaultLambdas.TRANSFORM_KEY;
				$composer.updateRememberedValue(remembered);
			}
			// AnimatedContentImpl has an extra keyCheck slot at 0x70000, fixed by 0x30000,
			// so content moves up one slot. For example, 0x20000 << 3 = 0x100000.
			ValueEquality.AnimatedContentImpl(transition, modifier, transitionSpec, contentAlignment, contentKey, (Function1) remembered, content, $composer,
					0x30000 | $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380 | $dirty & 0x1c00 | 0xe000 & $dirty | $dirty << 3 & 0x380000);
		} else {
			$composer.skipToGroupEnd();
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new TransitionContentRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, content, $changed);
		}
	}

	/**
	 * Keeps one composed block per state of the transition so outgoing and incoming transition can be
	 * shown together. The list always contains the current state. While a transition runs, the
	 * target is always the last item, and a pending state replaces the item with the same key.
	 */
	public static final void AnimatedContentImpl(final StateTransition transition, UiModifier modifier, Function1<Object, Object> transitionSpec, Placement contentAlignment, Function1<Object, Object> contentKey, Function1<Object, Object> keyCheck, ComposableBlock content, Composer $composer, final int $changed) {
		$composer.beginRestartGroup(1935038908);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(transition) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(modifier) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changedInstance(transitionSpec) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= $composer.changed(contentAlignment) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			$dirty |= $composer.changedInstance(contentKey) ? 16384 : 8192;
		}
		if ((0x30000 & $changed) == 0) {
			$dirty |= $composer.changedInstance(keyCheck) ? 131072 : 65536;
		}
		if ((0x180000 & $changed) == 0) {
			$dirty |= $composer.changedInstance(content) ? 1048576 : 524288;
		}
		if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
			Direction direction = (Direction) $composer.consume(UiLocals.LAYOUT_DIRECTION);
			// Only the transition slot is kept here. It equals 4 exactly when changed(transition)
			// reported a new transition object.
			int contentBits = $dirty & 0xe;
			Object remembered = $composer.rememberedValue();
			Token empty = ComposeEmpty.EMPTY;
			// contentBits == 4 means a different transition object arrived. The scope, the item
			// list and the transition map are all rebuilt for it.
			if (contentBits == 4 || remembered == empty) {
				remembered = new TransitionScope(transition, contentAlignment);
				$composer.updateRememberedValue(remembered);
			}
			TransitionScope scope = (TransitionScope) remembered;
			Object rememberedList = $composer.rememberedValue();
			if (contentBits == 4 || rememberedList == empty) {
				// A fresh list starts with the current state alone. For example, a transition
				// currently at state A begins as [A].
				Object[] initial = {transition.currentHolder.current()};
				ObservableList created = new ObservableList();
				rememberedList = created;
				created.addAll(Arrays.asList(initial));
				$composer.updateRememberedValue(rememberedList);
			}
			ObservableList items = (ObservableList) rememberedList;
			// pending, target and currentHolder are read again at each step below rather than
			// cached, so each check sees the values as they are at that moment.
			MutableValue pending = transition.pending;
			MutableValue target = transition.target;
			StateHolder current = transition.currentHolder;
			Object pendingValue = pending.getValue();
			// The map of per-state blocks is thrown away whenever the pending value differs from
			// the last composition or the transition object is replaced.
			boolean mapInvalid = $composer.changed(pendingValue) | contentBits == 4;
			Object rememberedMap = $composer.rememberedValue();
			if (mapInvalid || rememberedMap == empty) {
				long[] emptyGroup = ScatterSupport.EMPTY_GROUP;
				rememberedMap = new KeyedMap();
				$composer.updateRememberedValue(rememberedMap);
			}
			KeyedMap contentMap = (KeyedMap) rememberedMap;
			// When the current state is not in the list at all, the list is reset to just that
			// state before any pending or target handling.
			if (!items.contains(current.current())) {
				items.clear();
				items.add(current.current());
			}
			// Once the transition has settled, only the current state stays in the list.
			if (ValueEquality.equalsNullSafe(current.current(), target.getValue()) && pending.getValue() == null) {
				if (items.size() != 1 || !ValueEquality.equalsNullSafe(items.get(0), current.current())) {
					items.clear();
					items.add(current.current());
				}
				if (contentMap.size != 1 || contentMap.hasKey(current.current())) {
					contentMap.clear();
				}
				// Alignment is taken from contentAlignment only once the transition has settled.
				scope.alignment = contentAlignment;
			}
			Object pendingTarget = pending.getValue();
			// contentKey is the key function here. A pending state overwrites the item
			// whose key matches, or is appended when no item shares its key.
			if (pendingTarget != null && !pendingTarget.equals(current.current())) {
				// This is a linear search that compares contentKey of each item with contentKey of
				// the pending state. It yields the first matching index, or -1 when none matches.
				ListIterator iterator = items.listIterator();
				int index = 0;
				while (true) {
					StateListIterator cursor = (StateListIterator) iterator;
					if (!cursor.hasNext()) {
						index = -1;
						break;
					}
					if (ValueEquality.equalsNullSafe(contentKey.invoke(cursor.next()), contentKey.invoke(pendingTarget))) {
						break;
					}
					index++;
				}
				// For example, with items [A, B] and a pending B2 whose key equals B's key, B is
				// replaced to give [A, B2]. A pending C with a new key is appended to give [A, B,
				// C].
				if (index == -1) {
					items.add(pendingTarget);
				} else if (!ValueEquality.equalsNullSafe(items.get(index), pendingTarget)) {
					items.set(index, pendingTarget);
				}
			}
			// While current and target differ, the target must end up last. For example, with
			// items [A, B], a target that key-matches A gives [B, A]. A target with a new key is
			// simply appended.
			if (!ValueEquality.equalsNullSafe(current.current(), target.getValue())) {
				ListIterator iterator = items.listIterator();
				int index = 0;
				while (true) {
					StateListIterator cursor = (StateListIterator) iterator;
					if (!cursor.hasNext()) {
						index = -1;
						break;
					}
					if (ValueEquality.equalsNullSafe(contentKey.invoke(cursor.next()), contentKey.invoke(target.getValue()))) {
						break;
					}
					index++;
				}
				if (index == -1) {
					items.add(target.getValue());
				} else if (!ValueEquality.equalsNullSafe(items.get(index), target.getValue()) || index != items.size() - 1) {
					ValueEquality.equalsNullSafe(target.getValue(), items.get(index));
					items.remove(index);
					items.add(target.getValue());
				}
			}
			// The pair is rebuilt only when the pending value changes. It is null when nothing is
			// pending, and otherwise holds the scope, the target and the pending state.
			Object pendingKey = pending.getValue();
			boolean pendingChanged = $composer.changed(pendingKey);
			Object rememberedPair = $composer.rememberedValue();
			if (pendingChanged || rememberedPair == empty) {
				if (pendingKey != null) {
					rememberedPair = new TransitionPair(scope, target.getValue(), pendingKey);
				} else {
					rememberedPair = null;
				}
				$composer.updateRememberedValue(rememberedPair);
			}
			TransitionPair selectableItem = (TransitionPair) rememberedPair;
			// ($dirty & 0x70000) == 131072 means keyCheck changed.
			boolean keyInvalid = $composer.changed(selectableItem) | ($dirty & 0x70000) == 131072;
			Object rememberedKey = $composer.rememberedValue();
			if (keyInvalid || rememberedKey == empty) {
				if (selectableItem != null && keyCheck.invoke(selectableItem) != null) {
					FailSupport.fail();
					return;
				}
				$composer.updateRememberedValue(null);
				rememberedKey = null;
			}
			if (rememberedKey != null) {
				FailSupport.fail();
				return;
			}
			// The transition map is reused only if it already holds blocks for the target, the
			// current state and any pending state. Otherwise it is cleared and one block is built
			// for every item.
			if (contentMap.containsKey(target.getValue()) && contentMap.containsKey(current.current())
					&& (pendingKey == null || contentMap.containsKey(pendingKey))) {
				$composer.beginReplaceGroup(-297322234);
				$composer.endGroup(false);
			} else {
				$composer.beginReplaceGroup(-302069574);
				contentMap.clear();
				int size = items.size();
				for (int index = 0; index < size; index++) {
					Object item = items.get(index);
					// Each item's block is remembered under a fixed key and captures the item, the
					// transition, the pair, the spec function, the scope, the shared item list and
					// content.
					contentMap.put(item, LambdaSupport.rememberComposable(427839334,
							new ContentItemBlock(item, transition, selectableItem, transitionSpec, scope, items, content), $composer));
				}
				$composer.endGroup(false);
			}
			Segment segment = transition.segment();
			Object pendingState = pending.getValue();
			boolean scopeChanged = $composer.changed(scope);
			// The spec comes from transitionSpec and is recomputed whenever the segment, the scope or
			// the pending state changes.
			boolean specInvalid = $composer.changed(segment) | scopeChanged | $composer.changed(pendingState);
			Object rememberedSpec = $composer.rememberedValue();
			if (specInvalid || rememberedSpec == empty) {
				rememberedSpec = (TransitionSpec) transitionSpec.invoke(scope);
				$composer.updateRememberedValue(rememberedSpec);
			}
			TransitionSpec spec = (TransitionSpec) rememberedSpec;
			StateTransition scopeTransition = scope.transition;
			boolean scopeChangedAgain = $composer.changed(scope);
			Object rememberedFlag = $composer.rememberedValue();
			// The animate-size flag is a mutable state kept per scope. A new scope gets a fresh
			// flag that starts at FALSE.
			if (scopeChangedAgain || rememberedFlag == empty) {
				rememberedFlag = StateSupport.mutableStateOf(Boolean.FALSE);
				$composer.updateRememberedValue(rememberedFlag);
			}
			MutableHolder animateSize = (MutableHolder) rememberedFlag;
			MutableHolder sizeState = StateSupport.rememberUpdated(spec.sizeSpec, $composer);
			// The flag is cleared once the scope's transition has settled. It is set only while a
			// transition runs and the current spec supplies a size spec. Otherwise it keeps its
			// previous value.
			if (ValueEquality.equalsNullSafe(scopeTransition.currentHolder.current(), scopeTransition.target.getValue())) {
				animateSize.setValue(Boolean.FALSE);
			} else if (sizeState.getValue() != null) {
				animateSize.setValue(Boolean.TRUE);
			}
			boolean shouldAnimate = (Boolean) animateSize.getValue();
			UiModifier sizeModifier = ModifierRoot.INSTANCE;
			LazyAnimation sizeAnimation;
			// While size animates, a deferred int-size animation on the scope's transition is
			// created, and a clip-to-bounds modifier is remembered per animation instance.
			// Otherwise the animation is null and no clip is added.
			if (shouldAnimate) {
				$composer.beginReplaceGroup(1353077497);
				sizeAnimation = ComposeSupport.deferredAnimation(scope.transition, UiSupport.INT_SIZE_CONVERTER, null, $composer, 0, 2);
				boolean animationChanged = $composer.changed(sizeAnimation);
				Object rememberedClip = $composer.rememberedValue();
				if (animationChanged || rememberedClip == empty) {
					SizeSpec sizeValue = (SizeSpec) sizeState.getValue();
					rememberedClip = ClipSupport.clipToBounds(sizeModifier);
					$composer.updateRememberedValue(rememberedClip);
				}
				sizeModifier = (UiModifier) rememberedClip;
				$composer.endGroup(false);
			} else {
				$composer.beginReplaceGroup(1353343539);
				$composer.endGroup(false);
				sizeAnimation = null;
			}
			// The caller's modifier is applied outermost, followed by the optional clip and then
			// the size-animation element, which receives the animation, the current size spec and
			// the scope.
			UiModifier combined = modifier.then(sizeModifier.then(new SizeAnimationElement<>(sizeAnimation, sizeState, scope)));
			Object rememberedPolicy = $composer.rememberedValue();
			// The measure policy is created once for this slot and keeps a reference to the scope.
			// It therefore sees later alignment changes made through scope.alignment.
			if (rememberedPolicy == empty) {
				rememberedPolicy = new ContentMeasurePolicy(scope);
				$composer.updateRememberedValue(rememberedPolicy);
			}
			ContentMeasurePolicy policy = (ContentMeasurePolicy) rememberedPolicy;
			// Node emission: the compound hash and locals are captured first, the modifier is
			// materialized, and then a layout node is created on first insertion or reused
			// afterwards.
			int hashCode = Long.hashCode($composer.compoundKeyHash);
			LocalMap locals = $composer.localMap();
			UiModifier materialized = ComposeSupport.materialize($composer, combined);
			UiNodes.COMPANION.getClass();
			$composer.beginReusableNode();
			if ($composer.inserting) {
				$composer.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				$composer.useNode();
			}
			// The setters run in a fixed order: measure policy, locals and hash, then pending
			// updates, then the modifier.
			UpdateSupport.set(LayoutSupport.SET_MEASURE_POLICY, $composer, policy);
			UpdateSupport.set(LayoutSupport.SET_LOCALS, $composer, locals);
			UpdateSupport.setCompoundHash($composer, hashCode);
			UpdateSupport.applyPending($composer);
			UpdateSupport.set(LayoutSupport.SET_MODIFIER, $composer, materialized);
			$composer.beginReplaceGroup(758586195);
			int count = items.size();
			for (int index = 0; index < count; index++) {
				Object item = items.get(index);
				// Each item gets a movable group keyed by contentKey(item), so reordering
				// the list matches groups by key rather than by position.
				$composer.beginMovableGroup(1420119555, contentKey.invoke(item));
				// A missing block happens when the map was kept but does not hold this item, for
				// example an older state that is not the target, the current state or the pending
				// state.
				Function2<Object, Object, Object> itemContent = (Function2) contentMap.get(item);
				// An item with no transition still opens and closes a group, which keeps one group
				// per item.
				if (itemContent == null) {
					$composer.beginReplaceGroup(1074069702);
				} else {
					$composer.beginReplaceGroup(1420120731);
					itemContent.invoke($composer, 0);
				}
				$composer.endGroup(false);
				$composer.endGroup(false);
			}
			$composer.endGroup(false);
			// The first endGroup closes the replace group around the items. endGroup(true) closes
			// the node group opened by beginReusableNode.
			$composer.endGroup(true);
		} else {
			$composer.skipToGroupEnd();
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new AnimatedContentRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, keyCheck, content, $changed);
		}
	}

	/**
	 * Compares only checked, onCheckedChange and modifier. On a normal run it replaces label,
	 * colors and maxLines with defaults before delegating to SwitchElement.
	 */
	public static final void Switch(final boolean checked, final CheckedChangeAction onCheckedChange, final LegacyModifier modifier, String label, SwitchPalette colors, int maxLines, Composer $composer, final int $changed) {
		$composer.beginRestartGroup(151986232);
		// Only checked, onCheckedChange and modifier are compared. The remaining slots come from the fixed
		// constant 0x196c00.
		int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changedBoolean(checked) ? 4 : 2) : $changed)
				| ($composer.changed(onCheckedChange) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128) | 0x196c00;
		String labelValue;
		SwitchPalette colorsValue;
		// The body is skipped only when all seven slots read as unchanged and the composer is
		// currently skipping. The restart block then keeps the label and colors that were passed
		// in.
		if ((0x92493 & $dirty) == 599186 && $composer.isSkipping()) {
			$composer.skipToGroupEnd();
			labelValue = label;
			colorsValue = colors;
		} else {
			$composer.startDefaults();
			int $dirty2;
			// Bit 0 of $changed means this call is a restart whose defaults were already resolved.
			// The passed label and colors are kept unless the composer reports its defaults as
			// invalid.
			if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
				$composer.skipToGroupEnd();
				$dirty2 = $dirty & ~0x70000;
				labelValue = label;
				colorsValue = colors;
			} else {
				// Otherwise label, colors and maxLines are replaced whatever was passed: colors come
				// from the theme, the label becomes empty and maxLines becomes Integer.MAX_VALUE.
				$composer.beginReplaceableGroup(-2123347125);
				ThemeLocal themeLocal = ThemeLocals.COLORS;
				PaletteSource source;
				// The theme's colors equal to ThemeColors.DEFAULT select the default palette
				// source. Any other theme builds a custom source from its primary and track tones.
				if (ValueEquality.equalsNullSafe((ThemeColors) $composer.consume(themeLocal), ThemeColors.DEFAULT)) {
					source = new DefaultPaletteSource();
				} else {
					ThemeTone primary = ((ThemeColors) $composer.consume(themeLocal)).primary;
					ThemeTone track = ((ThemeColors) $composer.consume(themeLocal)).track;
					source = new CustomPaletteSource(primary, track);
				}
				colorsValue = new SwitchPalette(source);
				$composer.endGroup(false);
				// Clearing 0x70000 leaves the colors slot empty, so SwitchElement compares the
				// freshly built palette itself.
				$dirty2 = $dirty & ~0x70000;
				labelValue = "";
				maxLines = Integer.MAX_VALUE;
			}
			$composer.endDefaults();
			// 0x3ffffe keeps bits 1 through 21 and drops bit 0. SwitchElement therefore does not
			// treat this call as a restart with resolved defaults.
			ValueEquality.SwitchElement(checked, onCheckedChange, modifier, labelValue, colorsValue, maxLines, $composer, $dirty2 & 0x3ffffe);
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new SwitchRestart(checked, onCheckedChange, modifier, labelValue, colorsValue, maxLines, $changed);
		}
	}

	/**
	 * Emits one node built by a factory remembered per colors. It then pushes checked, label, the
	 * pressable modifier, colors and maxLines through their setters.
	 */
	public static final void SwitchElement(final boolean checked, CheckedChangeAction onCheckedChange, LegacyModifier modifier, final String label, SwitchPalette colors, final int maxLines, Composer $composer, final int $changed) {
		$composer.beginRestartGroup(-509269550);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ($composer.changedBoolean(checked) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(onCheckedChange) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changed(modifier) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= $composer.changed(label) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			$dirty |= $composer.changed(null) ? 16384 : 8192;
		}
		if ((0x30000 & $changed) == 0) {
			$dirty |= $composer.changed(colors) ? 131072 : 65536;
		}
		if ((((0x180000 & $changed) == 0 ? $dirty | ($composer.changedInt(maxLines) ? 1048576 : 524288) : $dirty) & 0x92493) == 599186
				&& $composer.isSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			$composer.startDefaults();
			if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
				$composer.skipToGroupEnd();
			}
			$composer.endDefaults();
			// The press handling wraps onCheckedChange and the current checked value around the
			// caller's modifier.
			LegacyModifier pressable = modifier.then(new WrappedElement(new PressableElement(onCheckedChange, checked)));
			$composer.beginReplaceableGroup(-1126271144);
			boolean colorsChanged = $composer.changed(colors);
			Object remembered = $composer.rememberedValue();
			if (colorsChanged || remembered == ComposeEmpty.EMPTY) {
				// The factory is rebuilt only when colors changes. A node that already exists is
				// reused regardless, and later color changes reach it through the COLORS setter.
				remembered = new FactoryLambda(colors, (byte) 3);
				$composer.updateRememberedValue(remembered);
			}
			Function0<Object> nodeFactory = (Function0) remembered;
			$composer.endGroup(false);
			$composer.beginReplaceableGroup(-1115894518);
			$composer.beginReplaceableGroup(1886828752);
			// This node type is attached only under a TargetApplier; any other applier is passed
			// to invalidApplier.
			if (!($composer.applier instanceof TargetApplier)) {
				HelperSupport.invalidApplier();
				throw null;
			}
			$composer.beginNode();
			if ($composer.inserting) {
				$composer.createNode(new NodeFactory(nodeFactory, (byte) 0));
			} else {
				$composer.useNode();
			}
			Boolean checkedValue = checked;
			UpdateSupport.set(SwitchSetters.CHECKED, $composer, checkedValue);
			UpdateSupport.set(SwitchSetters.LABEL, $composer, label);
			UpdateSupport.set(SwitchSetters.MODIFIER, $composer, pressable);
			UpdateSupport.set(SwitchSetters.EXTRA, $composer, null);
			UpdateSupport.set(SwitchSetters.COLORS, $composer, colors);
			SwitchSetters maxLinesSetter = SwitchSetters.MAX_LINES;
			// maxLines sits in its own remembered slot. It is pushed through MAX_LINES only on
			// insertion or when it differs from the stored value.
			if ($composer.inserting || !ValueEquality.equalsNullSafe($composer.rememberedValue(), maxLines)) {
				$composer.updateRememberedValue(maxLines);
				$composer.applyChange(maxLinesSetter, maxLines);
			}
			$composer.endGroup(true);
			$composer.endGroup(false);
			$composer.endGroup(false);
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new SwitchElementRestart(checked, onCheckedChange, modifier, label, colors, maxLines, $changed);
		}
	}

	/**
	 * Collects request.stream as state, keeps a host state across recreation and lays out a
	 * scaffold with a back-button top bar and a body block. Both strings resolved here are
	 * captured by that body block.
	 */
	public static final void TrashRestoreContent(final TrashRequest request, final List members, final Function0<Object> onBack, final Function1<Object, Object> onRestored, Composer $composer, final int $changed) {
		// getClass() on each reference throws NullPointerException immediately for a null
		// argument.
		request.getClass();
		onBack.getClass();
		onRestored.getClass();
		$composer.beginRestartGroup(265386682);
		int $dirty = $changed | ($composer.changedInstance(request) ? 4 : 2) | ($composer.changed(members) ? 32 : 16)
				| ($composer.changedInstance(onBack) ? 256 : 128) | ($composer.changedInstance(onRestored) ? 2048 : 1024);
		// Four slots are checked: 0x493 holds bit 0 and the unchanged bits 2, 16, 128 and 1024.
		// The value 1170 means none of the four changed.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
			MutableHolder state = HelperSupport.collectAsState(request.stream, $composer);
			Object[] inputs = new Object[0];
			Object remembered = $composer.rememberedValue();
			// The factory lambda is remembered once, so rememberSaveable always receives the same
			// instance.
			if (remembered == ComposeEmpty.EMPTY) {
				remembered = new SaveableLambdas((byte) 3);
				$composer.updateRememberedValue(remembered);
			}
			HostState hostState = (HostState) SaveSupport.rememberSaveable(inputs, (Function0) remembered, $composer, 48);
			String restoredMessage = ResourceSupport.string(R.string.trash_restored, $composer);
			String failedMessage = ResourceSupport.string(R.string.trash_restore_failed, $composer);
			ScaffoldSupport.scaffold(null, LambdaSupport.rememberComposable(-1219725194, new TopBarLambda(onBack, (byte) 3), $composer), null, null, null, 0, 0L, 0L, null,
					LambdaSupport.rememberComposable(-1132926325, new TrashBodyBlock(members, request, onRestored, restoredMessage, failedMessage, hostState, state), $composer),
					$composer, 805306416, 509);
		} else {
			$composer.skipToGroupEnd();
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new GenericRestart(request, members, onBack, onRestored, $changed, (byte) 3);
		}
	}

	/**
	 * Draws a full-width line of the given thickness in the given color. Bit 4 of $default marks
	 * color as omitted, in which case it is resolved from the divider color role.
	 */
	public static final void HorizontalDivider(UiModifier modifier, float thickness, long color, Composer $composer, int $changed, int $default) {
		$composer.beginRestartGroup(75144485);
		// Bit 4 of $default means color was omitted. Its slot is then marked unchanged
		// (128) without a comparison.
		int $dirty = $changed | 0x36 | (($default & 4) == 0 && $composer.changedLong(color) ? 256 : 128);
		UiModifier modifierValue;
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
			$composer.startDefaults();
			// On a restart with valid defaults the passed values stay. In the other branch,
			// thickness and the modifier always take their default values.
			if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
				$composer.skipToGroupEnd();
				if (($default & 4) != 0) {
					$dirty &= ~0x380;
				}
				modifierValue = modifier;
			} else {
				thickness = DividerDefaults.THICKNESS;
				modifierValue = ModifierRoot.INSTANCE;
				if (($default & 4) != 0) {
					color = PaletteSupport.colorOf(HelperSupport.DIVIDER_ROLE, $composer);
					$dirty &= ~0x380;
				}
			}
			$composer.endDefaults();
			UiModifier line = SizeSupport.height(SizeSupport.fillMaxWidth(modifierValue, 1.0F), thickness);
			// For example, a slot of 256 (changed) passes the second test directly. A slot of 0
			// gives 0 ^ 0x180 = 384 > 256, so color is compared now. A slot of 128 gives 256,
			// which is not greater than 256, and fails the second test, so the draw lambda is
			// reused.
			boolean colorChanged = (($dirty & 0x380 ^ 0x180) > 256 && $composer.changedLong(color)) || ($dirty & 0x180) == 256;
			Object remembered = $composer.rememberedValue();
			if (colorChanged || remembered == ComposeEmpty.EMPTY) {
				remembered = new DividerDrawLambda(thickness, color);
				$composer.updateRememberedValue(remembered);
			}
			NodeSupport.canvas(line, (Function1) remembered, $composer, 0);
		} else {
			$composer.skipToGroupEnd();
			modifierValue = modifier;
		}
		final RestartScope r = $composer.endRestartGroup();
		if (r != null) {
			r.updateBlock = new HorizontalDividerRestart(modifierValue, thickness, color, $changed, $default);
		}
	}

	/**
	 * Emits a column holding an intro text and then either an empty-state text or a lazy list of
	 * trashed items. The list's item builder is a remembered lambda over state, onRestoreClick,
	 * members and a medium date formatter.
	 */
	public static final void TrashScreen(final ActivityScreenState state, final List members, final Function1<Object, Object> onRestoreClick, Composer $composer, final int $changed) {
		$composer.beginRestartGroup(-1222499075);
		// The parent group at entry is recorded so the early return can close back to it. When the
		// composer is inserting, the writer's parent is stored negated, so a negative value
		// selects the writer path below.
		int compositeKeyHash = $composer.inserting ? -$composer.writer.parentGroup : $composer.reader.parentGroup;
		int $dirty = $changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(members) ? 32 : 16)
				| ($composer.changedInstance(onRestoreClick) ? 256 : 128);
		RestartScope scope;
		TrashScreenRestart restart;
		// The mask and value have the same layout as in HistoryContent: three slots plus bit 0.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
			Locale locale = ValueEquality.currentLocale($composer);
			DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale);
			MeasurePolicyImpl policy = ColumnSupport.measurePolicy(ArrangementSupport.TOP, LayoutSupport.START, $composer, 0);
			int hashCode = Long.hashCode($composer.compoundKeyHash);
			LocalMap locals = $composer.localMap();
			ModifierRoot root = ModifierRoot.INSTANCE;
			UiModifier materialized = ComposeSupport.materialize($composer, root);
			UiNodes.COMPANION.getClass();
			$composer.beginReusableNode();
			if ($composer.inserting) {
				$composer.createNode(NodeFactories.LAYOUT_NODE);
			} else {
				$composer.useNode();
			}
			UpdateSupport.set(LayoutSupport.SET_MEASURE_POLICY, $composer, policy);
			UpdateSupport.set(LayoutSupport.SET_LOCALS, $composer, locals);
			Integer hash = hashCode;
			UpdateSupport.set(LayoutSupport.SET_HASH, $composer, hash);
			UpdateSupport.applyPending($composer);
			UpdateSupport.set(LayoutSupport.SET_MODIFIER, $composer, materialized);
			$composer.beginReplaceGroup(1771840667);
			String intro = ResourceSupport.string(R.string.trash_intro, $composer);
			UiModifier introPadding = PaddingSupport.all(root, 16.0F);
			TextStyleSpec bodyStyle = ((Typography) $composer.consume(TypeScaleSupport.LOCAL_TYPE_SCALE)).bodyStyle;
			TextViews.text(intro, introPadding, ((ColorScheme) $composer.consume(PaletteSupport.LOCAL_PALETTE)).mutedColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
					bodyStyle, $composer, 48, 0, 131064);
			// The empty branch returns from inside the column. It must therefore close the replace
			// and node groups itself before ending the restart group.
			if (state.trashedItems.isEmpty()) {
				$composer.beginReplaceGroup(1772044832);
				TextViews.text(ResourceSupport.string(R.string.trash_empty, $composer), PaddingSupport.horizontal(root, 16.0F, 0.0F, 2), 0L, 0L, null, 0L,
						null, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262140);
				// Close every group opened since the start of this function before returning early.
				if (compositeKeyHash < 0) {
					// Groups are ended on the writer until its parent group is at or below the one
					// recorded at entry. isNodeAt tells endGroup whether each group being closed
					// holds a node.
					int targetGroup = -compositeKeyHash;
					SlotReader writer = $composer.writer;
					while (true) {
						int parent = writer.parentGroup;
						if (parent <= targetGroup) {
							break;
						}
						$composer.endGroup(writer.isNodeAt(parent));
					}
				} else {
					// In the reader path, any groups still being inserted are ended first. The
					// reader's groups are then ended back to the recorded parent.
					if ($composer.inserting) {
						SlotReader writer = $composer.writer;
						while ($composer.inserting) {
							$composer.endGroup(writer.isNodeAt(writer.parentGroup));
						}
					}
					SlotReader reader = $composer.reader;
					while (true) {
						int parent = reader.parentGroup;
						if (parent <= compositeKeyHash) {
							break;
						}
						$composer.endGroup(reader.isNodeAt(parent));
					}
				}
				scope = $composer.endRestartGroup();
				if (scope != null) {
					restart = new TrashScreenRestart(state, members, onRestoreClick, $changed, (byte) 1);
					scope.updateBlock = restart;
					return;
				}
				return;
			}
			// As in HistoryContent, an empty replace group gives the non-empty branch a group key
			// of its own.
			$composer.beginReplaceGroup(1772163035);
			$composer.endGroup(false);
			// The list content is rebuilt when state, members or onRestoreClick changed (4,
			// 32, 256), or when a new formatter instance arrives.
			boolean invalid = ($dirty & 0xe) == 4 | $composer.changedInstance(formatter) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256;
			Object content = $composer.rememberedValue();
			if (invalid || content == ComposeEmpty.EMPTY) {
				TrashListLambda lambda = new TrashListLambda(state, onRestoreClick, members, formatter, (byte) 1);
				$composer.updateRememberedValue(lambda);
				content = lambda;
			}
			ListSupport.lazyColumn(null, null, null, null, null, null, false, null, (Function1) content, $composer, 0, 511);
			// These two calls close the replace group opened after the node and then the column's
			// node group.
			$composer.endGroup(false);
			$composer.endGroup(true);
		} else {
			$composer.skipToGroupEnd();
		}
		scope = $composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		restart = new TrashScreenRestart(state, members, onRestoreClick, $changed, (byte) 0);
		scope.updateBlock = restart;
	}

	static {
		// Static blocks run after the field initializers above them, so these four fields stay
		// null while those initializers run.
		whitePointD50Xyz = new float[]{0.964212F, 1F, 0.825188F};
		emptyIntArray = new int[0];
		emptyLongArray = new long[0];
		emptyObjectArray = new Object[0];
	}
	
	/**
	 * Two nulls are equal. A null compared with anything else is not. Otherwise the left operand's
	 * equals decides.
	 */
	public static boolean equalsNullSafe(final Object left, final Object right) {
		if (left == null) {
			return right == null;
		}
		return left.equals(right);
	}

	/**
	 * Searches the first until entries, which must be sorted ascending. It returns the index of a
	 * match, or the bitwise complement of the insertion point. For example, [1, 3, 5] with until 3
	 * and value 4 ends with low = 2 and returns ~2 = -3.
	 */
	public static final int binarySearchInts(final int[] array, final int until, final int value) {
		array.getClass();
		int low = 0;
		int high = until - 1;
		while (low <= high) {
			// The unsigned shift keeps the midpoint correct even if low + high overflows int.
			final int mid = (low + high) >>> 1;
			final int midValue = array[mid];
			if (midValue < value) {
				low = mid + 1;
			} else {
				// Reached only when midValue is at least value, so this test means the two are
				// equal.
				if (midValue <= value) {
					return mid;
				}
				high = mid - 1;
			}
		}
		return ~low;
	}

	/**
	 * Same search over longs, with the same result convention: the index of a match, or
	 * ~insertionPoint when there is none.
	 */
	public static final int binarySearchLongs(final long[] array, final int until, final long value) {
		array.getClass();
		int low = 0;
		int high = until - 1;
		while (low <= high) {
			final int mid = (low + high) >>> 1;
			final long midValue = array[mid];
			if (midValue < value) {
				low = mid + 1;
			} else {
				if (midValue <= value) {
					return mid;
				}
				high = mid - 1;
			}
		}
		return ~low;
	}

	/**
	 * True only on the change where the pointer goes from up to down.
	 */
	public static final boolean isOnlyPressed(final PointerChange state) {
		return !state.previousPressed && state.pressed;
	}

	/**
	 * True only on the change where the pointer goes from down to up.
	 */
	public static final boolean isOnlyReleased(final PointerChange state) {
		return state.previousPressed && !state.pressed;
	}

	/**
	 * A null id yields the system label. Otherwise the first member whose id equals id supplies
	 * its displayName. When no member matches, or the match has no name, the former-member label
	 * is returned. The outer replace group wraps both the lookup and the fallback.
	 */
	public static final String resolveFormerMember(final List members, final String id, Composer $composer) {
		if (id == null) {
			return StringSupport.stringInGroup($composer, 1148635109, R.string.activity_system, $composer, false);
		}
		$composer.beginReplaceGroup(1248001411);
		Iterator it = members.iterator();
		String key;
		Object match;
		// key is reset to null on every pass, so it is still null when the loop exits with no
		// match.
		do {
			boolean hasNext = it.hasNext();
			key = null;
			if (!hasNext) {
				match = null;
				break;
			}
			match = it.next();
		} while (!ValueEquality.equalsNullSafe(((Member) match).id, id));
		Member member = (Member) match;
		if (member != null) {
			key = member.displayName;
		}
		if (key == null) {
			key = StringSupport.stringInGroup($composer, 1148638379, R.string.history_former_member, $composer, false);
		} else {
			// An empty replace group stands in for the fallback's group, so both outcomes open the
			// same number of groups.
			$composer.beginReplaceGroup(1148636767);
			$composer.endGroup(false);
		}
		$composer.endGroup(false);
		return key;
	}

	/**
	 * Expands the 3x3 row-major values of an android Matrix into a 16-entry column-major 4x4. The
	 * first two columns and the last column come from the 3x3, while the z row and column are set
	 * to those of the identity. values must hold at least 16 entries.
	 */
	public static final void getMatrixValues(final Matrix matrix, final float[] values) {
		matrix.getValues(values);
		final float f = values[0];
		final float f2 = values[1];
		final float f3 = values[2];
		final float f4 = values[3];
		final float f5 = values[4];
		final float f6 = values[5];
		final float f7 = values[6];
		final float f8 = values[7];
		final float f9 = values[8];
		values[0] = f;
		values[1] = f4;
		values[2] = 0.0f;
		values[3] = f7;
		values[4] = f2;
		values[5] = f5;
		values[6] = 0.0f;
		values[7] = f8;
		values[8] = 0.0f;
		values[9] = 0.0f;
		values[10] = 1.0f;
		values[11] = 0.0f;
		// Translation x and y land in entries 12 and 13, and the 3x3's last entry becomes entry
		// 15.
		values[12] = f3;
		values[13] = f6;
		values[14] = 0.0f;
		values[15] = f9;
	}

	public static final boolean longEquals(final long a, final long b) {
		return a == b;
	}

	/**
	 * Returns exactly -1, 0 or 1, so callers may compare the result with those values directly.
	 */
	public static int compareInts(final int a, final int b) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	public static int compareLongs(final long a, final long b) {
		if (a < b) return -1;
		if (a == b) return 0;
		return 1;
	}

	/**
	 * Uses the first locale of the current Configuration as read through the composition local, so
	 * a configuration change yields a new locale.
	 */
	public static final Locale currentLocale(Composer $composer) {
		Locale obj = ((Configuration)$composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0);
		obj.getClass();
		return obj;
	}

	/**
	 * Reads a composition local from the layout node that owns this modifier node. It is an
	 * illegal state to read while the node is detached.
	 */
	public static final Object readCompositionLocal(NodeOwner owner, LocalKey key) {
		if (!((NodeImpl) owner).node.attached) {
			StateChecks.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
		}
		LocalMap locals = (LocalMap) NodeSupport.requireNode(owner).locals;
		locals.getClass();
		return UiSupport.readLocal(locals, key);
	}

	/**
	 * A zero timeout returns the flow itself unchanged. A positive timeout wraps the flow in a
	 * debouncing block with a fixed timeout. A negative timeout fails the argument check.
	 */
	public static final Flow debounce(Flow flow, long timeoutMillis) {
		if (timeoutMillis >= 0L) {
			if (timeoutMillis == 0L) {
				return flow;
			}
			FixedTimeout timeout = new FixedTimeout(timeoutMillis);
			DebounceBlock block = new DebounceBlock(timeout, flow, null);
			return new FlowWrapper(block, (byte) 1);
		}
		Preconditions.requireArgument("Debounce timeout should not be negative");
		return null;
	}

	/**
	 * Both contexts are folded with the same test. When neither yields true, they are simply
	 * joined with plus. Otherwise the left side is rebuilt by folding with the copier over an
	 * empty context, and the right side is folded too when its own test was true.
	 */
	public static final TaskContext combineContexts(TaskContext left, TaskContext right, boolean isNew) {
		Boolean initial = Boolean.FALSE;
		boolean leftHasCopyable = (Boolean) left.fold(new FoldLambdas((byte) 0), initial);
		boolean rightHasCopyable = (Boolean) right.fold(new FoldLambdas((byte) 0), initial);
		if (!leftHasCopyable && !rightHasCopyable) {
			return left.plus(right);
		}
		FoldLambdas copier = new FoldLambdas((byte) 1);
		EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
		return ((TaskContext) left.fold(copier, empty)).plus((TaskContext) (rightHasCopyable ? right.fold(new FoldLambdas((byte) 2), empty) : right));
	}

	/**
	 * Values under 60 use the minutes string. Larger values are split into hours and the
	 * remainder: for example, 135 becomes hours_minutes with 2 and 15.
	 */
	public static final String durationText(int minutes, Composer $composer) {
		if (minutes < 60) {
			$composer.beginReplaceGroup(-396476856);
			String text = ResourceSupport.formatted(R.string.minutes, new Object[]{minutes}, $composer);
			$composer.endGroup(false);
			return text;
		}
		$composer.beginReplaceGroup(-396475199);
		String text = ResourceSupport.formatted(R.string.hours_minutes, new Object[]{minutes / 60, minutes % 60}, $composer);
		$composer.endGroup(false);
		return text;
	}

	/**
	 * Formats as weekday, day and month name, then upper-cases the first character for the locale.
	 * An empty result is returned as it is.
	 */
	public static final String formatFullDay(LocalDate date, Locale locale) {
		date.getClass();
		locale.getClass();
		String text = DateTimeFormatter.ofPattern("EEEE d MMMM", locale).format(date);
		text.getClass();
		return text.length() > 0 ? ComposeSupport.titleCase(text.charAt(0), locale) + text.substring(1) : text;
	}

	/**
	 * Splits minutes into hours and minutes with two-digit padding, so 125 gives "02:05" and 600
	 * gives "10:00".
	 */
	public static final String formatClock(int minutes) {
		return String.format("%02d:%02d",
				Arrays.copyOf(new Object[]{Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60)}, 2));
	}

	/**
	 * A date in the same year as today uses a short weekday-day-month pattern without a year. Any
	 * other year uses the locale's medium date style.
	 */
	public static final String formatShortDate(LocalDate date, Locale locale, LocalDate today) {
		date.getClass();
		if (date.getYear() == today.getYear()) {
			String text = DateTimeFormatter.ofPattern("EEE d MMM", locale).format(date);
			text.getClass();
			return text;
		}
		String text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(date);
		text.getClass();
		return text;
	}

	/**
	 * The cache is owned by the caller and is keyed by "P:", the pattern and the locale's language
	 * tag. For example, "d MMM" in en-US becomes "P:d MMMen-US". On a miss, a formatter with the
	 * locale's decimal style is built and stored.
	 */
	public static DateTimeFormatter cachedPattern(String pattern, Locale locale, LinkedHashMap cache) {
		String key = "P:" + pattern + locale.toLanguageTag();
		Object formatter = cache.get(key);
		if (formatter == null) {
			formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
			cache.put(key, formatter);
		}
		formatter.getClass();
		return (DateTimeFormatter) formatter;
	}

	/**
	 * Finds key in parallel hashes and values arrays, where hashes are sorted. It binary-searches
	 * for the hash and then checks the run of equal hashes on both sides of the hit. A miss inside
	 * a run returns ~end, the complement of the slot just past that run.
	 */
	public static final int indexOfKey(HashedArray array, Object key, int hash) {
		int size = array.size;
		if (size == 0) {
			return -1;
		}
		int index;
		try {
			index = ValueEquality.binarySearchInts(array.hashes, size, hash);
		} catch (IndexOutOfBoundsException e) {
			throw new ConcurrentModificationException();
		}
		// A negative search result is already ~insertionPoint and is returned as it is.
		if (index < 0 || ValueEquality.equalsNullSafe(key, array.values[index])) {
			return index;
		}
		int end;
		for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
			if (ValueEquality.equalsNullSafe(key, array.values[end])) {
				return end;
			}
		}
		index--;
		for (; index >= 0 && array.hashes[index] == hash; index--) {
			if (ValueEquality.equalsNullSafe(key, array.values[index])) {
				return index;
			}
		}
		return ~end;
	}

	/**
	 * Merges the scope's context with added. The default dispatcher is appended when the result
	 * has no ContinuationInterceptor and is not already that dispatcher.
	 */
	public static final TaskContext newContext(TaskScope scope, TaskContext added) {
		TaskContext combined = ValueEquality.combineContexts(scope.context(), added, true);
		TaskContext fallback = TaskDispatchers.DEFAULT;
		return combined != fallback && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(fallback) : combined;
	}

	/**
	 * Projects both the previous and the current position onto the axis and returns their
	 * difference. A consumed change gives 0 unless ignoreConsumed is set.
	 */
	public static final long axisPositionChange(PointerChange change, AxisOrientation orientation, DragAxis axis, boolean ignoreConsumed) {
		long previous = change.previousPosition;
		// Keep only the component along the orientation's axis.
		project: {
			if (orientation != null) {
				int mode = axis.mode;
				float component;
				if (mode == 1) {
					// Offsets pack x as a float in the high 32 bits and y in the low 32 bits. Mode
					// 1 reads x and mode 2 reads y. Any other mode leaves previous unprojected.
					component = Float.intBitsToFloat((int) (previous >> 32));
				} else {
					if (mode != 2) {
						break project;
					}
					component = Float.intBitsToFloat((int) (previous & 0xffffffffL));
				}
				long low;
				long high;
				if (orientation == AxisOrientation.Horizontal) {
					long bits = Float.floatToRawIntBits(component);
					low = Float.floatToRawIntBits(0.0F);
					high = bits << 32;
				} else {
					long bits = Float.floatToRawIntBits(0.0F);
					low = Float.floatToRawIntBits(component);
					high = bits << 32;
				}
				previous = high | low & 0xffffffffL;
			}
		}
		long delta = OffsetMath.subtract(ValueEquality.axisPosition(change, orientation, axis), previous);
		if (!ignoreConsumed && change.consumed) {
			return 0L;
		}
		return delta;
	}

	/**
	 * For example, with mode 2 a position (3, 7) yields the component 7. A horizontal orientation
	 * packs it as (7, 0), any other orientation as (0, 7). A null orientation or another mode
	 * returns the position unchanged.
	 */
	public static final long axisPosition(PointerChange change, AxisOrientation orientation, DragAxis axis) {
		if (orientation == null) {
			return change.position;
		}
		int mode = axis.mode;
		float component;
		if (mode == 1) {
			component = Float.intBitsToFloat((int) (change.position >> 32));
		} else {
			if (mode != 2) {
				return change.position;
			}
			component = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
		}
		long low;
		long high;
		if (orientation == AxisOrientation.Horizontal) {
			long bits = Float.floatToRawIntBits(component);
			low = Float.floatToRawIntBits(0.0F);
			high = bits << 32;
		} else {
			long bits = Float.floatToRawIntBits(0.0F);
			low = Float.floatToRawIntBits(component);
			high = bits << 32;
		}
		return high | 0xffffffffL & low;
	}

	/**
	 * Keeps the latest contract and callback, a saveable key, a launcher holder and a launcher. It
	 * rebuilds the registration lambda and its disposable scope when their inputs change. The same
	 * launcher instance is returned on every composition.
	 */
	public static final ResultLauncher rememberResultLauncher(ResultContract contract, Function1<Object, Object> onResult, Composer $composer, int $changed) {
		StateSupport.rememberUpdated(contract, $composer);
		MutableHolder currentOnResult = StateSupport.rememberUpdated(onResult, $composer);
		Object[] inputs = new Object[0];
		Object rememberedKey = $composer.rememberedValue();
		Token empty = ComposeEmpty.EMPTY;
		if (rememberedKey == empty) {
			rememberedKey = new LauncherKeyLambdas((byte) 3);
			$composer.updateRememberedValue(rememberedKey);
		}
		String key = (String) SaveSupport.rememberSaveable(inputs, (Function0) rememberedKey, $composer, 48);
		ResultRegistryOwner owner = (ResultRegistryOwner) $composer.consume(RegistryLocals.OWNER);
		// Both branches open a replace group with their own key, closed by the shared endGroup
		// after the branch.
		if (owner == null) {
			$composer.beginReplaceGroup(1213380307);
			Context context = (Context) $composer.consume(AndroidLocals.CONTEXT);
			// Walk the context wrappers until one of them owns a result registry.
			while (true) {
				if (context instanceof ContextWrapper) {
					if (!(context instanceof ResultRegistryOwner)) {
						context = ((ContextWrapper) context).getBaseContext();
						continue;
					}
				} else {
					// A context that is not a wrapper ends the walk with no owner.
					context = null;
				}
				owner = (ResultRegistryOwner) context;
				break;
			}
		} else {
			$composer.beginReplaceGroup(1213379439);
		}
		$composer.endGroup(false);
		if (owner != null) {
			ResultRegistry registry = ((OwnerActivity) owner).registry;
			Object rememberedHolder = $composer.rememberedValue();
			if (rememberedHolder == empty) {
				rememberedHolder = new LauncherHolder();
				$composer.updateRememberedValue(rememberedHolder);
			}
			LauncherHolder holder = (LauncherHolder) rememberedHolder;
			Object rememberedLauncher = $composer.rememberedValue();
			if (rememberedLauncher == empty) {
				rememberedLauncher = new ResultLauncher(holder);
				$composer.updateRememberedValue(rememberedLauncher);
			}
			ResultLauncher launcher = (ResultLauncher) rememberedLauncher;
			// The registration lambda captures the holder, registry, key, contract and the
			// updated-callback state. It is rebuilt when any of these five changes.
			boolean registerInvalid = $composer.changedInstance(holder) | $composer.changedInstance(registry) | $composer.changed(key)
					| $composer.changedInstance(contract) | $composer.changed(currentOnResult);
			Object rememberedRegister = $composer.rememberedValue();
			if (registerInvalid || rememberedRegister == empty) {
				rememberedRegister = new CapturingLambda(holder, registry, key, contract, currentOnResult, (byte) 0);
				$composer.updateRememberedValue(rememberedRegister);
			}
			Function1<Object, Object> register = (Function1) rememberedRegister;
			// The disposable scope is keyed only on registry, key and contract. A new callback
			// alone reaches it through the updated-callback state rather than by rebuilding the
			// scope.
			boolean effectInvalid = $composer.changed(registry) | $composer.changed(key) | $composer.changed(contract);
			Object rememberedEffect = $composer.rememberedValue();
			if (effectInvalid || rememberedEffect == empty) {
				rememberedEffect = new DisposableScope(register);
				$composer.updateRememberedValue(rememberedEffect);
			}
			DisposableScope effect = (DisposableScope) rememberedEffect;
			return launcher;
		}
		// With no owner from the composition local or from the context chain, the state check
		// fails.
		Preconditions.checkState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
		return null;
	}

	/**
	 * Reads a 16-entry column-major 4x4, writes its x, y and w rows and columns into the first
	 * nine entries as a row-major 3x3, and passes them to Matrix.setValues. It then restores those
	 * nine entries, so the array ends as it started.
	 */
	public static final void setMatrixValues(final Matrix matrix, final float[] values) {
		final float f = values[0];
		final float f2 = values[1];
		final float f3 = values[2];
		final float f4 = values[3];
		final float f5 = values[4];
		final float f6 = values[5];
		final float f7 = values[6];
		final float f8 = values[7];
		final float f9 = values[8];
		final float f10 = values[12];
		final float f11 = values[13];
		final float f12 = values[15];
		values[0] = f;
		values[1] = f5;
		values[2] = f10;
		values[3] = f2;
		values[4] = f6;
		values[5] = f11;
		values[6] = f4;
		values[7] = f8;
		values[8] = f12;
		matrix.setValues(values);
		values[0] = f;
		values[1] = f2;
		values[2] = f3;
		values[3] = f4;
		values[4] = f5;
		values[5] = f6;
		values[6] = f7;
		values[7] = f8;
		values[8] = f9;
	}

	/**
	 * Subtracts amount from both the packed width (high 32 bits) and height (low 32 bits),
	 * clamping each at zero. For example, a size of (10, 3) shrunk by 5 becomes (5, 0).
	 */
	public static final long shrinkSize(float amount, final long size) {
		float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
		float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
		return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
	}

	/**
	 * Builds the missing-property exception and strips this class's own frames before throwing, so
	 * the trace starts at the caller.
	 */
	public static void throwUninitialized(String name) {
		String message = StringSupport.concat("lateinit property ", name, " has not been initialized");
		final UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
		trimStackTrace(exception, ValueEquality.class.getName());
		throw exception;
	}

	/**
	 * Drops every frame up to and including the last one whose class name equals name. If none
	 * match, lastIndex becomes 0 and the trace is kept whole.
	 */
	public static void trimStackTrace(final RuntimeException exception, final String name) {
		final StackTraceElement[] stackTrace = exception.getStackTrace();
		final int length = stackTrace.length;
		int lastIndex = -1;
		for (int i = 0; i < length; i++) {
			if (name.equals(stackTrace[i].getClassName())) {
				lastIndex = i;
			}
		}
		lastIndex++;
		exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
	}

	/**
	 * Compares y against four fixed values and returns the matching name, or "Unknown" for any
	 * other value.
	 */
	public static String colorSpaceName(final long y) {
		String text;
		if (longEquals(y, 12884901888L)) {
			text = "Rgb";
		} else if (longEquals(y, 12884901889L)) {
			text = "Xyz";
		} else if (longEquals(y, 12884901890L)) {
			text = "Lab";
		} else if (longEquals(y, 17179869187L)) {
			text = "Cmyk";
		} else {
			text = "Unknown";
		}
		return text;
	}

	/**
	 * Pairs the enter and exit specs in a new TransitionSpec; the other two constructor arguments
	 * are fixed.
	 */
	public static final TransitionSpec createDefaultState(final EnterSpec enter, final ExitSpec exit) {
		return new TransitionSpec(enter, exit, null, 12);
	}

	/**
	 * Only acts when continuation is a stack frame and the context carries the UNDISPATCHED
	 * marker. It walks caller frames until a DispatchedFrame or the top, and saves the thread
	 * context on the first UndispatchedTask found. It returns that task, or null.
	 */
	public static final UndispatchedTask findCallbackNode(final Resumable continuation, final TaskContext interceptCoroutine, final Object defaultResult) {
		boolean isFrame = continuation instanceof StackFrame;
		UndispatchedTask found = null;
		if (isFrame && interceptCoroutine.get(ContextMarkers.UNDISPATCHED) != null) {
			StackFrame frame = (StackFrame) continuation;
			// The starting frame is tested only against DispatchedFrame. The UndispatchedTask test
			// applies from its caller onward.
			while (!(frame instanceof DispatchedFrame)) {
				frame = frame.callerFrame();
				if (frame == null) {
					break;
				}
				if (frame instanceof UndispatchedTask) {
					found = (UndispatchedTask) frame;
					break;
				}
			}
			if (found != null) {
				found.saveThreadContext(interceptCoroutine, defaultResult);
			}
			return found;
		}
		return found;
	}

	/**
	 * Structures share this reader, so entering one returns the same object.
	 */
	@Override
	public StructureReader withContext(final Descriptor descriptor) {
		descriptor.getClass();
		return this;
	}

	@Override
	public int getInt(final Descriptor descriptor) {
		// The descriptor is null-checked and then the untyped read is refused.
		descriptor.getClass();
		this.throwUnsupported();
		// throwUnsupported always throws, so this line is never reached; it only lets the method
		// end without a return value.
		throw null;
	}

	@Override
	public double getDouble() {
		this.throwUnsupported();
		throw null;
	}

	/**
	 * The message names the runtime Kotlin class, so each subclass reports its own type.
	 */
	public void throwUnsupported() {
		throw new SerializationException(JvmClassMappingKt.getKotlinClass(getClass()) + " can't retrieve untyped values");
	}

	/**
	 * The element's descriptor goes to asObject, which returns this reader, so element reads
	 * continue on the same object.
	 */
	@Override
	public ValueReader getElement(ElementDescriptor descriptor, int index) {
		return asObject(descriptor.elementAt(index));
	}

	@Override
	public boolean getBoolean() {
		this.throwUnsupported();
		throw null;
	}

	/**
	 * Always true here. Subclasses that override it change the outcome of readNullable.
	 */
	@Override
	public boolean isNullValue() {
		return true;
	}

	@Override
	public char getChar() {
		this.throwUnsupported();
		throw null;
	}

	@Override
	public Object readNullable(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
		descriptor.getClass();
		deserializer.getClass();
		if (!deserializer.descriptor().isNullable() && !this.isNullValue()) {
			return null;
		}
		return readSerializable(deserializer);
	}

	/**
	 * A null value writes nothing. Otherwise a structure named by getTypeName is opened and filled
	 * by writeContent. On any throwable it is closed with that throwable, which is then rethrown.
	 * On success it is ended, closed with null and the encoder finished.
	 */
	public void encodeTo(ValueEncoder encoder, Object value) {
		if (value == null) {
			return ;
		}
		StructureEncoder structure = encoder.beginNamed(this.getTypeName());
		try {
			this.writeContent(structure, value);
			structure.end();
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				NodeSupport.closeFinally(structure, e);
			}
		}
		NodeSupport.closeFinally(structure, null);
		SaveSupport.finishEncoding(encoder);
	}

	/**
	 * The indexed getters ignore descriptor and index and delegate to the matching plain getter.
	 * Each one therefore throws or returns exactly as that getter does.
	 */
	@Override
	public double getDoubleAt(ElementDescriptor descriptor, int index) {
		return this.getDouble();
	}

	@Override
	public char getCharAt(ElementDescriptor descriptor, int index) {
		return this.getChar();
	}

	@Override
	public float getFloatAt(ElementDescriptor descriptor, int index) {
		return this.getFloat();
	}

	@Override
	public byte getByteAt(ElementDescriptor descriptor, int index) {
		return this.getByte();
	}

	@Override
	public String getStringAt(Descriptor descriptor, int index) {
		descriptor.getClass();
		return this.getString();
	}

	@Override
	public short getShortAt(ElementDescriptor descriptor, int index) {
		return this.getShort();
	}

	/**
	 * Nothing is skipped; only the null check on the descriptor runs.
	 */
	@Override
	public void skipValue(Descriptor descriptor) {
		descriptor.getClass();
	}

	@Override
	public boolean getBooleanAt(Descriptor descriptor, int index) {
		descriptor.getClass();
		return this.getBoolean();
	}

	@Override
	public ValueReader asObject(Descriptor descriptor) {
		descriptor.getClass();
		return this;
	}

	/**
	 * Unlike readNullable, this always delegates to readSerializable.
	 */
	@Override
	public Object readValue(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
		descriptor.getClass();
		deserializer.getClass();
		return readSerializable(deserializer);
	}

	@Override
	public int getIntAt(Descriptor descriptor, int index) {
		descriptor.getClass();
		// Delegates to the abstract getIntValue, whereas getInt(descriptor) above always throws.
		return this.getIntValue();
	}

	@Override
	public String getString() {
		this.throwUnsupported();
		throw null;
	}

	@Override
	public float getFloat() {
		this.throwUnsupported();
		throw null;
	}

	@Override
	public long getLongAt(Descriptor descriptor, int index) {
		descriptor.getClass();
		return this.getLong();
	}

	/**
	 * Called by encodeTo between opening and ending the named structure. It never receives a null
	 * value.
	 */
	public abstract void writeContent(StructureEncoder encoder, Object value);

	public abstract String getTypeName();

	@Override
	public abstract long getLong();

	@Override
	public abstract int getIntValue();

	@Override
	public abstract byte getByte();

	@Override
	public abstract short getShort();
}
