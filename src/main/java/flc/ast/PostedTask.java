/*
 * Declares a single action that takes no arguments and returns nothing; callers run it through
 * execute().
 */
package flc.ast;

public interface PostedTask {
    void execute();
}
