// Compose foundation's DeadKeyCombiner
package unnamed;

public class DeadKeyState {
    public Integer pendingDeadChar;
}
