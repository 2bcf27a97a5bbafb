package net;

import java.util.ArrayList;

// A table of bit vector class.
public final class BitTable {

    public final Object data;

    public int flags;

    public BitTable() {
        data = new int[10];
    }

    // Value of entry 7 when that entry is set, otherwise 65535
    public int getLimit() {
        return (flags & 0x80) != 0 ? ((int[]) data)[7] : 65535;
    }

    // Marks an entry of the bit vector with a given value
    public void setEntry(int key, int value) {
        if (key >= 0 && key < ((int[]) data).length) {
            flags |= (1 << key);
            ((int[]) data)[key] = value;
        }
    }

    public BitTable(ArrayList data) {
        this.data = data;
    }
}
