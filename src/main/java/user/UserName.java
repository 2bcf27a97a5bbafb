/*
 * Mutable holder for a single public String field, name.
 */
package user;

public final class UserName {

    public String name;
}
