// Stand-in for a utilcode file filter (private in the library):
// kind 0 keeps the disk cache's own files, other kinds keep every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class d implements FileFilter {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return kind != 0 || file.getName().startsWith("cdu_");
    }
}
