// kotlinx.coroutines' launch as Glance's session holder calls it
package unnamed;

public class MessageFlowMonitor {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) { return LaunchHelper.launch(scope, context, start, block, mask); }
}
