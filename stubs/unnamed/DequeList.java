// Kotlin's ArrayDeque
package unnamed;

public class DequeList extends java.util.ArrayList {
}
