/*
 * Computes MD5 digests of strings, files and streams and renders bytes as lowercase hex, two
 * characters per byte. The file and path variants open a stream and hand it to md5OfStream, which
 * reads it in 1024-byte chunks and closes it once the read finishes. Failures come back as null,
 * or as an empty string from md5HexChars, instead of exceptions. Strings become bytes in two ways:
 * getBytes() with the default charset, or md5HexChars's cast of each char to its low byte, so the
 * two can disagree for non-ASCII text.
 */
package com.torrorex.faceswaper.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

	/**
	 * Indexed by a nibble value 0..15 to give its hex digit.
	 */
	private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static final String md5Hex(String s) {
		try {
			byte[] strBytes = s.getBytes();
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(strBytes);
			byte[] bytes = messageDigest.digest();
			int j = bytes.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = bytes[i];
				// The byte is sign-extended to int before >>>, and & 0xf keeps just the high
				// nibble. For example, byte 0xA7 (-89) yields 'a' then '7'.
				str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				str[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Uses the same nibble mapping as md5Hex on bytes that are already computed, and a null buffer
	 * is caught and returns null.
	 */
	public static final String toHex(byte[] buffer) {
		try {
			int j = buffer.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = buffer[i];
				str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				str[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			return null;
		}
	}

	private static String bytesToHex(byte[] bytes) {
		StringBuilder ret = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			ret.append(HEX_DIGITS[(bytes[i] >>> 4) & 0x0f]);
			ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
		}
		return ret.toString();
	}

	public static final String md5OfFile(File f) {
		String result = null;
		FileInputStream in;
		try {
			in = new FileInputStream(f);
			result = md5OfStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return result;

	}

	public static final String md5OfStream(InputStream is) {
		String result = null;
		byte[] buffer = new byte[1024];
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			int numRead = 0;
			while ((numRead = is.read(buffer)) > 0) {
				messageDigest.update(buffer, 0, numRead);
			}
			// Reached only after a full read, so on an exception the stream stays open and result
			// stays null.
			is.close();
			result = bytesToHex(messageDigest.digest());
		} catch (Exception e) {

		}
		return result;
	}
	public static final String md5OfPath(String p) {
		String result = null;
		FileInputStream in;
		try {
			in = new FileInputStream(p);
			result = md5OfStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return result;

	}

	public static final boolean checkFileMd5(File f, String md5) {
		String calMd5 = md5OfFile(f);
		// Both values are lowercased and trimmed, so an uppercase or space-padded expected digest
		// still matches.
		if (calMd5 == null || md5 == null)
			return false;
		return (calMd5.toLowerCase().trim().equals(md5.toLowerCase().trim()));
	}

	public static byte[] md5Bytes(String s) {
		byte[] encryptedValue = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(s.getBytes());
			encryptedValue = md5.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return encryptedValue;
	}

	public static String md5HexChars(String s) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			return "";
		}
		char[] w = s.toCharArray();
		byte[] ss = new byte[w.length];
		for (int i = 0; i < w.length; i++) {
			// The cast keeps the low 8 bits of each char, which equals getBytes() for ASCII text
			// but differs for other characters.
			ss[i] = (byte) w[i];
		}
		byte[] bs = md5.digest(ss);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bs.length; i++) {
			int v = (int) bs[i] & 0xFF;

			// Integer.toHexString gives a single digit below 16, so the leading 0 keeps each byte
			// at two characters. For example, 0x0B becomes "0b", not "b".
			if (v < 16) {
				sb.append("0");
			}

			sb.append(Integer.toHexString(v));
		}
		s = sb.toString();

		return s;
	}

	public static String xorString(String s) {
		char[] w = s.toCharArray();
		for (int i = 0; i < w.length; i++) {
			// XOR with a fixed constant is its own inverse, so calling xorString on its own output
			// returns the original string.
			w[i] = (char) (w[i] ^ 0x74);
		}
		return new String(w);

	}
}
