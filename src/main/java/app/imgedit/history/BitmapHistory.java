/*
 * Keeps a bounded undo/redo list of bitmaps for the image editor, with currentIndex pointing at
 * the one shown. addBitmap discards redo entries past the current index, then appends the bitmap
 * or moves it to the end. It trims the oldest entries beyond maxSize and sets the index to the
 * last entry. Bitmaps dropped from either end are recycled, so the history owns a bitmap once it
 * is added. addBitmap ends by calling notifyListeners, which has each registered HistoryObserver's
 * navigator refresh its buttons.
 */
package app.imgedit.history;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class BitmapHistory {
    public final LinkedList bitmaps = new LinkedList();
    /**
     * -1 means nothing is current; otherwise it indexes bitmaps.
     */
    public int currentIndex = -1;
    public final ArrayList listeners = new ArrayList(2);
    /**
     * Set to 10 by the constructor; trimToMaxSize evicts from the front beyond it.
     */
    public final int maxSize;

    public BitmapHistory() {

        this.maxSize = 10;
    }

    /**
     * Returns null instead of throwing when the index is out of range, such as -1 on an empty
     * history, or when the stored bitmap was recycled.
     */
    public final Bitmap getCurrentBitmap() {
        Bitmap result = null;
        if (this.currentIndex >= 0 && this.currentIndex < this.bitmaps.size()) {
            Bitmap bitmap = (Bitmap) this.bitmaps.get(this.currentIndex);
            if (bitmap != null) {
                result = bitmap.isRecycled() ? null : bitmap;
            }
        }
        return result;
    }

    public final void notifyListeners() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            HistoryObserver listener = (HistoryObserver) iterator.next();
            BitmapNavigator navigator = listener.controller;
            navigator.updateButtonVisibility();
        }
    }

    public final void addBitmap(Bitmap bitmap) {
        synchronized (this) {
            if (bitmap != null && !bitmap.isRecycled()) {
                // drop every entry after the current one before appending
                while (true) {
                    boolean atLast;

                    synchronized (this) {
                        // On an empty list size - 1 is -1, equal to the initial currentIndex, so
                        // nothing is popped.
                        atLast = this.currentIndex == this.bitmaps.size() - 1;
                    }

                    if (atLast) {
                        break;
                    }

                    // Example: five entries with currentIndex 2 pop and recycle indexes 4 and 3,
                    // leaving three, so the new bitmap lands at index 3.
                    Bitmap tmpBitmap = (Bitmap) this.bitmaps.pollLast();
                    if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
                        tmpBitmap.recycle();
                    }
                }

                Bitmap existing = null;
                Iterator iterator = this.bitmaps.iterator();

                // A bitmap already present, compared by reference, is moved to the end instead of
                // being stored a second time, and it is not recycled.
                while (iterator.hasNext()) {
                    Bitmap b = (Bitmap) iterator.next();
                    if (bitmap == b && !bitmap.isRecycled()) {
                        existing = bitmap;
                        break;
                    }
                }

                if (existing != null) {
                    this.bitmaps.remove(existing);
                    this.bitmaps.addLast(existing);
                    this.trimToMaxSize();
                } else {
                    this.bitmaps.addLast(bitmap);
                    this.trimToMaxSize();
                }

                // The index ends on the newest entry, so redo has nothing to offer right after an
                // add.
                this.currentIndex = this.bitmaps.size() - 1;
                this.notifyListeners();
            }
        }
    }

    public final synchronized void trimToMaxSize() {
        // Example: eleven entries pop and recycle the oldest one, leaving ten.
        while (this.bitmaps.size() > this.maxSize) {
            Bitmap tmpBitmap = (Bitmap) this.bitmaps.pollFirst();
            if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
                tmpBitmap.recycle();
            }
        }

    }
}
