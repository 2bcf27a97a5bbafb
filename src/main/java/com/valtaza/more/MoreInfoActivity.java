package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "more" list; each item acts on this screen.
 */
public abstract class MoreInfoActivity extends AppCompatActivity {
}
