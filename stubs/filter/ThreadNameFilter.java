// Stand-in for the APMPlus crash SDK (npth; not served): names (and name prefixes) of the runtime's own
// threads, left out of a crash report's thread stacks.
package filter;

import java.util.Arrays;
import java.util.List;

public class ThreadNameFilter {
    public static final List<String> names = Arrays.asList("Signal Catcher", "FinalizerDaemon",
            "FinalizerWatchdogDaemon", "ReferenceQueueDaemon", "HeapTaskDaemon", "Jit thread pool");
}
