package com.torrorex.faceswaper.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

	/**
	 * Unpacks every entry under destDir with its path as stored, so a zip holding name/config.json
	 * gives destDir/name/config.json.
	 */
	public static void unzip(String zipPath, String destDir) throws IOException {
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath));
		try {
			ZipEntry entry;
			while ((entry = zis.getNextEntry()) != null) {
				File out = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					out.mkdirs();
				} else {
					out.getParentFile().mkdirs();
					if (!FileUtils.writeStreamToFile(zis, out)) {
						throw new IOException("cannot write " + out);
					}
				}
			}
		} finally {
			zis.close();
		}
	}
}
