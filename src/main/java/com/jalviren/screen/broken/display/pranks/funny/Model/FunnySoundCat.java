package com.jalviren.screen.broken.display.pranks.funny.Model;

/**
 * A sound category or sound item: its image resource and its name.
 */
public class FunnySoundCat {
    int img;
    String name;

    public FunnySoundCat(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
