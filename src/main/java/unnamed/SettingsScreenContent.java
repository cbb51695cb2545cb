/*
 * Draws the settings route's body for the navigation host. The constructor only stores the
 * fourteen values handed over when the route is built, and invoke then opens one replace group,
 * shows the update notice from the data loader and context, and draws the settings screen with the
 * container and nav controller. Both calls happen inside that one group.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The content of the settings route, called by the NavHost as (AnimatedContentScope,
 * BackStackEntry, composer, changed), with the fourteen values the route takes.
 */
public final class SettingsScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final AppContainer container;
    public final CoroutineScope scope;
    public final DataLoader lazyData;
    public final Context context;
    public final AgendaRepository repo;
    public final ComposableBlock content;
    public final NavHostController navController;
    public final StateSource stateG;
    public final StateSource stateA;
    public final StateSource stateH;
    public final StateHolder holderB;
    public final StateSource stateI;
    public final StateHolder holderC;
    public final StateHolder holderD;

    public SettingsScreenContent(AppContainer container, CoroutineScope scope, DataLoader lazyData, Context context, AgendaRepository repo, ComposableBlock content, NavHostController navController, StateSource stateG, StateSource stateA, StateSource stateH, StateHolder holderB, StateSource stateI, StateHolder holderC, StateHolder holderD) {
        this.container = container;
        this.scope = scope;
        this.lazyData = lazyData;
        this.context = context;
        this.repo = repo;
        this.content = content;
        this.navController = navController;
        this.stateG = stateG;
        this.stateA = stateA;
        this.stateH = stateH;
        this.holderB = holderB;
        this.stateI = stateI;
        this.holderC = holderC;
        this.holderD = holderD;
    }

    @Override
    public Object invoke(Object animatedScope, Object entry, Object composer, Object changed) {
        // The composer arrives as Object because the type implements Function4 over Object, so
        // anything else passed here throws ClassCastException.
        Composer c = (Composer) composer;
        // startReplaceGroup is paired with the endGroup below, as every group in these screens is,
        // so the slots remembered by both calls stay keyed to this place in the composition.
        c.startReplaceGroup(1275928038);
        // The notice is composed before the settings, so its elements come first in the recorded
        // order.
        UpdateNotice.show(lazyData, context, c);
        SettingsScreens.settings(c, container, navController);
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
