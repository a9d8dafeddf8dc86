package com.jalviren.screen.broken.display.pranks.funny.Model;

/**
 * One server entry: the thumbnail path built from file_name, and its filesize as sent.
 */
public class WallpaperItem {
    String file_name;
    String filesize;

    public WallpaperItem(String file_name, String filesize) {
        this.file_name = file_name;
        this.filesize = filesize;
    }

    public String getFile_name() {
        return file_name;
    }
}
