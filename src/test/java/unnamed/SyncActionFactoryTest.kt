/*
 * Expects createNamed with generic family serif and FontWeight.Medium to equal the platform's
 * serif Typeface at weight 500.
 */
package unnamed

import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncActionFactoryTest {
    @Test fun aGenericFamilyKeepsItsOwnTypeface() {
        assertEquals(Typeface.create(Typeface.SERIF, 500, false),
            SyncActionFactory(0).createNamed(GenericFamily("serif"), FontWeight.Medium, 0))
    }
}
