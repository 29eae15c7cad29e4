/*
 * Round-trip tests for ParcelStream. written() fills a parcel with three keyed sections and
 * rewinds it. Each test reads the parcel back through a fresh stream: by seeking each key, by
 * skipping ahead, or by copying the stream partway through.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStreamTest {

    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.beginEntry(1);
        out.writeInt(42);
        out.writeBoolean(true);
        out.beginEntry(2);
        out.writeString("sound");
        out.writeBytes(new byte[]{1, 2, 3});
        // A null array is written as well and must read back as null, not as an empty array.
        out.writeBytes(null);
        out.beginEntry(3);
        out.writeCharSequence("tone");
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        out.writeParcelable(bundle);
        // beginEntry closes only the section before it, so the last section needs an explicit
        // endEntry.
        out.endEntry();
        // Rewinds to the start so a reader begins at the first section.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void writesKeyedSectionsAndReadsThemBack() {
        ParcelStream in = new ParcelStream(written());
        assertTrue(in.seekToKey(1));
        assertEquals(42, in.readInt());
        assertTrue(in.readBoolean());
        assertTrue(in.seekToKey(2));
        assertEquals("sound", in.readString());
        assertArrayEquals(new byte[]{1, 2, 3}, in.readBytes());
        assertNull(in.readBytes());
        assertTrue(in.seekToKey(3));
        assertEquals("tone", in.readCharSequence().toString());
        Bundle bundle = in.readParcelable();
        assertEquals("v", bundle.getString("k"));
    }

    @Test
    public void skipsSectionsToALaterKeyAndMissesUnwrittenOnes() {
        ParcelStream in = new ParcelStream(written());
        // Seeking straight to key 3 skips sections 1 and 2 unread.
        assertTrue(in.seekToKey(3));
        assertEquals("tone", in.readCharSequence().toString());
        // Key 5 lies past every written key and key 0 before the first, so both seeks return
        // false. Each uses a new stream so no earlier seek affects it.
        assertFalse(new ParcelStream(written()).seekToKey(5));
        assertFalse(new ParcelStream(written()).seekToKey(0));
    }

    @Test
    public void copyStartsAtTheCurrentPosition() {
        ParcelStream in = new ParcelStream(written());
        assertTrue(in.seekToKey(2));
        ParcelStream child = in.copy();
        // The copy starts at the parent's position after the seek to key 2, so its first read is
        // that section's string.
        assertEquals(child.parcel.dataPosition(), child.start);
        assertEquals("sound", child.readString());
    }
}
