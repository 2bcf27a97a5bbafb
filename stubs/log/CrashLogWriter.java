// Stand-in for the APMPlus crash SDK (npth; not served): its internal log writer (nothing is logged).
package log;

public class CrashLogWriter {
}
