/*
 * Abstract subclass of ActionBase that adds no members of its own.
 */
package app.base;

public abstract class ExtendedAction extends ActionBase {

}
