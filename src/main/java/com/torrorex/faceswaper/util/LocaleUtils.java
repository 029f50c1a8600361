/*
 * Reports whether the default locale's language and country both match Locale.SIMPLIFIED_CHINESE,
 * ignoring case.
 */
package com.torrorex.faceswaper.util;

import java.util.Locale;

public class LocaleUtils
{
	public static boolean isSimplifiedChinese(){
		return Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getLanguage())
				&& Locale.getDefault().getCountry()
						.equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getCountry());
	}
}
