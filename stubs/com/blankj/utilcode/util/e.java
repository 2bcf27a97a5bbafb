// Stand-in for utilcode's disk cache bookkeeping (private in CacheDiskUtils): total size, file count and each
// file's last use.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class e {
    public final AtomicLong a = new AtomicLong();
    public final AtomicInteger b = new AtomicInteger();
    public final Map<File, Long> e = new ConcurrentHashMap<>();
}
