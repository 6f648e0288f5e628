/*
 * Comparator that sorts media folders by image count in descending order, and treats a pair as
 * equal when either folder has null data.
 */
package app.picker.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class PageFolderComparator implements Comparator {

    public static final PageFolderComparator INSTANCE = new PageFolderComparator();

    @Override
    public final int compare(Object first, Object second) {
        final LocalMediaFolder a = (LocalMediaFolder) first;
        final LocalMediaFolder b = (LocalMediaFolder) second;
        int result;
        if (a.getData() == null || b.getData() == null) {
            result = 0;
        } else {
            int imageNum = a.getImageNum();
            // With a holding 10 images and b holding 2, compare(2, 10) = -1, so a sorts before b.
            result = Integer.compare(b.getImageNum(), imageNum);
        }

        return result;
    }

}
