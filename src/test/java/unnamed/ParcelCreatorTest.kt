/*
 * Round-trips parcelable types through Robolectric's Parcel. Each test writes, rewinds with
 * setDataPosition(0), reads back through a creator, and compares fields or identity.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    @Test fun serviceRequestReadsBackWhatWasWritten() {
        val parcel = Parcel.obtain()
        val request = ServiceRequest(6, 1, 12, "app.tandem.foyer", null, null, Bundle(), null, null, null, true, 2, false, "tag")
        ParcelCreator.writeToParcel(request, parcel, 0)
        // Writing leaves the position at the end, and reading starts from the current position.
        parcel.setDataPosition(0)
        val read = ParcelCreator(28).createFromParcel(parcel) as ServiceRequest
        assertEquals(listOf(6, 1, 12, "app.tandem.foyer", true, 2, false, "tag"),
            listOf(read.version, read.serviceId, read.clientVersion, read.callingPackage, read.enabled, read.mode, read.strict, read.tag))
        // Null scopes were written, and the same shared DEFAULT_SCOPES instance is expected back,
        // hence assertSame.
        assertSame(ServiceRequest.DEFAULT_SCOPES, read.scopes)
    }

    @Test fun noMarkerGivesTheEmptySettings() {
        // Writes two 4-byte ints and starts reading at byte 4, the 0. The EMPTY_SETTINGS singleton
        // is expected from there.
        val parcel = Parcel.obtain().apply { writeInt(7); writeInt(0); setDataPosition(4) }
        assertSame(PrivacySettings.EMPTY_SETTINGS, ParcelCreator.CREATOR.createFromParcel(parcel))
    }

    @Test fun aWrongSizedIntFieldFails() {
        val parcel = Parcel.obtain()
        val start = ParcelWriter.beginObjectHeader(parcel, 20293)
        // Field 2 is declared 8 bytes long and holds a long, so ParcelCreator(20) is expected to
        // throw.
        ParcelWriter.writeHeader(parcel, 2, 8); parcel.writeLong(1)
        ParcelWriter.endObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        assertThrows(ParcelParseException::class.java) { ParcelCreator(20).createFromParcel(parcel) }
    }

    @Test fun binderResultAndApiMetadataReadBackThroughTheirCreators() {
        val parcel = Parcel.obtain()
        BinderResult(1, null, null, true, false).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The creators return types other than the writers' classes, so the results are cast
        // through Any.
        val read = BinderResult.CREATOR.createFromParcel(parcel) as Any as AccountResolution
        assertEquals(listOf(1, true, false), listOf(read.version, read.primary, read.secondary))
        val settings = Parcel.obtain()
        ApiMetadata(null, true).writeToParcel(settings, 0)
        settings.setDataPosition(0)
        assertEquals(true, (ApiMetadata.CREATOR.createFromParcel(settings) as Any as PrivacySettings).enabled)
    }
}
