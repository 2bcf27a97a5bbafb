/*
 * Carries one public string, content, with no accessors or other members.
 */
package stark.common.bean;

public class StkJokeBean {
    public String content;
}
