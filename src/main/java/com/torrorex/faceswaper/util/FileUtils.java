/*
 * Holds file helpers: finding the external storage path, making timestamped names, copying,
 * appending and reading text. Reading and copying report failure through return values (null, an
 * empty string or false) rather than exceptions, so callers must check them. readStreamAsString
 * and readStream join lines without their line breaks, so multi-line text comes back as one line.
 */
package com.torrorex.faceswaper.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileUtils {

	public static String getExternalStoragePath() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// Returns null when external storage isn't mounted, so callers must handle a missing path.
		if (sdCardExist) {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			return null;
		}
	}

	/**
	 * 生成带时间戳和五位随机数的名称
	 */
	public static String generateTimestampName() {
		SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
		Random r = new Random();
		// nextDouble() lies in [0,1), so i ranges over 10000..99999 and always has five digits.
		// For example, 0.5 gives 45000 + 10000 = 55000, appended after the 14-digit timestamp.
		int i = (int) (r.nextDouble() * 90000) + 10000;
		return ft.format(new Date()) + i;
	}

	public static String readStreamAsString(InputStream in) {
		String strResult = "";
		try {
			// The reader decodes with the platform default charset.
			InputStreamReader inputStreamReader = new InputStreamReader(in);
			BufferedReader reader = new BufferedReader(inputStreamReader);
			String line = null;
			while ((line = reader.readLine()) != null) {
				strResult = strResult + line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strResult;
	}
	
	public static boolean copyFile(File src, File dst) {
		boolean result = false;
		try {
			FileInputStream in = new FileInputStream(src);
			// writeStreamToFile closes only its output stream, so copyFile closes the input it
			// opened here.
			result = writeStreamToFile(in, dst);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	public static boolean writeStreamToFile(InputStream is, File f){
		boolean result = false;
		FileOutputStream os = null;
		try {
			os = new FileOutputStream(f);
			byte[] buffer = new byte[1024];
			int n = 0;
			// read returns -1 at end of stream, and the > 0 test ends the loop there.
			while ((n = is.read(buffer)) > 0) {
				os.write(buffer, 0, n);
			}
			result = true;
		} catch (Exception | Error e) {
			result = false;
		} finally {
			try {
				if(os != null){
					os.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	public static void appendToFile(String filename, String content) {

		File file = null;
		FileOutputStream outStream = null;
		try {
			file = new File(filename);
			// Append mode keeps existing content and writes after it, and getBytes() encodes with
			// the platform default charset.
			outStream = new FileOutputStream(file,
					true);
			if (!file.exists()) {
				file.createNewFile();
			}
			outStream.write(content.getBytes());
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (outStream != null) {
					// This close in finally covers the path where write throws before the close
					// inside the try.
					outStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}
	public static String readFileAsString(File f)
	{
		String result = null;
		try {
			FileInputStream in = new FileInputStream(f);
			// Any failure to open or read is swallowed, leaving result null.
			result = readStream(in);
			in.close();
		} catch (Exception e) {

		} catch (Error e) {

		}
		return result;
	}

	public static String readStream(InputStream in) {
		BufferedReader reader;
		String result = null;
		try {
			reader = new BufferedReader(new InputStreamReader(in));
			StringBuffer buffer = new StringBuffer();
			String temp = null;
			while ((temp = reader.readLine()) != null) {
				buffer.append(temp);
			}

			result = buffer.toString();
		} catch (Exception e) {

		} catch (Error e) {

		}
		return result;
	}
}
