/*
 * Builds the app's navigation graph: invoke receives a RouteBuilder and registers nine plain
 * screen routes, then two routes that take arguments and open the task editor. Each destination
 * wraps a screen-content object in a ComposableBlock, and these objects are built from the states,
 * sinks, repository and controller captured by the constructor, so many screens share the same
 * state instances. ScreenContent, ListScreenContent, RecordsScreenContent and TaskEditorContent
 * are each reused for several routes, with different argument lists or a trailing byte selecting
 * the variant.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AppNavGraph implements SuspendSink {
   /**
    * Every field is a dependency stored as given and handed unchanged to one or more screen
    * contents in invoke; none is read or changed here otherwise.
    */
   public final AppState appState;
   public final SuspendSink sink;
   public final NavHostController navController;
   public final AgendaRepository repo;
   public final ComposableBlock content;
   public final StateSource stateA;
   public final StateSource stateB;
   public final AppContainer container;
   public final CoroutineScope scope;
   public final StateHolder holderA;
   public final StateSource stateC;
   public final StateSource stateD;
   public final StateSource stateE;
   public final StateSource stateF;
   public final DataLoader lazyData;
   public final Context context;
   public final StateSource stateG;
   public final StateSource stateH;
   public final StateHolder holderB;
   public final StateSource stateI;
   public final StateHolder holderC;
   public final StateHolder holderD;
   public final SuspendSink sinkB;
   public final SuspendSink sinkC;
   public final SuspendSink sinkD;

   public AppNavGraph(AppState appState, SuspendSink sink, NavHostController navController, AgendaRepository repo, ComposableBlock content, StateSource stateA, StateSource stateB, AppContainer container, CoroutineScope scope, StateHolder holderA, StateSource stateC, StateSource stateD, StateSource stateE, StateSource stateF, DataLoader lazyData, Context context, StateSource stateG, StateSource stateH, StateHolder holderB, StateSource stateI, StateHolder holderC, StateHolder holderD, SuspendSink sinkB, SuspendSink sinkC, SuspendSink sinkD) {
      this.appState = appState;
      this.sink = sink;
      this.navController = navController;
      this.repo = repo;
      this.content = content;
      this.stateA = stateA;
      this.stateB = stateB;
      this.container = container;
      this.scope = scope;
      this.holderA = holderA;
      this.stateC = stateC;
      this.stateD = stateD;
      this.stateE = stateE;
      this.stateF = stateF;
      this.lazyData = lazyData;
      this.context = context;
      this.stateG = stateG;
      this.stateH = stateH;
      this.holderB = holderB;
      this.stateI = stateI;
      this.holderC = holderC;
      this.holderD = holderD;
      this.sinkB = sinkB;
      this.sinkC = sinkC;
      this.sinkD = sinkD;
   }

   @Override
   public final Object invoke(Object builder) {
      RouteBuilder routes = (RouteBuilder)builder;
      // The today, shopping and calendar routes all use ScreenContent, and the argument order
      // selects which constructor builds it.
      NavRoutes.addDestination(routes, "today", null, new ComposableBlock(-1411650784, true, new ScreenContent(this.appState, this.sink, this.navController, this.repo, this.content, this.stateA, this.stateB)), 254);
      // Byte 0 here and byte 1 on the absences route make the same ListScreenContent class serve
      // both lists.
      NavRoutes.addDestination(routes, "tasks", null, new ComposableBlock(-1427275767, true, new ListScreenContent(this.appState, this.sink, this.repo, this.stateA, this.stateB, (byte)0)), 254);
      NavRoutes.addDestination(routes, "shopping", null, new ComposableBlock(-526207832, true, new ScreenContent(this.container, this.scope, this.repo, this.holderA, this.stateA, this.stateC, this.stateD)), 254);
      NavRoutes.addDestination(routes, "calendar", null, new ComposableBlock(374860103, true, new ScreenContent(this.stateE, this.stateF, this.appState, this.sink, this.navController, this.repo, this.stateA)), 254);
      NavRoutes.addDestination(routes, "settings", null, new ComposableBlock(1275928038, true, new SettingsScreenContent(this.container, this.scope, this.lazyData, this.context, this.repo, this.content, this.navController, this.stateG, this.stateA, this.stateH, this.holderB, this.stateI, this.holderC, this.holderD)), 254);
      // The report, history and trash routes all use RecordsScreenContent, with four, four and two
      // arguments respectively.
      NavRoutes.addDestination(routes, "report", null, new ComposableBlock(-2117971323, true, new RecordsScreenContent(this.navController, this.sinkB, this.stateA, this.container)), 254);
      NavRoutes.addDestination(routes, "absences", null, new ComposableBlock(-1216903388, true, new ListScreenContent(this.navController, this.sinkB, this.container, this.stateA, this.stateH, (byte)1)), 254);
      NavRoutes.addDestination(routes, "history", null, new ComposableBlock(-315835453, true, new RecordsScreenContent(this.navController, this.sinkB, this.container, this.stateA)), 254);
      // The trash screen gets only the controller and container, so unlike the other screens it
      // receives none of the state sources.
      NavRoutes.addDestination(routes, "trash", null, new ComposableBlock(-315835450, true, new RecordsScreenContent(this.navController, this.container)), 254);
      // Both argument-taking routes declare their arguments with the same ArgTypes.DEFAULT type.
      ArgType argType = ArgTypes.DEFAULT;
      // The "id" name must match the {id} placeholder in the task/{id} route pattern.
      List idArgs = CollectionUtils.listOf(new NamedArgument("id", new ArgumentSpec(argType, false)));
      // These two editor routes pass 252 rather than the 254 used by the routes without arguments,
      // and they are the only calls that pass an argument list.
      NavRoutes.addDestination(routes, "task/{id}", idArgs, new ComposableBlock(585232482, true, new TaskEditorContent(this.container, this.sinkC, this.sinkD, this.sinkB, this.navController, this.stateA, this.stateG, (byte)1)), 252);
      // The "date" argument is declared with the flag true, unlike "id", and is filled from the
      // date query parameter of new?date={date}.
      List arguments = CollectionUtils.listOf(new NamedArgument("date", new ArgumentSpec(argType, true)));
      // Byte 0 here and byte 1 on task/{id} let one TaskEditorContent class serve both the
      // new-task and edit-task screens.
      NavRoutes.addDestination(routes, "new?date={date}", arguments, new ComposableBlock(1486300417, true, new TaskEditorContent(this.container, this.sinkC, this.sinkD, this.sinkB, this.navController, this.stateA, this.stateG, (byte)0)), 252);
      return Unit.INSTANCE;
   }
}
