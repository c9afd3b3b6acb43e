// Stand-in for the ad SDK's reader of its parcel format. An object starts with a header int and
// then its size; each field starts with a header int whose low 16 bits are the field id and whose
// high 16 bits are the field's size, or 0xFFFF when the size follows as an int.
package parcel;

import android.os.Parcel;

import java.util.ArrayList;

public final class ParcelReader {

    /** Reads the object's header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // Unlike the real reader, which throws unless the header's low 16 bits hold its fixed
        // object-header id, this stub accepts any header int.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            // The real reader reports this and its other format errors with its own
            // RuntimeException subclass, not IllegalArgumentException.
            throw new IllegalArgumentException("Object size " + size + " at " + start + " runs past the parcel");
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Boolean field of size " + size);
        }
        return parcel.readInt() != 0;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Parcel at " + parcel.dataPosition() + ", object ends at " + end);
        }
    }
}
