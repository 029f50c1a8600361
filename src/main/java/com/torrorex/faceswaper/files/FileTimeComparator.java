/*
 * Orders File objects by last-modified time, oldest first; equal times compare as 0, and non-File
 * arguments fail the cast with ClassCastException.
 */
package com.torrorex.faceswaper.files;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator {
    public FileTimeComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        if (file1.lastModified() > file2.lastModified()) {
            return 1;
        } else if (file1.lastModified() < file2.lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }
}
