/*
 * Marker view of the remember-word screen, adding nothing to the shared test callbacks.
 */
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.ui.base.IBaseTestView;

public interface RememberWordView extends IBaseTestView {
}
