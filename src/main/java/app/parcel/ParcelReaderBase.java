package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the keyed parcel streams: keeps the lookup maps that a stream hands on to its copies and
 * declares the reads and writes each stream provides.
 */
public abstract class ParcelReaderBase {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelReaderBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                            ArrayMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract boolean readBoolean();

    /**
     * Gives null where null was written, not an empty array.
     */
    public abstract byte[] readBytes();

    public abstract CharSequence readCharSequence();

    /**
     * Moves to the section written under key; false when the stream holds no such section.
     */
    public abstract boolean seekToKey(int key);

    public abstract int readInt();

    /**
     * The result type comes only from the caller's variable. A wrong target type fails with
     * ClassCastException at the assignment.
     */
    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /**
     * Opens a section under key; the section before it, if any, is closed first.
     */
    public abstract void beginEntry(int key);

    /**
     * Writes go into the section opened by the last beginEntry. ParcelStream's endEntry closes the
     * final section.
     */
    public abstract void writeBoolean(boolean b);

    /**
     * null is accepted and reads back as null.
     */
    public abstract void writeBytes(byte[] data);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String string);

    /**
     * A stream over the same parcel that starts at its current position.
     */
    public abstract ParcelReaderBase copy();
}
