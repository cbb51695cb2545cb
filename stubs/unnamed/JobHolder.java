// Compose foundation's holder of a running job (a node's active gesture or animation job).
package unnamed;

public class JobHolder {
    public ActiveJob activeJob;

    /** The session job slot of a holder that runs one job at a time (SuspendLambdaSwitch label 4). */
    public final java.util.concurrent.atomic.AtomicReference<Object> job = new java.util.concurrent.atomic.AtomicReference<Object>();
}
