package com.valtaza.more.entity;

/**
 * A line of the about screen.
 */
public class AboutItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
