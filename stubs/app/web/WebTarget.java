// Stand-in for the pay SDK: what a web page is shown for.
package app.web;

public interface WebTarget {
}
