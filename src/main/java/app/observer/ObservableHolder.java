/*
 * Gives each subclass its own DataSetObservable to notify registered observers.
 */
package app.observer;

import android.database.DataSetObservable;

public abstract class ObservableHolder {
    public final DataSetObservable observable = new DataSetObservable();
}
