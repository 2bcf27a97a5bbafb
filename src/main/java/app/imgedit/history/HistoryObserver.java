/*
 * Wraps a BitmapNavigator so BitmapHistory listeners can reach its refresh.
 */
package app.imgedit.history;

public final class HistoryObserver {
    public final BitmapNavigator controller;

    public HistoryObserver(BitmapNavigator controller) {


        this.controller = controller;
    }
}
