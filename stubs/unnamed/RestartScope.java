// Compose runtime's RecomposeScope under the name the composables use: its update block.
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
