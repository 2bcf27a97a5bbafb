// Stand-in for the APMPlus crash SDK (npth; not served): threads left out of a crash's thread dump (the runtime's own).
package filter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ThreadNameFilter {
    public static final Set<String> names = new HashSet<>(Arrays.asList("Signal Catcher", "FinalizerDaemon",
            "FinalizerWatchdogDaemon", "ReferenceQueueDaemon", "HeapTaskDaemon"));
}
