/*
 * Lays out a Parcel as keyed sections, each headed by a size int and a key int. Writers call
 * beginEntry before each section, which also closes the previous one, and call endEntry after the
 * last one. Readers call seekToKey to hop from header to header, then use the typed reads on that
 * section's payload. copy bounds a new stream to the current section and shares the maps passed to
 * the base class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelReaderBase {
    public final Parcel parcel;
    public final String tag;
    public final int start;
    public final int end;
    /**
     * Offset of the next section header seekToKey will read; it starts at start and grows by each
     * section's size.
     */
    public int position;
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key of the section being written; -1 means none is open, so endEntry does nothing.
     */
    public int sectionKey = -1;
    /**
     * Key from the last header read; it is -1 until seekToKey reads one.
     */
    public int currentKey = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelStream(Parcel parcel, int start, int end, String tag,
                        ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                        ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.tag = tag;
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readBytes() {
        int len = parcel.readInt();
        if (len < 0) return null;

        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips section by section (size, key header) until the key is found or passed
    @Override
    public boolean seekToKey(int key) {
        while (position < end) {
            if (currentKey == key) return true;
            // Keys are compared as decimal text, so with current key 9 and key 10 the loop stops,
            // because "9" sorts after "10".
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                break;
            }

            int sectionStart = position;
            // sectionSize counts the 8 header bytes plus the payload, so adding it to position
            // lands on the next header; after these two reads the parcel sits at this section's
            // payload.
            parcel.setDataPosition(sectionStart);
            int sectionSize = parcel.readInt();
            currentKey = parcel.readInt();
            position += sectionSize;
        }

        return currentKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void beginEntry(int key) {
        endEntry();
        sectionKey = key;
        positions.put(key, parcel.dataPosition());

        // Placeholder for the size, which endEntry overwrites.
        writeInt(0);
        writeInt(key);
    }

    // Writes the size of the open section into its header
    public void endEntry() {
        if (sectionKey < 0) return;

        int pos = positions.get(sectionKey);
        int now = parcel.dataPosition();
        parcel.setDataPosition(pos);
        // Example: the header starts at 100 and 12 payload bytes follow, so now is 120, 20 is
        // written and the parcel goes back to 120.
        parcel.writeInt(now - pos);
        parcel.setDataPosition(now);
    }

    @Override
    public void writeBoolean(boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }

    @Override
    public void writeBytes(byte[] data) {
        if (data != null) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String string) {
        parcel.writeString(string);
    }

    @Override
    public ParcelStream copy() {
        // Before any seek, position equals start, so the copy keeps this stream's end; otherwise
        // the copy ends at the next header.
        return new ParcelStream(parcel, parcel.dataPosition(),
                position == start ? end : position, tag + "  ", readMethods,
                writeMethods, classes);
    }


}
