/*
 * Unpacks the gifts named in GIFT_NAMES from zip files in the app assets into gift folders under
 * the app's files directory. Each zip is first written to a ".part" file and then unzipped; it is
 * renamed to its final name only after that, and the final file marks the gift as done. getGiftDir
 * builds the path of an unpacked gift's folder.
 */
package com.torrorex.faceswaper.gift;

import android.content.Context;
import android.util.Log;

import com.torrorex.faceswaper.util.FileUtils;
import com.torrorex.faceswaper.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GiftResources {
    public static final String[] GIFT_NAMES = new String[]{
            "gift_01_01",
            "gift_01_02",
            "gift_01_03",
            "gift_01_04",
            "gift_01_05",
            "gift_01_06",
            "gift_01_07",
            "gift_01_08",
    };

    public static void extractAll(Context context) {
        for (String name : GIFT_NAMES) {
            extractGift(context, name);
        }
    }

    /**
     * For "gift_01_01" this is <files>/gift/gift_01_01/gift_01_01, one level below the folder that
     * extractGift unzips into.
     */
    public static String getGiftDir(Context context, String giftName) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "gift"
                + File.separator + giftName
                + File.separator + giftName;
    }

    /**
     * Returns false if copying or unzipping throws. It returns true when the zip copy already
     * exists, without checking the unpacked files.
     */
    private static boolean extractGift(Context context, String giftName) {
        boolean result = true;
        String dir = context.getFilesDir().getAbsolutePath() + File.separator + "gift"
                + File.separator + giftName;
        String path = context.getFilesDir().getAbsolutePath() + File.separator + "gift"
                + File.separator + giftName + ".zip";
        File file = new File(path);
        // Temporary name for the copy while it is being written and unzipped.
        File part = new File(path + ".part");
        // An existing zip copy skips both the copy and the unzip. The copy is named so only once
        // it is fully unpacked, so a failed or cut-short copy or unzip is done again next time.
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try {
                InputStream is = context.getAssets().open("gift" + File.separator + giftName + ".zip");
                if (!FileUtils.writeStreamToFile(is, part)) {
                    throw new IOException("cannot write " + part);
                }
                ZipUtils.unzip(part.getPath(), dir);
                part.renameTo(file);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("gift", "e:" + e.getMessage());
                result = false;
            } catch (Error err) {
                err.printStackTrace();
                Log.d("gift", "e:" + err.getMessage());
                result = false;
            }
        }
        return result;
    }
}
