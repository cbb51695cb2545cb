/*
 * Returns the calling thread's ThreadLocalRandom, so each thread draws from its own generator; the
 * constructor passes 0 to BaseProvider.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends BaseProvider {
    public Random getRandom() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        threadLocalRandom.getClass();
        return threadLocalRandom;
    }

    public RandomProvider() {
        super(0);
    }
}
