// Stand-in for the pay SDK (renamed in the decompiled tree): what a web page is shown for.
package app.web;

public interface WebTarget {
}
