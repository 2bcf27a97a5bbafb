/*
 * Lets an implementer handle a throwable from a given thread, and report whether it is allowed.
 */
package app.dict;

public interface ExceptionFilter {
    boolean handleException(Throwable th, Thread thread);

    boolean isAllowed();
}
