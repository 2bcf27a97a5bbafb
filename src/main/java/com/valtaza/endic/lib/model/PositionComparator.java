package com.valtaza.endic.lib.model;

import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import java.util.Comparator;

/**
 * Orders the highlighted parts of a sample word by their start.
 */
public final class PositionComparator implements Comparator<PhoneticDetail.WordSample.Pos> {
    @Override
    public int compare(PhoneticDetail.WordSample.Pos p1, PhoneticDetail.WordSample.Pos p2) {
        return Integer.compare(p1.start, p2.start);
    }
}
