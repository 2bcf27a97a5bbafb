package com.valtaza.more;

/**
 * The "more" list with the common title bar (its back button goes back).
 */
public abstract class CommonMoreInfoActivity extends MoreInfoActivity {
}
