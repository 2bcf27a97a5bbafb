package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Lines of the about screen.
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
}
