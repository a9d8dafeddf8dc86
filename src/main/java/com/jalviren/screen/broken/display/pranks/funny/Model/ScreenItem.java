/*
 * Holds the three values set by the constructor; IntroViewPagerAdapter reads them through the
 * getters to fill one intro page.
 */
package com.jalviren.screen.broken.display.pranks.funny.Model;

/**
 * One intro page: its title, its description and its image resource.
 */
public class ScreenItem {
    String title;
    String description;
    int screenImg;

    public ScreenItem(String title, String description, int screenImg) {
        this.title = title;
        this.description = description;
        this.screenImg = screenImg;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A drawable resource id, passed straight to setImageResource.
     */
    public int getScreenImg() {
        return screenImg;
    }
}
