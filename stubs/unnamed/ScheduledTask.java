// a Runnable posted on a Handler for a frame: plain, it does nothing.
package unnamed;

public class ScheduledTask implements Runnable {
    @Override
    public void run() {
    }
}
