/*
 * Abstract layer over BaseComponent with no members of its own.
 */
package app.base;

public abstract class ActionBase extends BaseComponent {

}
