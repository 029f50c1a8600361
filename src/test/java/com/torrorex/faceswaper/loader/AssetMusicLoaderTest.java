/*
 * Runs AssetMusicLoader over the app's bundled music assets and checks what it delivers through
 * the given main-looper Handler. There must be two Music entries. The first must carry its id,
 * name and source type, plus a path to a copy under files/aac_music whose bytes equal the asset.
 * The wait loop sleeps 20 ms to give time to any work off the main looper, then idles the main
 * looper so a posted callback can run, for at most 100 turns.
 */
package com.torrorex.faceswaper.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torrorex.faceswaper.model.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetMusicLoaderTest {

    @Test
    public void loadsTheBundledTracksAsLocalCopiesOnTheCallersHandler() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array holds the delivered list because the lambda can capture only
        // effectively final locals; null means nothing has arrived yet.
        final List<?>[] loaded = new List<?>[1];
        new AssetMusicLoader().load(context, new Handler(Looper.getMainLooper()), musics -> loaded[0] = musics);
        for (int i = 0; i < 100 && loaded[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(loaded[0]);
        assertEquals(2, loaded[0].size());
        Music first = (Music) loaded[0].get(0);
        assertEquals(1, first.musicId);
        assertEquals("Snack Time", first.name);
        assertEquals(2, first.sourceType);
        File copy = new File(context.getFilesDir(), "aac_music/Snack_Time.aac");
        assertEquals(copy.getAbsolutePath(), first.localPath);
        // Byte-for-byte comparison with the asset shows the local file is a full copy, not a
        // partial write.
        assertArrayEquals(read(context.getAssets().open("music/Snack_Time.aac")), Files.readAllBytes(copy.toPath()));
        assertEquals("Eat", ((Music) loaded[0].get(1)).name);
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4096-byte chunks until read reports the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
