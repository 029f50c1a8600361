/*
 * Builds a fixed 1160-byte array one byte at a time. For each index in ascending order, buildTable
 * tries the values of a small signed range and keeps the first one for which sha1Prefix equals a
 * hard-coded number. sha1Prefix reads the first four bytes of the SHA-1 digest of the whole buffer
 * as a big-endian int. Because every digest covers all 1160 bytes, each step depends on the bytes
 * fixed before it and on the zeros still after it, so the steps must run in exactly this order. No
 * state survives between calls: each call repeats the whole search and returns a new array.
 */
package com.faceunity.wrapper;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields. The buffer and the digest object are both created
 * inside a call, so concurrent calls share no mutable state declared in this class.
 */
public class Sha1TableBuilder {

    /**
     * Returns the first 32 bits of the SHA-1 digest of all of buf as a signed int, most
     * significant byte first. buildTable calls it once per candidate value, always on the same
     * 1160-byte array, so the result reflects every byte and not only the one just changed.
     * Example: a digest beginning 0x12 0x34 0x56 0x78 gives 0x12345678, which is 305419896. A
     * digest whose first byte is 0x80 or more gives a negative int, which is why many targets in
     * buildTable are negative.
     */
    public static int sha1Prefix(byte[] buf) {
        // Stays 0 if anything in the try block throws, because the empty catch swallows every
        // Exception and control falls through to the return. buildTable cannot tell that result
        // from a real prefix. In that case a step matches only if its target happens to be 0, and
        // otherwise each loop runs to its end.
        int prefix = 0;
        try {
            // A new digest object is requested on every call, so no digest state carries over from
            // one candidate to the next. The cost is one algorithm lookup per hash, which in
            // buildTable means one lookup for every value tried.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // Feeds the entire array into the digest. There is no offset or length argument, so
            // the caller controls what is hashed only through the contents of buf, and all 1160
            // bytes are hashed every time.
            md.update(buf);
            // Completes the hash and returns the 20-byte SHA-1 result. Only indices 0 to 3 are
            // read below, so the other 16 bytes play no part in any comparison made by buildTable.
            byte[] digest = md.digest();
            // Java bytes are signed, so each digest byte is masked with 0xff before shifting.
            // Without the mask, a byte such as 0x90, read as -112, would sign-extend and set every
            // higher bit to one, corrupting the bytes above it. Shifting the first byte by 24 puts
            // it in the top eight bits, and a value of 0x80 or more there makes the whole int
            // negative.
            prefix = (digest[0] & 0xff) << 24;
            // Each later byte lands in a lower eight-bit slot: 16, then 8, then 0. The masked
            // values never overlap, so adding them gives the same result as OR-ing them. Example:
            // digest bytes 0x01, 0x02, 0x03, 0x04 build up 0x01000000, then 0x01020000, then
            // 0x01020300, and finally 0x01020304, which is 16909060.
            prefix = prefix + ((digest[1] & 0xff) << 16);
            prefix = prefix + ((digest[2] & 0xff) << 8);
            // The shift by 0 leaves the lowest digest byte in bits 0 to 7. It changes nothing and
            // only keeps the four assignments uniform.
            prefix = prefix + ((digest[3] & 0xff) << 0);
        } catch (Exception e) {
        }
        // Returns the assembled value, or 0 when the try block threw before the first assignment,
        // since only the lookup, update and digest calls come before it.
        return prefix;
    }

    // Each byte is searched over a small range until the SHA-1 prefix of the whole buffer matches the expected value.
    public static byte[] buildTable() {
        // Serves as the loop variable of the step that fixes index 1155, which starts at 63 and
        // stops before 84. Because it is declared here rather than in that loop, it still holds
        // the stopping value after the loop ends, although nothing reads it afterwards.
        int counter = 63;
        // Plays the same role for index 1133, running from -128 up to but not including -109. As
        // with counter, nothing reads it once its loop is done.
        int counter2 = -128;
        // All 1160 bytes start as 0. Each step below writes only its own index. So when index i is
        // searched, indices 0 to i-1 hold their settled values and every index above i is still 0.
        // A target can therefore be met only by that exact buffer content. Changing the length or
        // presetting any byte changes every hash the comparisons see.
        byte[] bytes = new byte[1160];
        // Index 0 is searched over 26 to 46, twenty-one values, with the other 1159 bytes at zero.
        // The first value whose full-buffer prefix equals the target ends the loop. If none does,
        // the loop runs out and the byte is left at 46, the last value written.
        for (int start = 26; start < 47; start++) {
            // The cast is exact because every bound in this method lies between -128 and 127. The
            // loop counts in int, and each value fits a byte unchanged.
            bytes[0] = (byte) start;
            // The comparison uses the whole 32-bit prefix. For a hash that behaves randomly, a
            // wrong value passes by chance with odds of about one in four billion per trial.
            if (sha1Prefix(bytes) == -620801990) {
                // Breaking keeps the matching value in place. The next step hashes the buffer with
                // this byte already set, so that step's target depends on the value chosen here.
                break;
            }
        }
        // Index 1 tries 108 through 122, fifteen values. From here on every hash includes the
        // value chosen for index 0. Changing the first range or its target would alter the buffer
        // seen by every later step.
        for (int start = 108; start < 123; start++) {
            bytes[1] = (byte) start;
            if (sha1Prefix(bytes) == 263265873) {
                break;
            }
        }
        // Index 2 uses -71 up to -56. As unsigned bytes these are 185 to 200. The cast keeps the
        // bit pattern, and the digest consumes those bits, not the signed reading.
        for (int start = -71; start < -55; start++) {
            bytes[2] = (byte) start;
            if (sha1Prefix(bytes) == -1114278554) {
                break;
            }
        }
        // Index 3 tries -86 to -65, twenty-two candidates. Each one costs a full SHA-1 over all
        // 1160 bytes, so this step alone can run up to twenty-two hashes before it stops.
        for (int start = -86; start < -64; start++) {
            bytes[3] = (byte) start;
            if (sha1Prefix(bytes) == 580437368) {
                break;
            }
        }
        // Index 4 has twelve candidates, -95 to -84. On a miss the byte is left at -84 and the
        // search moves on to index 5. Nothing records or reports the miss.
        for (int start = -95; start < -83; start++) {
            bytes[4] = (byte) start;
            if (sha1Prefix(bytes) == -1469949148) {
                break;
            }
        }
        // Index 5 uses -39 to -17, twenty-three values. The scan runs upward from the low bound,
        // so if two values both produced the target, the smaller one would be kept.
        for (int start = -39; start < -16; start++) {
            bytes[5] = (byte) start;
            if (sha1Prefix(bytes) == -655949144) {
                break;
            }
        }
        // Index 6 tries 61 to 83. Its zero tail now starts at index 7, so 1153 trailing zeros are
        // part of every hash in this loop.
        for (int start = 61; start < 84; start++) {
            bytes[6] = (byte) start;
            if (sha1Prefix(bytes) == -1875377742) {
                break;
            }
        }
        for (int start = -32; start < -15; start++) {
            bytes[7] = (byte) start;
            if (sha1Prefix(bytes) == -1089810953) {
                break;
            }
        }
        // Index 8 has a narrow window of ten values, -36 to -27. A narrow window keeps the number
        // of full-buffer hashes for this step small.
        for (int start = -36; start < -26; start++) {
            bytes[8] = (byte) start;
            if (sha1Prefix(bytes) == -819663255) {
                break;
            }
        }
        // Index 9 spans -117 to -103, fifteen values, all below -100. Read unsigned, the stored
        // byte falls between 139 and 153.
        for (int start = -117; start < -102; start++) {
            bytes[9] = (byte) start;
            if (sha1Prefix(bytes) == -312646135) {
                break;
            }
        }
        // Index 10 tries -123 up to -109, fifteen values. On a miss it is left at -109, and the
        // eleven steps already done keep their values unchanged.
        for (int start = -123; start < -107; start++) {
            bytes[10] = (byte) start;
            if (sha1Prefix(bytes) == 2027091411) {
                break;
            }
        }
        // Index 11 searches twelve values, -121 to -110, with 1148 zero bytes still trailing
        // behind it in the hashed buffer.
        for (int start = -121; start < -109; start++) {
            bytes[11] = (byte) start;
            if (sha1Prefix(bytes) == -999977618) {
                break;
            }
        }
        // Index 12 has nine values, -16 to -8. On a miss the byte is left at -8.
        for (int start = -16; start < -7; start++) {
            bytes[12] = (byte) start;
            if (sha1Prefix(bytes) == -1816938944) {
                break;
            }
        }
        // Index 13 starts at -127, one above the byte minimum, and tries fourteen values up to
        // -114. Read unsigned, that is 129 to 142.
        for (int start = -127; start < -113; start++) {
            bytes[13] = (byte) start;
            if (sha1Prefix(bytes) == -1764654358) {
                break;
            }
        }
        for (int start = 54; start < 64; start++) {
            bytes[14] = (byte) start;
            if (sha1Prefix(bytes) == -647202223) {
                break;
            }
        }
        // Index 15 has seven candidates, -90 to -84. At most seven hashes run before index 16
        // begins.
        for (int start = -90; start < -83; start++) {
            bytes[15] = (byte) start;
            if (sha1Prefix(bytes) == -910991485) {
                break;
            }
        }
        // Index 16 has a window of twenty-four values, 15 to 38. The loop performs between one and
        // twenty-four hashes, depending on where the match lies.
        for (int start = 15; start < 39; start++) {
            bytes[16] = (byte) start;
            if (sha1Prefix(bytes) == -733373639) {
                break;
            }
        }
        // Index 17 tries ten values, -19 to -10. On a miss -10 stays in place.
        for (int start = -19; start < -9; start++) {
            bytes[17] = (byte) start;
            if (sha1Prefix(bytes) == 732826230) {
                break;
            }
        }
        // Index 18 has only two candidates, -83 and -82. If -83 matches, the loop stops at once.
        // Otherwise -82 is stored and kept whether or not it matches, because the assignment comes
        // before the test and the loop ends right after it.
        for (int start = -83; start < -81; start++) {
            bytes[18] = (byte) start;
            if (sha1Prefix(bytes) == 1993312683) {
                break;
            }
        }
        // Index 19 covers sixteen values, -33 to -18, with 1140 zeros trailing it.
        for (int start = -33; start < -17; start++) {
            bytes[19] = (byte) start;
            if (sha1Prefix(bytes) == -1412863906) {
                break;
            }
        }
        // Index 20 tries eighteen values from -80 to -63.
        for (int start = -80; start < -62; start++) {
            bytes[20] = (byte) start;
            if (sha1Prefix(bytes) == -229667139) {
                break;
            }
        }
        // Index 21 switches to positive values, 88 to 98, eleven candidates. The sign of a window
        // has no effect on the search; only the bit pattern of the byte reaches the digest.
        for (int start = 88; start < 99; start++) {
            bytes[21] = (byte) start;
            if (sha1Prefix(bytes) == -1494587094) {
                break;
            }
        }
        // Index 22 starts at -128, the smallest value a byte holds, and stops before -121, so
        // seven values are tried. A bound below -128 would wrap to a positive byte when cast, so
        // -128 is as low as any window here goes.
        for (int start = -128; start < -121; start++) {
            bytes[22] = (byte) start;
            if (sha1Prefix(bytes) == 142914192) {
                break;
            }
        }
        for (int start = -29; start < -23; start++) {
            bytes[23] = (byte) start;
            if (sha1Prefix(bytes) == 735955472) {
                break;
            }
        }
        // Index 24 scans twenty values, -28 to -9. On a miss it is left at -9.
        for (int start = -28; start < -8; start++) {
            bytes[24] = (byte) start;
            if (sha1Prefix(bytes) == 837301573) {
                break;
            }
        }
        // Index 25 searches eleven values, -51 to -41.
        for (int start = -51; start < -40; start++) {
            bytes[25] = (byte) start;
            if (sha1Prefix(bytes) == -1658011533) {
                break;
            }
        }
        // Index 26 searches 14 to 29, sixteen values, all positive.
        for (int start = 14; start < 30; start++) {
            bytes[26] = (byte) start;
            if (sha1Prefix(bytes) == 390489904) {
                break;
            }
        }
        // Index 27 has nine candidates, 50 to 58.
        for (int start = 50; start < 59; start++) {
            bytes[27] = (byte) start;
            if (sha1Prefix(bytes) == -1949084600) {
                break;
            }
        }
        // Index 28 tries fourteen values, 95 to 108.
        for (int start = 95; start < 109; start++) {
            bytes[28] = (byte) start;
            if (sha1Prefix(bytes) == 1079258642) {
                break;
            }
        }
        // Index 29 holds four values, 114 to 117. On a miss it ends at 117.
        for (int start = 114; start < 118; start++) {
            bytes[29] = (byte) start;
            if (sha1Prefix(bytes) == -2007366331) {
                break;
            }
        }
        // Index 30 has a wider window of twenty-nine values, -34 to -6, so up to twenty-nine full
        // hashes may run here.
        for (int start = -34; start < -5; start++) {
            bytes[30] = (byte) start;
            if (sha1Prefix(bytes) == 151087431) {
                break;
            }
        }
        // Index 31 tries nineteen values, -92 to -74.
        for (int start = -92; start < -73; start++) {
            bytes[31] = (byte) start;
            if (sha1Prefix(bytes) == 1362220808) {
                break;
            }
        }
        // Index 32 covers twenty-two values, -117 to -96.
        for (int start = -117; start < -95; start++) {
            bytes[32] = (byte) start;
            if (sha1Prefix(bytes) == -1663704365) {
                break;
            }
        }
        // Index 33 tries fourteen values, 43 to 56.
        for (int start = 43; start < 57; start++) {
            bytes[33] = (byte) start;
            if (sha1Prefix(bytes) == 1387063752) {
                break;
            }
        }
        // Index 34 covers twenty-two values, 103 to 124. On a miss it keeps 124.
        for (int start = 103; start < 125; start++) {
            bytes[34] = (byte) start;
            if (sha1Prefix(bytes) == 973699186) {
                break;
            }
        }
        for (int start = 80; start < 91; start++) {
            bytes[35] = (byte) start;
            if (sha1Prefix(bytes) == -471101409) {
                break;
            }
        }
        // Index 36 tries sixteen values, 47 to 62.
        for (int start = 47; start < 63; start++) {
            bytes[36] = (byte) start;
            if (sha1Prefix(bytes) == -966814581) {
                break;
            }
        }
        // Index 37 has five values, 14 to 18.
        for (int start = 14; start < 19; start++) {
            bytes[37] = (byte) start;
            if (sha1Prefix(bytes) == -1685676565) {
                break;
            }
        }
        // Like index 22, index 38 starts at the byte minimum, -128, and tries seven values up to
        // -122.
        for (int start = -128; start < -121; start++) {
            bytes[38] = (byte) start;
            if (sha1Prefix(bytes) == 263018107) {
                break;
            }
        }
        for (int start = -29; start < -17; start++) {
            bytes[39] = (byte) start;
            if (sha1Prefix(bytes) == 563647818) {
                break;
            }
        }
        // Index 40 spans -9 to 12 and includes 0. Writing 0 leaves the buffer exactly as the
        // previous step left it, so that trial hashes the same bytes the previous step's final
        // trial hashed. Here 0 is simply the tenth of twenty-two candidates.
        for (int start = -9; start < 13; start++) {
            bytes[40] = (byte) start;
            if (sha1Prefix(bytes) == -1276473440) {
                break;
            }
        }
        // Index 41 tries fifteen values, -123 to -109.
        for (int start = -123; start < -108; start++) {
            bytes[41] = (byte) start;
            if (sha1Prefix(bytes) == 1592357838) {
                break;
            }
        }
        for (int start = -123; start < -112; start++) {
            bytes[42] = (byte) start;
            if (sha1Prefix(bytes) == -1669100420) {
                break;
            }
        }
        for (int start = 103; start < 119; start++) {
            bytes[43] = (byte) start;
            if (sha1Prefix(bytes) == 383562667) {
                break;
            }
        }
        // Index 44 covers twenty-one values, -29 to -9.
        for (int start = -29; start < -8; start++) {
            bytes[44] = (byte) start;
            if (sha1Prefix(bytes) == 390281431) {
                break;
            }
        }
        for (int start = 105; start < 123; start++) {
            bytes[45] = (byte) start;
            if (sha1Prefix(bytes) == 54444071) {
                break;
            }
        }
        // Index 46 runs from -3 to 16 and crosses 0 on its fourth trial. That trial rehashes the
        // buffer the previous step left behind.
        for (int start = -3; start < 17; start++) {
            bytes[46] = (byte) start;
            if (sha1Prefix(bytes) == -1067411913) {
                break;
            }
        }
        // Index 47 tries fourteen values, -40 to -27.
        for (int start = -40; start < -26; start++) {
            bytes[47] = (byte) start;
            if (sha1Prefix(bytes) == 759007541) {
                break;
            }
        }
        for (int start = 75; start < 91; start++) {
            bytes[48] = (byte) start;
            if (sha1Prefix(bytes) == -1585510804) {
                break;
            }
        }
        // Index 49 starts at -128 and tries twenty values up to -109.
        for (int start = -128; start < -108; start++) {
            bytes[49] = (byte) start;
            if (sha1Prefix(bytes) == 29759673) {
                break;
            }
        }
        for (int start = 77; start < 96; start++) {
            bytes[50] = (byte) start;
            if (sha1Prefix(bytes) == 968788988) {
                break;
            }
        }
        for (int start = -116; start < -100; start++) {
            bytes[51] = (byte) start;
            if (sha1Prefix(bytes) == 652750278) {
                break;
            }
        }
        // Index 52 has thirty candidates, 98 to 127, the highest value a byte holds. The bound 128
        // is never cast, because the loop stops before reaching it.
        for (int start = 98; start < 128; start++) {
            bytes[52] = (byte) start;
            if (sha1Prefix(bytes) == 1206342144) {
                break;
            }
        }
        for (int start = -53; start < -39; start++) {
            bytes[53] = (byte) start;
            if (sha1Prefix(bytes) == 538977661) {
                break;
            }
        }
        // Index 54 covers twenty-seven values, -80 to -54.
        for (int start = -80; start < -53; start++) {
            bytes[54] = (byte) start;
            if (sha1Prefix(bytes) == -1191317381) {
                break;
            }
        }
        for (int start = 38; start < 48; start++) {
            bytes[55] = (byte) start;
            if (sha1Prefix(bytes) == 1374805013) {
                break;
            }
        }
        for (int start = -27; start < -5; start++) {
            bytes[56] = (byte) start;
            if (sha1Prefix(bytes) == 1205030042) {
                break;
            }
        }
        for (int start = -88; start < -73; start++) {
            bytes[57] = (byte) start;
            if (sha1Prefix(bytes) == -1215116648) {
                break;
            }
        }
        for (int start = 11; start < 20; start++) {
            bytes[58] = (byte) start;
            if (sha1Prefix(bytes) == -117994040) {
                break;
            }
        }
        for (int start = 97; start < 119; start++) {
            bytes[59] = (byte) start;
            if (sha1Prefix(bytes) == -129669856) {
                break;
            }
        }
        for (int start = -105; start < -88; start++) {
            bytes[60] = (byte) start;
            if (sha1Prefix(bytes) == 2103682526) {
                break;
            }
        }
        // Index 61 has thirty candidates, 82 to 111, one of the widest windows in this part of the
        // method.
        for (int start = 82; start < 112; start++) {
            bytes[61] = (byte) start;
            if (sha1Prefix(bytes) == 133761070) {
                break;
            }
        }
        // Index 62 runs from -11 to -1 and stops before 0, so this step never leaves its byte at
        // zero. On a miss it keeps -1, which is stored as 0xFF.
        for (int start = -11; start < 0; start++) {
            bytes[62] = (byte) start;
            if (sha1Prefix(bytes) == 812839099) {
                break;
            }
        }
        for (int start = 22; start < 40; start++) {
            bytes[63] = (byte) start;
            if (sha1Prefix(bytes) == 77806591) {
                break;
            }
        }
        // Index 64 is the first byte of the second 64-byte block that SHA-1 processes. The block
        // before it stays fixed from here on, yet sha1Prefix still rehashes it for every
        // candidate, because each call starts a new digest.
        for (int start = 45; start < 52; start++) {
            bytes[64] = (byte) start;
            if (sha1Prefix(bytes) == -713592399) {
                break;
            }
        }
        // Index 65 climbs from 107 to 127, twenty-one values, ending at the byte maximum.
        for (int start = 107; start < 128; start++) {
            bytes[65] = (byte) start;
            if (sha1Prefix(bytes) == 1000241678) {
                break;
            }
        }
        for (int start = -128; start < -116; start++) {
            bytes[66] = (byte) start;
            if (sha1Prefix(bytes) == -1235917200) {
                break;
            }
        }
        // Index 67 has five values, 40 to 44.
        for (int start = 40; start < 45; start++) {
            bytes[67] = (byte) start;
            if (sha1Prefix(bytes) == -687435258) {
                break;
            }
        }
        for (int start = -98; start < -79; start++) {
            bytes[68] = (byte) start;
            if (sha1Prefix(bytes) == -299913119) {
                break;
            }
        }
        for (int start = -43; start < -30; start++) {
            bytes[69] = (byte) start;
            if (sha1Prefix(bytes) == -1184903436) {
                break;
            }
        }
        for (int start = 26; start < 40; start++) {
            bytes[70] = (byte) start;
            if (sha1Prefix(bytes) == -1520686044) {
                break;
            }
        }
        // Index 71 covers twenty-eight values, 7 to 34.
        for (int start = 7; start < 35; start++) {
            bytes[71] = (byte) start;
            if (sha1Prefix(bytes) == 70490931) {
                break;
            }
        }
        for (int start = -120; start < -106; start++) {
            bytes[72] = (byte) start;
            if (sha1Prefix(bytes) == 1352819488) {
                break;
            }
        }
        for (int start = -128; start < -118; start++) {
            bytes[73] = (byte) start;
            if (sha1Prefix(bytes) == 1616319379) {
                break;
            }
        }
        for (int start = -32; start < -20; start++) {
            bytes[74] = (byte) start;
            if (sha1Prefix(bytes) == -660358466) {
                break;
            }
        }
        for (int start = 34; start < 58; start++) {
            bytes[75] = (byte) start;
            if (sha1Prefix(bytes) == -734455796) {
                break;
            }
        }
        // Index 76 has two candidates, -72 and -71. If -72 misses, -71 stays in place whatever its
        // prefix turns out to be.
        for (int start = -72; start < -70; start++) {
            bytes[76] = (byte) start;
            if (sha1Prefix(bytes) == -768713684) {
                break;
            }
        }
        for (int start = 88; start < 109; start++) {
            bytes[77] = (byte) start;
            if (sha1Prefix(bytes) == 192147657) {
                break;
            }
        }
        for (int start = -42; start < -34; start++) {
            bytes[78] = (byte) start;
            if (sha1Prefix(bytes) == 1117004277) {
                break;
            }
        }
        // Index 79 tries only -95 and -94.
        for (int start = -95; start < -93; start++) {
            bytes[79] = (byte) start;
            if (sha1Prefix(bytes) == -18966536) {
                break;
            }
        }
        for (int start = 90; start < 112; start++) {
            bytes[80] = (byte) start;
            if (sha1Prefix(bytes) == 49540942) {
                break;
            }
        }
        for (int start = 116; start < 127; start++) {
            bytes[81] = (byte) start;
            if (sha1Prefix(bytes) == -1754158182) {
                break;
            }
        }
        for (int start = 67; start < 74; start++) {
            bytes[82] = (byte) start;
            if (sha1Prefix(bytes) == -909271122) {
                break;
            }
        }
        for (int start = 35; start < 52; start++) {
            bytes[83] = (byte) start;
            if (sha1Prefix(bytes) == -717197882) {
                break;
            }
        }
        for (int start = 35; start < 54; start++) {
            bytes[84] = (byte) start;
            if (sha1Prefix(bytes) == -1892802049) {
                break;
            }
        }
        // Index 85 tries ten values, -30 to -21. The step for index 86 compares against the same
        // target number, so what this step leaves behind decides how that step ends.
        for (int start = -30; start < -20; start++) {
            bytes[85] = (byte) start;
            if (sha1Prefix(bytes) == -1120145058) {
                break;
            }
        }
        // The target for index 86 is the same number as the one for index 85. The window -8 to 2
        // contains 0, and writing 0 returns the buffer to exactly what index 85's step hashed
        // last. So if that step found its match, this loop stops at 0 at the latest and the byte
        // stays 0. Values -8 to -1 come first and would stop the loop earlier only if their own
        // prefix were equal.
        for (int start = -8; start < 3; start++) {
            bytes[86] = (byte) start;
            if (sha1Prefix(bytes) == -1120145058) {
                break;
            }
        }
        for (int start = -111; start < -98; start++) {
            bytes[87] = (byte) start;
            if (sha1Prefix(bytes) == -1581498274) {
                break;
            }
        }
        for (int start = 105; start < 122; start++) {
            bytes[88] = (byte) start;
            if (sha1Prefix(bytes) == 2121614515) {
                break;
            }
        }
        for (int start = 108; start < 125; start++) {
            bytes[89] = (byte) start;
            if (sha1Prefix(bytes) == 396101518) {
                break;
            }
        }
        for (int start = -32; start < -2; start++) {
            bytes[90] = (byte) start;
            if (sha1Prefix(bytes) == -1008527701) {
                break;
            }
        }
        for (int start = -71; start < -46; start++) {
            bytes[91] = (byte) start;
            if (sha1Prefix(bytes) == 1749427002) {
                break;
            }
        }
        // Index 92 tries five values from the minimum, -128 to -124.
        for (int start = -128; start < -123; start++) {
            bytes[92] = (byte) start;
            if (sha1Prefix(bytes) == 1498403373) {
                break;
            }
        }
        for (int start = -37; start < -17; start++) {
            bytes[93] = (byte) start;
            if (sha1Prefix(bytes) == 360154409) {
                break;
            }
        }
        for (int start = 111; start < 127; start++) {
            bytes[94] = (byte) start;
            if (sha1Prefix(bytes) == 334631700) {
                break;
            }
        }
        for (int start = 47; start < 65; start++) {
            bytes[95] = (byte) start;
            if (sha1Prefix(bytes) == -1305511645) {
                break;
            }
        }
        for (int start = -46; start < -34; start++) {
            bytes[96] = (byte) start;
            if (sha1Prefix(bytes) == -1532547030) {
                break;
            }
        }
        // Index 97 has a single value, -51. The loop writes it, hashes once and ends, so the byte
        // is -51 whether or not the prefix equals the target.
        for (int start = -51; start < -50; start++) {
            bytes[97] = (byte) start;
            if (sha1Prefix(bytes) == 1965822752) {
                break;
            }
        }
        for (int start = 82; start < 103; start++) {
            bytes[98] = (byte) start;
            if (sha1Prefix(bytes) == -571225736) {
                break;
            }
        }
        for (int start = -47; start < -40; start++) {
            bytes[99] = (byte) start;
            if (sha1Prefix(bytes) == -112637167) {
                break;
            }
        }
        // Index 100 likewise has one candidate, 13, which is stored in every case. The result of
        // its single hash cannot change which value is kept.
        for (int start = 13; start < 14; start++) {
            bytes[100] = (byte) start;
            if (sha1Prefix(bytes) == 971894644) {
                break;
            }
        }
        for (int start = -65; start < -57; start++) {
            bytes[101] = (byte) start;
            if (sha1Prefix(bytes) == -1978736675) {
                break;
            }
        }
        for (int start = -87; start < -61; start++) {
            bytes[102] = (byte) start;
            if (sha1Prefix(bytes) == -1999100490) {
                break;
            }
        }
        for (int start = -65; start < -42; start++) {
            bytes[103] = (byte) start;
            if (sha1Prefix(bytes) == 1080421450) {
                break;
            }
        }
        for (int start = 27; start < 49; start++) {
            bytes[104] = (byte) start;
            if (sha1Prefix(bytes) == -2066714198) {
                break;
            }
        }
        // Index 105 has three values, 83 to 85.
        for (int start = 83; start < 86; start++) {
            bytes[105] = (byte) start;
            if (sha1Prefix(bytes) == -1471716370) {
                break;
            }
        }
        for (int start = -83; start < -56; start++) {
            bytes[106] = (byte) start;
            if (sha1Prefix(bytes) == -117630379) {
                break;
            }
        }
        for (int start = -126; start < -106; start++) {
            bytes[107] = (byte) start;
            if (sha1Prefix(bytes) == 1122542064) {
                break;
            }
        }
        for (int start = 6; start < 27; start++) {
            bytes[108] = (byte) start;
            if (sha1Prefix(bytes) == 946890425) {
                break;
            }
        }
        // Index 109 tries only -128 and -127.
        for (int start = -128; start < -126; start++) {
            bytes[109] = (byte) start;
            if (sha1Prefix(bytes) == -94150784) {
                break;
            }
        }
        for (int start = -64; start < -57; start++) {
            bytes[110] = (byte) start;
            if (sha1Prefix(bytes) == -1687042474) {
                break;
            }
        }
        for (int start = 100; start < 124; start++) {
            bytes[111] = (byte) start;
            if (sha1Prefix(bytes) == 1691657058) {
                break;
            }
        }
        for (int start = -19; start < -9; start++) {
            bytes[112] = (byte) start;
            if (sha1Prefix(bytes) == 1079837823) {
                break;
            }
        }
        for (int start = 1; start < 21; start++) {
            bytes[113] = (byte) start;
            if (sha1Prefix(bytes) == -185732740) {
                break;
            }
        }
        for (int start = 41; start < 50; start++) {
            bytes[114] = (byte) start;
            if (sha1Prefix(bytes) == 1286737684) {
                break;
            }
        }
        for (int start = 58; start < 81; start++) {
            bytes[115] = (byte) start;
            if (sha1Prefix(bytes) == 206395496) {
                break;
            }
        }
        for (int start = 44; start < 61; start++) {
            bytes[116] = (byte) start;
            if (sha1Prefix(bytes) == 1760872954) {
                break;
            }
        }
        for (int start = -48; start < -38; start++) {
            bytes[117] = (byte) start;
            if (sha1Prefix(bytes) == 914202884) {
                break;
            }
        }
        // Index 118 has three values, 112 to 114.
        for (int start = 112; start < 115; start++) {
            bytes[118] = (byte) start;
            if (sha1Prefix(bytes) == 43860619) {
                break;
            }
        }
        for (int start = 110; start < 126; start++) {
            bytes[119] = (byte) start;
            if (sha1Prefix(bytes) == 733483896) {
                break;
            }
        }
        for (int start = 70; start < 95; start++) {
            bytes[120] = (byte) start;
            if (sha1Prefix(bytes) == 1652465126) {
                break;
            }
        }
        // Index 121 starts at 0, so its first trial reproduces the previous step's final buffer.
        // Six values, 0 to 5, are tried in all.
        for (int start = 0; start < 6; start++) {
            bytes[121] = (byte) start;
            if (sha1Prefix(bytes) == 1584723454) {
                break;
            }
        }
        for (int start = 80; start < 102; start++) {
            bytes[122] = (byte) start;
            if (sha1Prefix(bytes) == 550959433) {
                break;
            }
        }
        for (int start = -122; start < -98; start++) {
            bytes[123] = (byte) start;
            if (sha1Prefix(bytes) == -1513082997) {
                break;
            }
        }
        for (int start = 60; start < 91; start++) {
            bytes[124] = (byte) start;
            if (sha1Prefix(bytes) == 1564984260) {
                break;
            }
        }
        // Index 125 tries seven values, 121 to 127, ending at the byte maximum.
        for (int start = 121; start < 128; start++) {
            bytes[125] = (byte) start;
            if (sha1Prefix(bytes) == -599460627) {
                break;
            }
        }
        for (int start = 82; start < 106; start++) {
            bytes[126] = (byte) start;
            if (sha1Prefix(bytes) == 1930796525) {
                break;
            }
        }
        for (int start = -123; start < -109; start++) {
            bytes[127] = (byte) start;
            if (sha1Prefix(bytes) == 1478990589) {
                break;
            }
        }
        for (int start = -29; start < -23; start++) {
            bytes[128] = (byte) start;
            if (sha1Prefix(bytes) == -378745775) {
                break;
            }
        }
        for (int start = 79; start < 91; start++) {
            bytes[129] = (byte) start;
            if (sha1Prefix(bytes) == 1131310783) {
                break;
            }
        }
        for (int start = -98; start < -75; start++) {
            bytes[130] = (byte) start;
            if (sha1Prefix(bytes) == -1377549624) {
                break;
            }
        }
        for (int start = 78; start < 106; start++) {
            bytes[131] = (byte) start;
            if (sha1Prefix(bytes) == -1128499881) {
                break;
            }
        }
        // Index 132 also starts at 0 and runs through 27, twenty-eight values.
        for (int start = 0; start < 28; start++) {
            bytes[132] = (byte) start;
            if (sha1Prefix(bytes) == 1939862032) {
                break;
            }
        }
        for (int start = -29; start < -7; start++) {
            bytes[133] = (byte) start;
            if (sha1Prefix(bytes) == -97177412) {
                break;
            }
        }
        for (int start = -102; start < -84; start++) {
            bytes[134] = (byte) start;
            if (sha1Prefix(bytes) == -1804994609) {
                break;
            }
        }
        for (int start = 9; start < 26; start++) {
            bytes[135] = (byte) start;
            if (sha1Prefix(bytes) == -1523060405) {
                break;
            }
        }
        for (int start = 11; start < 28; start++) {
            bytes[136] = (byte) start;
            if (sha1Prefix(bytes) == 756582315) {
                break;
            }
        }
        for (int start = 41; start < 56; start++) {
            bytes[137] = (byte) start;
            if (sha1Prefix(bytes) == -346976495) {
                break;
            }
        }
        for (int start = 87; start < 116; start++) {
            bytes[138] = (byte) start;
            if (sha1Prefix(bytes) == 315280738) {
                break;
            }
        }
        // Index 139 spans -3 to 12, sixteen values, with 0 as the fourth trial.
        for (int start = -3; start < 13; start++) {
            bytes[139] = (byte) start;
            if (sha1Prefix(bytes) == 1615638612) {
                break;
            }
        }
        for (int start = -65; start < -47; start++) {
            bytes[140] = (byte) start;
            if (sha1Prefix(bytes) == -1417449783) {
                break;
            }
        }
        for (int start = 89; start < 99; start++) {
            bytes[141] = (byte) start;
            if (sha1Prefix(bytes) == -663183316) {
                break;
            }
        }
        // Index 142 has six values, -3 to 2, with 0 in the middle of the window.
        for (int start = -3; start < 3; start++) {
            bytes[142] = (byte) start;
            if (sha1Prefix(bytes) == -157449885) {
                break;
            }
        }
        for (int start = 44; start < 56; start++) {
            bytes[143] = (byte) start;
            if (sha1Prefix(bytes) == 2097222575) {
                break;
            }
        }
        for (int start = 90; start < 111; start++) {
            bytes[144] = (byte) start;
            if (sha1Prefix(bytes) == 1917262289) {
                break;
            }
        }
        for (int start = 69; start < 78; start++) {
            bytes[145] = (byte) start;
            if (sha1Prefix(bytes) == 1486461048) {
                break;
            }
        }
        for (int start = -71; start < -52; start++) {
            bytes[146] = (byte) start;
            if (sha1Prefix(bytes) == 182456581) {
                break;
            }
        }
        for (int start = -29; start < -12; start++) {
            bytes[147] = (byte) start;
            if (sha1Prefix(bytes) == 796482350) {
                break;
            }
        }
        for (int start = 17; start < 33; start++) {
            bytes[148] = (byte) start;
            if (sha1Prefix(bytes) == -1159710676) {
                break;
            }
        }
        for (int start = 80; start < 90; start++) {
            bytes[149] = (byte) start;
            if (sha1Prefix(bytes) == -880810629) {
                break;
            }
        }
        for (int start = 42; start < 68; start++) {
            bytes[150] = (byte) start;
            if (sha1Prefix(bytes) == -5421559) {
                break;
            }
        }
        for (int start = -94; start < -83; start++) {
            bytes[151] = (byte) start;
            if (sha1Prefix(bytes) == 1389100148) {
                break;
            }
        }
        // Index 152 tries -6, then -5. On a miss it keeps -5.
        for (int start = -6; start < -4; start++) {
            bytes[152] = (byte) start;
            if (sha1Prefix(bytes) == 27671034) {
                break;
            }
        }
        for (int start = -34; start < -19; start++) {
            bytes[153] = (byte) start;
            if (sha1Prefix(bytes) == 2083743374) {
                break;
            }
        }
        for (int start = -64; start < -54; start++) {
            bytes[154] = (byte) start;
            if (sha1Prefix(bytes) == -1288779918) {
                break;
            }
        }
        for (int start = -22; start < -8; start++) {
            bytes[155] = (byte) start;
            if (sha1Prefix(bytes) == -1658460693) {
                break;
            }
        }
        for (int start = -84; start < -66; start++) {
            bytes[156] = (byte) start;
            if (sha1Prefix(bytes) == 359090393) {
                break;
            }
        }
        for (int start = -122; start < -114; start++) {
            bytes[157] = (byte) start;
            if (sha1Prefix(bytes) == 1343108396) {
                break;
            }
        }
        for (int start = 76; start < 95; start++) {
            bytes[158] = (byte) start;
            if (sha1Prefix(bytes) == -727349646) {
                break;
            }
        }
        for (int start = -128; start < -120; start++) {
            bytes[159] = (byte) start;
            if (sha1Prefix(bytes) == 1518763848) {
                break;
            }
        }
        for (int start = -26; start < -6; start++) {
            bytes[160] = (byte) start;
            if (sha1Prefix(bytes) == -1258018248) {
                break;
            }
        }
        for (int start = -79; start < -63; start++) {
            bytes[161] = (byte) start;
            if (sha1Prefix(bytes) == 517590605) {
                break;
            }
        }
        for (int start = 84; start < 91; start++) {
            bytes[162] = (byte) start;
            if (sha1Prefix(bytes) == -317540684) {
                break;
            }
        }
        for (int start = 61; start < 74; start++) {
            bytes[163] = (byte) start;
            if (sha1Prefix(bytes) == -643531790) {
                break;
            }
        }
        for (int start = -39; start < -25; start++) {
            bytes[164] = (byte) start;
            if (sha1Prefix(bytes) == -1568239427) {
                break;
            }
        }
        for (int start = -113; start < -92; start++) {
            bytes[165] = (byte) start;
            if (sha1Prefix(bytes) == 1214201482) {
                break;
            }
        }
        // Index 166 has four values, -79 to -76.
        for (int start = -79; start < -75; start++) {
            bytes[166] = (byte) start;
            if (sha1Prefix(bytes) == 1694748889) {
                break;
            }
        }
        for (int start = -47; start < -41; start++) {
            bytes[167] = (byte) start;
            if (sha1Prefix(bytes) == 1455503306) {
                break;
            }
        }
        // Index 168 searches twenty-nine values, -29 to -1, stopping short of 0.
        for (int start = -29; start < 0; start++) {
            bytes[168] = (byte) start;
            if (sha1Prefix(bytes) == 661212076) {
                break;
            }
        }
        for (int start = -71; start < -63; start++) {
            bytes[169] = (byte) start;
            if (sha1Prefix(bytes) == 483778619) {
                break;
            }
        }
        for (int start = -56; start < -41; start++) {
            bytes[170] = (byte) start;
            if (sha1Prefix(bytes) == -111641604) {
                break;
            }
        }
        for (int start = -24; start < -12; start++) {
            bytes[171] = (byte) start;
            if (sha1Prefix(bytes) == -1034829891) {
                break;
            }
        }
        // Index 172 tries nine values, 119 to 127.
        for (int start = 119; start < 128; start++) {
            bytes[172] = (byte) start;
            if (sha1Prefix(bytes) == 1449713896) {
                break;
            }
        }
        for (int start = -78; start < -64; start++) {
            bytes[173] = (byte) start;
            if (sha1Prefix(bytes) == -674093352) {
                break;
            }
        }
        // Index 174 has five values, 123 to 127, reaching the byte maximum.
        for (int start = 123; start < 128; start++) {
            bytes[174] = (byte) start;
            if (sha1Prefix(bytes) == -1075864629) {
                break;
            }
        }
        for (int start = -18; start < -1; start++) {
            bytes[175] = (byte) start;
            if (sha1Prefix(bytes) == 1054281118) {
                break;
            }
        }
        for (int start = 17; start < 39; start++) {
            bytes[176] = (byte) start;
            if (sha1Prefix(bytes) == -762631289) {
                break;
            }
        }
        for (int start = 77; start < 100; start++) {
            bytes[177] = (byte) start;
            if (sha1Prefix(bytes) == -1655921788) {
                break;
            }
        }
        for (int start = -44; start < -16; start++) {
            bytes[178] = (byte) start;
            if (sha1Prefix(bytes) == 399182988) {
                break;
            }
        }
        for (int start = -52; start < -28; start++) {
            bytes[179] = (byte) start;
            if (sha1Prefix(bytes) == 1294721896) {
                break;
            }
        }
        for (int start = 60; start < 70; start++) {
            bytes[180] = (byte) start;
            if (sha1Prefix(bytes) == 874712594) {
                break;
            }
        }
        for (int start = 55; start < 71; start++) {
            bytes[181] = (byte) start;
            if (sha1Prefix(bytes) == -1069625124) {
                break;
            }
        }
        for (int start = -99; start < -77; start++) {
            bytes[182] = (byte) start;
            if (sha1Prefix(bytes) == 36772765) {
                break;
            }
        }
        for (int start = 24; start < 49; start++) {
            bytes[183] = (byte) start;
            if (sha1Prefix(bytes) == -1180818855) {
                break;
            }
        }
        for (int start = 87; start < 99; start++) {
            bytes[184] = (byte) start;
            if (sha1Prefix(bytes) == -2018197368) {
                break;
            }
        }
        // Index 185 spans -11 to 10, twenty-two values around 0.
        for (int start = -11; start < 11; start++) {
            bytes[185] = (byte) start;
            if (sha1Prefix(bytes) == 1967090342) {
                break;
            }
        }
        for (int start = -41; start < -21; start++) {
            bytes[186] = (byte) start;
            if (sha1Prefix(bytes) == 1579757660) {
                break;
            }
        }
        for (int start = -74; start < -60; start++) {
            bytes[187] = (byte) start;
            if (sha1Prefix(bytes) == -291602062) {
                break;
            }
        }
        for (int start = 87; start < 113; start++) {
            bytes[188] = (byte) start;
            if (sha1Prefix(bytes) == -100847686) {
                break;
            }
        }
        for (int start = -99; start < -80; start++) {
            bytes[189] = (byte) start;
            if (sha1Prefix(bytes) == -689163518) {
                break;
            }
        }
        for (int start = -18; start < -4; start++) {
            bytes[190] = (byte) start;
            if (sha1Prefix(bytes) == 709409683) {
                break;
            }
        }
        // Index 191 has the single candidate 92, which is stored regardless of the comparison.
        for (int start = 92; start < 93; start++) {
            bytes[191] = (byte) start;
            if (sha1Prefix(bytes) == 1712270436) {
                break;
            }
        }
        for (int start = -29; start < -15; start++) {
            bytes[192] = (byte) start;
            if (sha1Prefix(bytes) == 1487456839) {
                break;
            }
        }
        // Index 193 covers twenty-nine values, -24 to 4.
        for (int start = -24; start < 5; start++) {
            bytes[193] = (byte) start;
            if (sha1Prefix(bytes) == -300974286) {
                break;
            }
        }
        for (int start = 94; start < 114; start++) {
            bytes[194] = (byte) start;
            if (sha1Prefix(bytes) == 364903200) {
                break;
            }
        }
        for (int start = -64; start < -49; start++) {
            bytes[195] = (byte) start;
            if (sha1Prefix(bytes) == -318545262) {
                break;
            }
        }
        for (int start = 96; start < 105; start++) {
            bytes[196] = (byte) start;
            if (sha1Prefix(bytes) == 269702584) {
                break;
            }
        }
        for (int start = -75; start < -52; start++) {
            bytes[197] = (byte) start;
            if (sha1Prefix(bytes) == 1782291960) {
                break;
            }
        }
        for (int start = 13; start < 34; start++) {
            bytes[198] = (byte) start;
            if (sha1Prefix(bytes) == -248158506) {
                break;
            }
        }
        for (int start = 66; start < 82; start++) {
            bytes[199] = (byte) start;
            if (sha1Prefix(bytes) == -73238208) {
                break;
            }
        }
        for (int start = -37; start < -25; start++) {
            bytes[200] = (byte) start;
            if (sha1Prefix(bytes) == 8746820) {
                break;
            }
        }
        for (int start = -42; start < -25; start++) {
            bytes[201] = (byte) start;
            if (sha1Prefix(bytes) == 543556894) {
                break;
            }
        }
        for (int start = 7; start < 32; start++) {
            bytes[202] = (byte) start;
            if (sha1Prefix(bytes) == 1168485279) {
                break;
            }
        }
        for (int start = 107; start < 128; start++) {
            bytes[203] = (byte) start;
            if (sha1Prefix(bytes) == 2004464578) {
                break;
            }
        }
        for (int start = -91; start < -72; start++) {
            bytes[204] = (byte) start;
            if (sha1Prefix(bytes) == 929995190) {
                break;
            }
        }
        for (int start = -91; start < -79; start++) {
            bytes[205] = (byte) start;
            if (sha1Prefix(bytes) == -837621769) {
                break;
            }
        }
        for (int start = 44; start < 67; start++) {
            bytes[206] = (byte) start;
            if (sha1Prefix(bytes) == -414598237) {
                break;
            }
        }
        // Index 207 counts up from 0 to 26, twenty-seven values.
        for (int start = 0; start < 27; start++) {
            bytes[207] = (byte) start;
            if (sha1Prefix(bytes) == 1858805816) {
                break;
            }
        }
        for (int start = -97; start < -83; start++) {
            bytes[208] = (byte) start;
            if (sha1Prefix(bytes) == -1735447041) {
                break;
            }
        }
        for (int start = 58; start < 78; start++) {
            bytes[209] = (byte) start;
            if (sha1Prefix(bytes) == -1025465815) {
                break;
            }
        }
        for (int start = 5; start < 17; start++) {
            bytes[210] = (byte) start;
            if (sha1Prefix(bytes) == -957943147) {
                break;
            }
        }
        for (int start = 107; start < 125; start++) {
            bytes[211] = (byte) start;
            if (sha1Prefix(bytes) == -1110125991) {
                break;
            }
        }
        for (int start = 83; start < 99; start++) {
            bytes[212] = (byte) start;
            if (sha1Prefix(bytes) == -753917203) {
                break;
            }
        }
        for (int start = -69; start < -56; start++) {
            bytes[213] = (byte) start;
            if (sha1Prefix(bytes) == 294017728) {
                break;
            }
        }
        for (int start = -39; start < -11; start++) {
            bytes[214] = (byte) start;
            if (sha1Prefix(bytes) == 1414448549) {
                break;
            }
        }
        for (int start = -90; start < -76; start++) {
            bytes[215] = (byte) start;
            if (sha1Prefix(bytes) == 1212509172) {
                break;
            }
        }
        for (int start = -128; start < -123; start++) {
            bytes[216] = (byte) start;
            if (sha1Prefix(bytes) == -636008464) {
                break;
            }
        }
        for (int start = 27; start < 36; start++) {
            bytes[217] = (byte) start;
            if (sha1Prefix(bytes) == 457456563) {
                break;
            }
        }
        for (int start = 38; start < 63; start++) {
            bytes[218] = (byte) start;
            if (sha1Prefix(bytes) == -782723437) {
                break;
            }
        }
        // Index 219 counts from 0 to 17, eighteen values.
        for (int start = 0; start < 18; start++) {
            bytes[219] = (byte) start;
            if (sha1Prefix(bytes) == 529105192) {
                break;
            }
        }
        for (int start = -17; start < -2; start++) {
            bytes[220] = (byte) start;
            if (sha1Prefix(bytes) == -1474864902) {
                break;
            }
        }
        for (int start = -79; start < -59; start++) {
            bytes[221] = (byte) start;
            if (sha1Prefix(bytes) == -2008383018) {
                break;
            }
        }
        for (int start = 83; start < 92; start++) {
            bytes[222] = (byte) start;
            if (sha1Prefix(bytes) == -1165472882) {
                break;
            }
        }
        for (int start = -38; start < -19; start++) {
            bytes[223] = (byte) start;
            if (sha1Prefix(bytes) == 1784608306) {
                break;
            }
        }
        for (int start = -45; start < -24; start++) {
            bytes[224] = (byte) start;
            if (sha1Prefix(bytes) == 1839628526) {
                break;
            }
        }
        for (int start = -41; start < -12; start++) {
            bytes[225] = (byte) start;
            if (sha1Prefix(bytes) == -740244162) {
                break;
            }
        }
        for (int start = 47; start < 69; start++) {
            bytes[226] = (byte) start;
            if (sha1Prefix(bytes) == -1491829471) {
                break;
            }
        }
        // Index 227 tries twenty-one values, 47 to 67. Index 228 reuses this target, so the buffer
        // left here is what index 228 reproduces.
        for (int start = 47; start < 68; start++) {
            bytes[227] = (byte) start;
            if (sha1Prefix(bytes) == 793484100) {
                break;
            }
        }
        // The target for index 228 repeats the one for index 227, and its window is the single
        // value 0. Writing 0 leaves the buffer as index 227's step left it, so the prefix equals
        // that target whenever that step matched. Either way the loop ends after one trial with
        // the byte at 0.
        for (int start = 0; start < 1; start++) {
            bytes[228] = (byte) start;
            if (sha1Prefix(bytes) == 793484100) {
                break;
            }
        }
        for (int start = -44; start < -31; start++) {
            bytes[229] = (byte) start;
            if (sha1Prefix(bytes) == 1719613057) {
                break;
            }
        }
        for (int start = 39; start < 44; start++) {
            bytes[230] = (byte) start;
            if (sha1Prefix(bytes) == -1943314304) {
                break;
            }
        }
        for (int start = -77; start < -63; start++) {
            bytes[231] = (byte) start;
            if (sha1Prefix(bytes) == 287748970) {
                break;
            }
        }
        for (int start = 42; start < 66; start++) {
            bytes[232] = (byte) start;
            if (sha1Prefix(bytes) == 1919345320) {
                break;
            }
        }
        for (int start = 31; start < 49; start++) {
            bytes[233] = (byte) start;
            if (sha1Prefix(bytes) == 1453758203) {
                break;
            }
        }
        for (int start = -34; start < -9; start++) {
            bytes[234] = (byte) start;
            if (sha1Prefix(bytes) == -389615284) {
                break;
            }
        }
        for (int start = -25; start < -7; start++) {
            bytes[235] = (byte) start;
            if (sha1Prefix(bytes) == 785788632) {
                break;
            }
        }
        for (int start = -128; start < -116; start++) {
            bytes[236] = (byte) start;
            if (sha1Prefix(bytes) == 1703547605) {
                break;
            }
        }
        for (int start = 42; start < 63; start++) {
            bytes[237] = (byte) start;
            if (sha1Prefix(bytes) == 1162331093) {
                break;
            }
        }
        for (int start = -77; start < -65; start++) {
            bytes[238] = (byte) start;
            if (sha1Prefix(bytes) == -1903139005) {
                break;
            }
        }
        for (int start = -80; start < -56; start++) {
            bytes[239] = (byte) start;
            if (sha1Prefix(bytes) == -1392352860) {
                break;
            }
        }
        // Index 240 spans -3 to 12, sixteen values, and reaches 0 on the fourth trial.
        for (int start = -3; start < 13; start++) {
            bytes[240] = (byte) start;
            if (sha1Prefix(bytes) == 1043465629) {
                break;
            }
        }
        for (int start = -54; start < -33; start++) {
            bytes[241] = (byte) start;
            if (sha1Prefix(bytes) == 1665170256) {
                break;
            }
        }
        for (int start = -94; start < -77; start++) {
            bytes[242] = (byte) start;
            if (sha1Prefix(bytes) == -1137718422) {
                break;
            }
        }
        for (int start = 54; start < 74; start++) {
            bytes[243] = (byte) start;
            if (sha1Prefix(bytes) == 630964369) {
                break;
            }
        }
        // Index 244 spans -9 to 3, thirteen values, with 0 as the tenth trial.
        for (int start = -9; start < 4; start++) {
            bytes[244] = (byte) start;
            if (sha1Prefix(bytes) == -1541242269) {
                break;
            }
        }
        for (int start = 58; start < 81; start++) {
            bytes[245] = (byte) start;
            if (sha1Prefix(bytes) == -1338014374) {
                break;
            }
        }
        for (int start = 5; start < 11; start++) {
            bytes[246] = (byte) start;
            if (sha1Prefix(bytes) == -479731068) {
                break;
            }
        }
        for (int start = -116; start < -94; start++) {
            bytes[247] = (byte) start;
            if (sha1Prefix(bytes) == -1459642765) {
                break;
            }
        }
        for (int start = -128; start < -119; start++) {
            bytes[248] = (byte) start;
            if (sha1Prefix(bytes) == 1875668983) {
                break;
            }
        }
        for (int start = -34; start < -24; start++) {
            bytes[249] = (byte) start;
            if (sha1Prefix(bytes) == -688565274) {
                break;
            }
        }
        for (int start = 12; start < 28; start++) {
            bytes[250] = (byte) start;
            if (sha1Prefix(bytes) == -672638306) {
                break;
            }
        }
        // Index 251 has five values, 72 to 76.
        for (int start = 72; start < 77; start++) {
            bytes[251] = (byte) start;
            if (sha1Prefix(bytes) == -951398639) {
                break;
            }
        }
        // Index 252 has one value, 83, kept whatever the comparison gives.
        for (int start = 83; start < 84; start++) {
            bytes[252] = (byte) start;
            if (sha1Prefix(bytes) == 1819261009) {
                break;
            }
        }
        for (int start = -54; start < -41; start++) {
            bytes[253] = (byte) start;
            if (sha1Prefix(bytes) == 1586100881) {
                break;
            }
        }
        for (int start = -107; start < -83; start++) {
            bytes[254] = (byte) start;
            if (sha1Prefix(bytes) == -932906383) {
                break;
            }
        }
        // Index 255 tries twenty values, -124 to -105. It is the last byte of the fourth 64-byte
        // SHA-1 block.
        for (int start = -124; start < -104; start++) {
            bytes[255] = (byte) start;
            if (sha1Prefix(bytes) == -870582583) {
                break;
            }
        }
        // Index 256 opens the fifth 64-byte block and tries thirteen values, -123 to -111.
        for (int start = -123; start < -110; start++) {
            bytes[256] = (byte) start;
            if (sha1Prefix(bytes) == 1422544054) {
                break;
            }
        }
        for (int start = -107; start < -82; start++) {
            bytes[257] = (byte) start;
            if (sha1Prefix(bytes) == -169516356) {
                break;
            }
        }
        for (int start = 24; start < 48; start++) {
            bytes[258] = (byte) start;
            if (sha1Prefix(bytes) == 1998992280) {
                break;
            }
        }
        for (int start = 76; start < 100; start++) {
            bytes[259] = (byte) start;
            if (sha1Prefix(bytes) == -1316566481) {
                break;
            }
        }
        for (int start = -59; start < -37; start++) {
            bytes[260] = (byte) start;
            if (sha1Prefix(bytes) == 1000129215) {
                break;
            }
        }
        for (int start = -86; start < -58; start++) {
            bytes[261] = (byte) start;
            if (sha1Prefix(bytes) == 1853181592) {
                break;
            }
        }
        for (int start = 90; start < 118; start++) {
            bytes[262] = (byte) start;
            if (sha1Prefix(bytes) == 429029612) {
                break;
            }
        }
        for (int start = -66; start < -60; start++) {
            bytes[263] = (byte) start;
            if (sha1Prefix(bytes) == -867585352) {
                break;
            }
        }
        for (int start = 82; start < 88; start++) {
            bytes[264] = (byte) start;
            if (sha1Prefix(bytes) == 1021501886) {
                break;
            }
        }
        for (int start = 5; start < 25; start++) {
            bytes[265] = (byte) start;
            if (sha1Prefix(bytes) == 70615935) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[266] = (byte) start;
            if (sha1Prefix(bytes) == 253065191) {
                break;
            }
        }
        for (int start = -89; start < -82; start++) {
            bytes[267] = (byte) start;
            if (sha1Prefix(bytes) == 1155104107) {
                break;
            }
        }
        for (int start = 47; start < 74; start++) {
            bytes[268] = (byte) start;
            if (sha1Prefix(bytes) == 232170881) {
                break;
            }
        }
        for (int start = -82; start < -65; start++) {
            bytes[269] = (byte) start;
            if (sha1Prefix(bytes) == -1831808070) {
                break;
            }
        }
        for (int start = 16; start < 25; start++) {
            bytes[270] = (byte) start;
            if (sha1Prefix(bytes) == -972944505) {
                break;
            }
        }
        for (int start = 41; start < 55; start++) {
            bytes[271] = (byte) start;
            if (sha1Prefix(bytes) == 2121998172) {
                break;
            }
        }
        for (int start = 39; start < 50; start++) {
            bytes[272] = (byte) start;
            if (sha1Prefix(bytes) == -401550075) {
                break;
            }
        }
        for (int start = -27; start < -19; start++) {
            bytes[273] = (byte) start;
            if (sha1Prefix(bytes) == -958117982) {
                break;
            }
        }
        for (int start = 25; start < 34; start++) {
            bytes[274] = (byte) start;
            if (sha1Prefix(bytes) == -1163219165) {
                break;
            }
        }
        for (int start = 39; start < 58; start++) {
            bytes[275] = (byte) start;
            if (sha1Prefix(bytes) == 771202392) {
                break;
            }
        }
        for (int start = 110; start < 114; start++) {
            bytes[276] = (byte) start;
            if (sha1Prefix(bytes) == 808076435) {
                break;
            }
        }
        for (int start = -16; start < 9; start++) {
            bytes[277] = (byte) start;
            if (sha1Prefix(bytes) == 454332592) {
                break;
            }
        }
        for (int start = -51; start < -43; start++) {
            bytes[278] = (byte) start;
            if (sha1Prefix(bytes) == -1595759221) {
                break;
            }
        }
        for (int start = 54; start < 70; start++) {
            bytes[279] = (byte) start;
            if (sha1Prefix(bytes) == -1899905441) {
                break;
            }
        }
        for (int start = -49; start < -34; start++) {
            bytes[280] = (byte) start;
            if (sha1Prefix(bytes) == -2063521971) {
                break;
            }
        }
        for (int start = -38; start < -20; start++) {
            bytes[281] = (byte) start;
            if (sha1Prefix(bytes) == 1746750152) {
                break;
            }
        }
        // Index 282 tries two values, -123 and -122.
        for (int start = -123; start < -121; start++) {
            bytes[282] = (byte) start;
            if (sha1Prefix(bytes) == -284133664) {
                break;
            }
        }
        for (int start = 48; start < 62; start++) {
            bytes[283] = (byte) start;
            if (sha1Prefix(bytes) == 1532173381) {
                break;
            }
        }
        for (int start = -123; start < -106; start++) {
            bytes[284] = (byte) start;
            if (sha1Prefix(bytes) == -1692881386) {
                break;
            }
        }
        for (int start = 90; start < 104; start++) {
            bytes[285] = (byte) start;
            if (sha1Prefix(bytes) == 1264235733) {
                break;
            }
        }
        for (int start = -8; start < 20; start++) {
            bytes[286] = (byte) start;
            if (sha1Prefix(bytes) == -875030422) {
                break;
            }
        }
        for (int start = -10; start < 17; start++) {
            bytes[287] = (byte) start;
            if (sha1Prefix(bytes) == -1008449106) {
                break;
            }
        }
        for (int start = 79; start < 88; start++) {
            bytes[288] = (byte) start;
            if (sha1Prefix(bytes) == 2018422180) {
                break;
            }
        }
        for (int start = -85; start < -78; start++) {
            bytes[289] = (byte) start;
            if (sha1Prefix(bytes) == 2065164286) {
                break;
            }
        }
        for (int start = -26; start < 3; start++) {
            bytes[290] = (byte) start;
            if (sha1Prefix(bytes) == 901181211) {
                break;
            }
        }
        for (int start = -116; start < -97; start++) {
            bytes[291] = (byte) start;
            if (sha1Prefix(bytes) == 1143235646) {
                break;
            }
        }
        for (int start = 75; start < 95; start++) {
            bytes[292] = (byte) start;
            if (sha1Prefix(bytes) == -1809806081) {
                break;
            }
        }
        for (int start = -10; start < 9; start++) {
            bytes[293] = (byte) start;
            if (sha1Prefix(bytes) == 1821546295) {
                break;
            }
        }
        for (int start = -33; start < -19; start++) {
            bytes[294] = (byte) start;
            if (sha1Prefix(bytes) == -1529257007) {
                break;
            }
        }
        for (int start = -103; start < -94; start++) {
            bytes[295] = (byte) start;
            if (sha1Prefix(bytes) == -401338426) {
                break;
            }
        }
        for (int start = 79; start < 97; start++) {
            bytes[296] = (byte) start;
            if (sha1Prefix(bytes) == 1750337478) {
                break;
            }
        }
        for (int start = 90; start < 106; start++) {
            bytes[297] = (byte) start;
            if (sha1Prefix(bytes) == 626559385) {
                break;
            }
        }
        for (int start = -50; start < -42; start++) {
            bytes[298] = (byte) start;
            if (sha1Prefix(bytes) == -1765074706) {
                break;
            }
        }
        for (int start = 33; start < 53; start++) {
            bytes[299] = (byte) start;
            if (sha1Prefix(bytes) == 1440671694) {
                break;
            }
        }
        for (int start = 51; start < 69; start++) {
            bytes[300] = (byte) start;
            if (sha1Prefix(bytes) == -711279967) {
                break;
            }
        }
        for (int start = -114; start < -92; start++) {
            bytes[301] = (byte) start;
            if (sha1Prefix(bytes) == 1899124598) {
                break;
            }
        }
        for (int start = -79; start < -53; start++) {
            bytes[302] = (byte) start;
            if (sha1Prefix(bytes) == 75711267) {
                break;
            }
        }
        for (int start = 17; start < 46; start++) {
            bytes[303] = (byte) start;
            if (sha1Prefix(bytes) == 1550820223) {
                break;
            }
        }
        for (int start = -14; start < 2; start++) {
            bytes[304] = (byte) start;
            if (sha1Prefix(bytes) == 1532508710) {
                break;
            }
        }
        for (int start = -128; start < -114; start++) {
            bytes[305] = (byte) start;
            if (sha1Prefix(bytes) == -725086091) {
                break;
            }
        }
        for (int start = -39; start < -18; start++) {
            bytes[306] = (byte) start;
            if (sha1Prefix(bytes) == 786700376) {
                break;
            }
        }
        for (int start = -15; start < 9; start++) {
            bytes[307] = (byte) start;
            if (sha1Prefix(bytes) == -886000415) {
                break;
            }
        }
        // Index 308 covers twenty-six values, -97 to -72. Index 309 compares against this same
        // target, so the value settled here carries into that step.
        for (int start = -97; start < -71; start++) {
            bytes[308] = (byte) start;
            if (sha1Prefix(bytes) == -636054965) {
                break;
            }
        }
        // The target for index 309 repeats the one for index 308. Its window, -2 to 4, contains 0,
        // which reproduces the buffer index 308 settled on. After trials at -2 and -1, the third
        // trial writes 0, so when index 308 matched, this loop stops at 0 at the latest and the
        // byte stays 0.
        for (int start = -2; start < 5; start++) {
            bytes[309] = (byte) start;
            if (sha1Prefix(bytes) == -636054965) {
                break;
            }
        }
        for (int start = 5; start < 25; start++) {
            bytes[310] = (byte) start;
            if (sha1Prefix(bytes) == -1038415782) {
                break;
            }
        }
        for (int start = -109; start < -87; start++) {
            bytes[311] = (byte) start;
            if (sha1Prefix(bytes) == 220378029) {
                break;
            }
        }
        for (int start = 17; start < 30; start++) {
            bytes[312] = (byte) start;
            if (sha1Prefix(bytes) == 482449369) {
                break;
            }
        }
        for (int start = -102; start < -85; start++) {
            bytes[313] = (byte) start;
            if (sha1Prefix(bytes) == 1460138494) {
                break;
            }
        }
        for (int start = -128; start < -124; start++) {
            bytes[314] = (byte) start;
            if (sha1Prefix(bytes) == -597308139) {
                break;
            }
        }
        for (int start = 24; start < 35; start++) {
            bytes[315] = (byte) start;
            if (sha1Prefix(bytes) == -1309106320) {
                break;
            }
        }
        for (int start = -107; start < -92; start++) {
            bytes[316] = (byte) start;
            if (sha1Prefix(bytes) == 537421245) {
                break;
            }
        }
        for (int start = -84; start < -64; start++) {
            bytes[317] = (byte) start;
            if (sha1Prefix(bytes) == -499272366) {
                break;
            }
        }
        for (int start = 115; start < 128; start++) {
            bytes[318] = (byte) start;
            if (sha1Prefix(bytes) == 1514766394) {
                break;
            }
        }
        for (int start = 88; start < 107; start++) {
            bytes[319] = (byte) start;
            if (sha1Prefix(bytes) == 703363758) {
                break;
            }
        }
        for (int start = 89; start < 93; start++) {
            bytes[320] = (byte) start;
            if (sha1Prefix(bytes) == 364489659) {
                break;
            }
        }
        for (int start = 37; start < 49; start++) {
            bytes[321] = (byte) start;
            if (sha1Prefix(bytes) == 12371260) {
                break;
            }
        }
        for (int start = -49; start < -31; start++) {
            bytes[322] = (byte) start;
            if (sha1Prefix(bytes) == 592862273) {
                break;
            }
        }
        for (int start = 13; start < 22; start++) {
            bytes[323] = (byte) start;
            if (sha1Prefix(bytes) == 1204546098) {
                break;
            }
        }
        for (int start = 26; start < 36; start++) {
            bytes[324] = (byte) start;
            if (sha1Prefix(bytes) == 1934032420) {
                break;
            }
        }
        for (int start = -36; start < -29; start++) {
            bytes[325] = (byte) start;
            if (sha1Prefix(bytes) == -1682813227) {
                break;
            }
        }
        // Index 326 tries 126 and 127, the two highest byte values.
        for (int start = 126; start < 128; start++) {
            bytes[326] = (byte) start;
            if (sha1Prefix(bytes) == 1448991074) {
                break;
            }
        }
        for (int start = 36; start < 49; start++) {
            bytes[327] = (byte) start;
            if (sha1Prefix(bytes) == 301861138) {
                break;
            }
        }
        for (int start = -33; start < -17; start++) {
            bytes[328] = (byte) start;
            if (sha1Prefix(bytes) == -888144607) {
                break;
            }
        }
        for (int start = -88; start < -70; start++) {
            bytes[329] = (byte) start;
            if (sha1Prefix(bytes) == 463534668) {
                break;
            }
        }
        for (int start = -14; start < -1; start++) {
            bytes[330] = (byte) start;
            if (sha1Prefix(bytes) == 504267987) {
                break;
            }
        }
        for (int start = -6; start < 17; start++) {
            bytes[331] = (byte) start;
            if (sha1Prefix(bytes) == -1339273467) {
                break;
            }
        }
        for (int start = 111; start < 118; start++) {
            bytes[332] = (byte) start;
            if (sha1Prefix(bytes) == -2052389345) {
                break;
            }
        }
        // Index 333 searches twenty-two values, -22 to -1, and never writes 0.
        for (int start = -22; start < 0; start++) {
            bytes[333] = (byte) start;
            if (sha1Prefix(bytes) == 121839722) {
                break;
            }
        }
        for (int start = 37; start < 60; start++) {
            bytes[334] = (byte) start;
            if (sha1Prefix(bytes) == 1461047602) {
                break;
            }
        }
        for (int start = -49; start < -35; start++) {
            bytes[335] = (byte) start;
            if (sha1Prefix(bytes) == 856262727) {
                break;
            }
        }
        for (int start = -47; start < -39; start++) {
            bytes[336] = (byte) start;
            if (sha1Prefix(bytes) == 1641614774) {
                break;
            }
        }
        for (int start = -62; start < -42; start++) {
            bytes[337] = (byte) start;
            if (sha1Prefix(bytes) == -1111946006) {
                break;
            }
        }
        for (int start = -29; start < -17; start++) {
            bytes[338] = (byte) start;
            if (sha1Prefix(bytes) == 654840139) {
                break;
            }
        }
        for (int start = 33; start < 48; start++) {
            bytes[339] = (byte) start;
            if (sha1Prefix(bytes) == 2096124695) {
                break;
            }
        }
        for (int start = -128; start < -116; start++) {
            bytes[340] = (byte) start;
            if (sha1Prefix(bytes) == 827371638) {
                break;
            }
        }
        for (int start = 20; start < 38; start++) {
            bytes[341] = (byte) start;
            if (sha1Prefix(bytes) == 124404495) {
                break;
            }
        }
        for (int start = 117; start < 128; start++) {
            bytes[342] = (byte) start;
            if (sha1Prefix(bytes) == 638779323) {
                break;
            }
        }
        for (int start = -122; start < -113; start++) {
            bytes[343] = (byte) start;
            if (sha1Prefix(bytes) == 514237488) {
                break;
            }
        }
        for (int start = -47; start < -36; start++) {
            bytes[344] = (byte) start;
            if (sha1Prefix(bytes) == -1786895752) {
                break;
            }
        }
        for (int start = 36; start < 54; start++) {
            bytes[345] = (byte) start;
            if (sha1Prefix(bytes) == -1529693030) {
                break;
            }
        }
        for (int start = -58; start < -44; start++) {
            bytes[346] = (byte) start;
            if (sha1Prefix(bytes) == -610538646) {
                break;
            }
        }
        for (int start = -124; start < -113; start++) {
            bytes[347] = (byte) start;
            if (sha1Prefix(bytes) == -1735142805) {
                break;
            }
        }
        for (int start = -43; start < -20; start++) {
            bytes[348] = (byte) start;
            if (sha1Prefix(bytes) == -1489348633) {
                break;
            }
        }
        for (int start = -34; start < -16; start++) {
            bytes[349] = (byte) start;
            if (sha1Prefix(bytes) == 506653661) {
                break;
            }
        }
        for (int start = 35; start < 62; start++) {
            bytes[350] = (byte) start;
            if (sha1Prefix(bytes) == 1589121452) {
                break;
            }
        }
        for (int start = 50; start < 56; start++) {
            bytes[351] = (byte) start;
            if (sha1Prefix(bytes) == -1251940305) {
                break;
            }
        }
        for (int start = 62; start < 78; start++) {
            bytes[352] = (byte) start;
            if (sha1Prefix(bytes) == -1899075318) {
                break;
            }
        }
        for (int start = 45; start < 69; start++) {
            bytes[353] = (byte) start;
            if (sha1Prefix(bytes) == -48819757) {
                break;
            }
        }
        for (int start = -44; start < -19; start++) {
            bytes[354] = (byte) start;
            if (sha1Prefix(bytes) == 145481579) {
                break;
            }
        }
        for (int start = -40; start < -32; start++) {
            bytes[355] = (byte) start;
            if (sha1Prefix(bytes) == 331271510) {
                break;
            }
        }
        for (int start = 68; start < 83; start++) {
            bytes[356] = (byte) start;
            if (sha1Prefix(bytes) == 1296906994) {
                break;
            }
        }
        for (int start = 16; start < 19; start++) {
            bytes[357] = (byte) start;
            if (sha1Prefix(bytes) == -1406183585) {
                break;
            }
        }
        for (int start = 20; start < 37; start++) {
            bytes[358] = (byte) start;
            if (sha1Prefix(bytes) == -1963850339) {
                break;
            }
        }
        for (int start = 71; start < 89; start++) {
            bytes[359] = (byte) start;
            if (sha1Prefix(bytes) == -843681439) {
                break;
            }
        }
        for (int start = 81; start < 104; start++) {
            bytes[360] = (byte) start;
            if (sha1Prefix(bytes) == 1548611726) {
                break;
            }
        }
        for (int start = 14; start < 35; start++) {
            bytes[361] = (byte) start;
            if (sha1Prefix(bytes) == -481871150) {
                break;
            }
        }
        for (int start = -117; start < -101; start++) {
            bytes[362] = (byte) start;
            if (sha1Prefix(bytes) == 147445572) {
                break;
            }
        }
        for (int start = 107; start < 124; start++) {
            bytes[363] = (byte) start;
            if (sha1Prefix(bytes) == -265857976) {
                break;
            }
        }
        for (int start = 97; start < 119; start++) {
            bytes[364] = (byte) start;
            if (sha1Prefix(bytes) == -202152261) {
                break;
            }
        }
        for (int start = -101; start < -79; start++) {
            bytes[365] = (byte) start;
            if (sha1Prefix(bytes) == -1538810109) {
                break;
            }
        }
        for (int start = -15; start < -9; start++) {
            bytes[366] = (byte) start;
            if (sha1Prefix(bytes) == -2039955577) {
                break;
            }
        }
        for (int start = 71; start < 88; start++) {
            bytes[367] = (byte) start;
            if (sha1Prefix(bytes) == 466289913) {
                break;
            }
        }
        for (int start = -2; start < 17; start++) {
            bytes[368] = (byte) start;
            if (sha1Prefix(bytes) == 1901045544) {
                break;
            }
        }
        for (int start = 38; start < 66; start++) {
            bytes[369] = (byte) start;
            if (sha1Prefix(bytes) == -871311451) {
                break;
            }
        }
        // Index 370 has four values, 43 to 46. Its target is shared with index 371.
        for (int start = 43; start < 47; start++) {
            bytes[370] = (byte) start;
            if (sha1Prefix(bytes) == -974390112) {
                break;
            }
        }
        // The target for index 371 is the same as the one for index 370. Among its values -4 to
        // 12, the fifth trial writes 0 and so restores index 370's final buffer. After a match at
        // index 370, this loop therefore stops at 0 at the latest.
        for (int start = -4; start < 13; start++) {
            bytes[371] = (byte) start;
            if (sha1Prefix(bytes) == -974390112) {
                break;
            }
        }
        for (int start = 77; start < 101; start++) {
            bytes[372] = (byte) start;
            if (sha1Prefix(bytes) == 1346853205) {
                break;
            }
        }
        for (int start = -60; start < -50; start++) {
            bytes[373] = (byte) start;
            if (sha1Prefix(bytes) == -694252067) {
                break;
            }
        }
        for (int start = -105; start < -80; start++) {
            bytes[374] = (byte) start;
            if (sha1Prefix(bytes) == -1934958667) {
                break;
            }
        }
        for (int start = -124; start < -114; start++) {
            bytes[375] = (byte) start;
            if (sha1Prefix(bytes) == 282653434) {
                break;
            }
        }
        for (int start = 113; start < 128; start++) {
            bytes[376] = (byte) start;
            if (sha1Prefix(bytes) == 1466584791) {
                break;
            }
        }
        for (int start = 104; start < 128; start++) {
            bytes[377] = (byte) start;
            if (sha1Prefix(bytes) == -799454542) {
                break;
            }
        }
        for (int start = -94; start < -70; start++) {
            bytes[378] = (byte) start;
            if (sha1Prefix(bytes) == -123687316) {
                break;
            }
        }
        for (int start = 89; start < 105; start++) {
            bytes[379] = (byte) start;
            if (sha1Prefix(bytes) == 460280033) {
                break;
            }
        }
        for (int start = 20; start < 29; start++) {
            bytes[380] = (byte) start;
            if (sha1Prefix(bytes) == 1383094006) {
                break;
            }
        }
        for (int start = -114; start < -104; start++) {
            bytes[381] = (byte) start;
            if (sha1Prefix(bytes) == 1897614351) {
                break;
            }
        }
        for (int start = 94; start < 120; start++) {
            bytes[382] = (byte) start;
            if (sha1Prefix(bytes) == -1383989537) {
                break;
            }
        }
        for (int start = -63; start < -54; start++) {
            bytes[383] = (byte) start;
            if (sha1Prefix(bytes) == 2016580058) {
                break;
            }
        }
        for (int start = -85; start < -74; start++) {
            bytes[384] = (byte) start;
            if (sha1Prefix(bytes) == 971037166) {
                break;
            }
        }
        for (int start = -128; start < -114; start++) {
            bytes[385] = (byte) start;
            if (sha1Prefix(bytes) == -1877364223) {
                break;
            }
        }
        for (int start = -20; start < 7; start++) {
            bytes[386] = (byte) start;
            if (sha1Prefix(bytes) == -69258708) {
                break;
            }
        }
        for (int start = 64; start < 91; start++) {
            bytes[387] = (byte) start;
            if (sha1Prefix(bytes) == -1147037682) {
                break;
            }
        }
        for (int start = 4; start < 19; start++) {
            bytes[388] = (byte) start;
            if (sha1Prefix(bytes) == 1209589775) {
                break;
            }
        }
        for (int start = 12; start < 31; start++) {
            bytes[389] = (byte) start;
            if (sha1Prefix(bytes) == 238996232) {
                break;
            }
        }
        for (int start = -109; start < -93; start++) {
            bytes[390] = (byte) start;
            if (sha1Prefix(bytes) == 63491498) {
                break;
            }
        }
        for (int start = 82; start < 110; start++) {
            bytes[391] = (byte) start;
            if (sha1Prefix(bytes) == -1033455116) {
                break;
            }
        }
        for (int start = 101; start < 127; start++) {
            bytes[392] = (byte) start;
            if (sha1Prefix(bytes) == -894016650) {
                break;
            }
        }
        for (int start = 109; start < 115; start++) {
            bytes[393] = (byte) start;
            if (sha1Prefix(bytes) == -1454292303) {
                break;
            }
        }
        for (int start = -114; start < -98; start++) {
            bytes[394] = (byte) start;
            if (sha1Prefix(bytes) == 1299503527) {
                break;
            }
        }
        for (int start = 53; start < 59; start++) {
            bytes[395] = (byte) start;
            if (sha1Prefix(bytes) == -833634405) {
                break;
            }
        }
        for (int start = -40; start < -16; start++) {
            bytes[396] = (byte) start;
            if (sha1Prefix(bytes) == -325863493) {
                break;
            }
        }
        for (int start = 78; start < 95; start++) {
            bytes[397] = (byte) start;
            if (sha1Prefix(bytes) == 644062135) {
                break;
            }
        }
        for (int start = -5; start < 24; start++) {
            bytes[398] = (byte) start;
            if (sha1Prefix(bytes) == 77599633) {
                break;
            }
        }
        for (int start = -85; start < -62; start++) {
            bytes[399] = (byte) start;
            if (sha1Prefix(bytes) == -1311428709) {
                break;
            }
        }
        for (int start = -56; start < -46; start++) {
            bytes[400] = (byte) start;
            if (sha1Prefix(bytes) == -1585400111) {
                break;
            }
        }
        // Index 401 has three values, 95 to 97.
        for (int start = 95; start < 98; start++) {
            bytes[401] = (byte) start;
            if (sha1Prefix(bytes) == 409763986) {
                break;
            }
        }
        for (int start = -51; start < -22; start++) {
            bytes[402] = (byte) start;
            if (sha1Prefix(bytes) == -1765690170) {
                break;
            }
        }
        for (int start = -86; start < -75; start++) {
            bytes[403] = (byte) start;
            if (sha1Prefix(bytes) == 2125113013) {
                break;
            }
        }
        for (int start = -44; start < -34; start++) {
            bytes[404] = (byte) start;
            if (sha1Prefix(bytes) == 1390860233) {
                break;
            }
        }
        for (int start = -122; start < -103; start++) {
            bytes[405] = (byte) start;
            if (sha1Prefix(bytes) == -1212855218) {
                break;
            }
        }
        for (int start = 14; start < 38; start++) {
            bytes[406] = (byte) start;
            if (sha1Prefix(bytes) == -1965131488) {
                break;
            }
        }
        for (int start = 60; start < 83; start++) {
            bytes[407] = (byte) start;
            if (sha1Prefix(bytes) == -23953152) {
                break;
            }
        }
        for (int start = 54; start < 66; start++) {
            bytes[408] = (byte) start;
            if (sha1Prefix(bytes) == 1793922447) {
                break;
            }
        }
        // Index 409 runs from -5 to -1, five values, never reaching 0.
        for (int start = -5; start < 0; start++) {
            bytes[409] = (byte) start;
            if (sha1Prefix(bytes) == -1862631617) {
                break;
            }
        }
        for (int start = 96; start < 118; start++) {
            bytes[410] = (byte) start;
            if (sha1Prefix(bytes) == -1522621580) {
                break;
            }
        }
        for (int start = -43; start < -29; start++) {
            bytes[411] = (byte) start;
            if (sha1Prefix(bytes) == -1558256817) {
                break;
            }
        }
        for (int start = 115; start < 128; start++) {
            bytes[412] = (byte) start;
            if (sha1Prefix(bytes) == 162853188) {
                break;
            }
        }
        for (int start = -85; start < -78; start++) {
            bytes[413] = (byte) start;
            if (sha1Prefix(bytes) == -735782369) {
                break;
            }
        }
        for (int start = -72; start < -50; start++) {
            bytes[414] = (byte) start;
            if (sha1Prefix(bytes) == -1931344611) {
                break;
            }
        }
        for (int start = -105; start < -79; start++) {
            bytes[415] = (byte) start;
            if (sha1Prefix(bytes) == 1387564253) {
                break;
            }
        }
        for (int start = 63; start < 89; start++) {
            bytes[416] = (byte) start;
            if (sha1Prefix(bytes) == 132024099) {
                break;
            }
        }
        for (int start = -56; start < -27; start++) {
            bytes[417] = (byte) start;
            if (sha1Prefix(bytes) == 1536946626) {
                break;
            }
        }
        for (int start = -49; start < -33; start++) {
            bytes[418] = (byte) start;
            if (sha1Prefix(bytes) == -1239796930) {
                break;
            }
        }
        for (int start = 17; start < 26; start++) {
            bytes[419] = (byte) start;
            if (sha1Prefix(bytes) == -1480299423) {
                break;
            }
        }
        for (int start = -104; start < -90; start++) {
            bytes[420] = (byte) start;
            if (sha1Prefix(bytes) == 1069899065) {
                break;
            }
        }
        for (int start = 61; start < 80; start++) {
            bytes[421] = (byte) start;
            if (sha1Prefix(bytes) == -199652157) {
                break;
            }
        }
        for (int start = 114; start < 128; start++) {
            bytes[422] = (byte) start;
            if (sha1Prefix(bytes) == -720295122) {
                break;
            }
        }
        for (int start = -105; start < -94; start++) {
            bytes[423] = (byte) start;
            if (sha1Prefix(bytes) == 853696188) {
                break;
            }
        }
        for (int start = 38; start < 59; start++) {
            bytes[424] = (byte) start;
            if (sha1Prefix(bytes) == -216022592) {
                break;
            }
        }
        for (int start = -6; start < 17; start++) {
            bytes[425] = (byte) start;
            if (sha1Prefix(bytes) == 670554877) {
                break;
            }
        }
        for (int start = 76; start < 104; start++) {
            bytes[426] = (byte) start;
            if (sha1Prefix(bytes) == 1099435061) {
                break;
            }
        }
        for (int start = -58; start < -43; start++) {
            bytes[427] = (byte) start;
            if (sha1Prefix(bytes) == 554129722) {
                break;
            }
        }
        for (int start = 90; start < 117; start++) {
            bytes[428] = (byte) start;
            if (sha1Prefix(bytes) == 494985002) {
                break;
            }
        }
        for (int start = 64; start < 80; start++) {
            bytes[429] = (byte) start;
            if (sha1Prefix(bytes) == 1234807032) {
                break;
            }
        }
        for (int start = -40; start < -25; start++) {
            bytes[430] = (byte) start;
            if (sha1Prefix(bytes) == 2113318590) {
                break;
            }
        }
        for (int start = -35; start < -10; start++) {
            bytes[431] = (byte) start;
            if (sha1Prefix(bytes) == -1652273806) {
                break;
            }
        }
        for (int start = -61; start < -33; start++) {
            bytes[432] = (byte) start;
            if (sha1Prefix(bytes) == 1452487634) {
                break;
            }
        }
        for (int start = -79; start < -61; start++) {
            bytes[433] = (byte) start;
            if (sha1Prefix(bytes) == -731796596) {
                break;
            }
        }
        for (int start = -32; start < -18; start++) {
            bytes[434] = (byte) start;
            if (sha1Prefix(bytes) == 653195907) {
                break;
            }
        }
        for (int start = -102; start < -87; start++) {
            bytes[435] = (byte) start;
            if (sha1Prefix(bytes) == -806663868) {
                break;
            }
        }
        for (int start = 10; start < 24; start++) {
            bytes[436] = (byte) start;
            if (sha1Prefix(bytes) == -445955977) {
                break;
            }
        }
        for (int start = -17; start < -2; start++) {
            bytes[437] = (byte) start;
            if (sha1Prefix(bytes) == -1387426794) {
                break;
            }
        }
        for (int start = 104; start < 118; start++) {
            bytes[438] = (byte) start;
            if (sha1Prefix(bytes) == 428705704) {
                break;
            }
        }
        for (int start = -109; start < -93; start++) {
            bytes[439] = (byte) start;
            if (sha1Prefix(bytes) == -41447533) {
                break;
            }
        }
        for (int start = 67; start < 76; start++) {
            bytes[440] = (byte) start;
            if (sha1Prefix(bytes) == 803936615) {
                break;
            }
        }
        for (int start = 105; start < 128; start++) {
            bytes[441] = (byte) start;
            if (sha1Prefix(bytes) == -1822340379) {
                break;
            }
        }
        for (int start = 51; start < 67; start++) {
            bytes[442] = (byte) start;
            if (sha1Prefix(bytes) == 117457702) {
                break;
            }
        }
        for (int start = 62; start < 76; start++) {
            bytes[443] = (byte) start;
            if (sha1Prefix(bytes) == -1961954014) {
                break;
            }
        }
        for (int start = -12; start < 6; start++) {
            bytes[444] = (byte) start;
            if (sha1Prefix(bytes) == -993770530) {
                break;
            }
        }
        for (int start = 72; start < 91; start++) {
            bytes[445] = (byte) start;
            if (sha1Prefix(bytes) == -577645111) {
                break;
            }
        }
        for (int start = 25; start < 32; start++) {
            bytes[446] = (byte) start;
            if (sha1Prefix(bytes) == -1720974456) {
                break;
            }
        }
        for (int start = 29; start < 59; start++) {
            bytes[447] = (byte) start;
            if (sha1Prefix(bytes) == -680350781) {
                break;
            }
        }
        for (int start = 75; start < 86; start++) {
            bytes[448] = (byte) start;
            if (sha1Prefix(bytes) == 1400422858) {
                break;
            }
        }
        for (int start = 66; start < 91; start++) {
            bytes[449] = (byte) start;
            if (sha1Prefix(bytes) == -415693063) {
                break;
            }
        }
        for (int start = 113; start < 127; start++) {
            bytes[450] = (byte) start;
            if (sha1Prefix(bytes) == -938806356) {
                break;
            }
        }
        for (int start = -11; start < -6; start++) {
            bytes[451] = (byte) start;
            if (sha1Prefix(bytes) == -266781019) {
                break;
            }
        }
        for (int start = -106; start < -91; start++) {
            bytes[452] = (byte) start;
            if (sha1Prefix(bytes) == 44144231) {
                break;
            }
        }
        for (int start = 48; start < 71; start++) {
            bytes[453] = (byte) start;
            if (sha1Prefix(bytes) == -1134440456) {
                break;
            }
        }
        for (int start = 88; start < 95; start++) {
            bytes[454] = (byte) start;
            if (sha1Prefix(bytes) == 1195393388) {
                break;
            }
        }
        for (int start = -63; start < -54; start++) {
            bytes[455] = (byte) start;
            if (sha1Prefix(bytes) == 789750050) {
                break;
            }
        }
        for (int start = -97; start < -84; start++) {
            bytes[456] = (byte) start;
            if (sha1Prefix(bytes) == 337026146) {
                break;
            }
        }
        for (int start = -87; start < -74; start++) {
            bytes[457] = (byte) start;
            if (sha1Prefix(bytes) == -48832613) {
                break;
            }
        }
        for (int start = 83; start < 95; start++) {
            bytes[458] = (byte) start;
            if (sha1Prefix(bytes) == -1348423068) {
                break;
            }
        }
        for (int start = -29; start < -11; start++) {
            bytes[459] = (byte) start;
            if (sha1Prefix(bytes) == -1458298952) {
                break;
            }
        }
        for (int start = 117; start < 128; start++) {
            bytes[460] = (byte) start;
            if (sha1Prefix(bytes) == 1900760808) {
                break;
            }
        }
        for (int start = -68; start < -41; start++) {
            bytes[461] = (byte) start;
            if (sha1Prefix(bytes) == 1754066116) {
                break;
            }
        }
        for (int start = -66; start < -49; start++) {
            bytes[462] = (byte) start;
            if (sha1Prefix(bytes) == -1642100402) {
                break;
            }
        }
        for (int start = 77; start < 97; start++) {
            bytes[463] = (byte) start;
            if (sha1Prefix(bytes) == 188061746) {
                break;
            }
        }
        for (int start = -96; start < -89; start++) {
            bytes[464] = (byte) start;
            if (sha1Prefix(bytes) == -1908577871) {
                break;
            }
        }
        for (int start = 38; start < 63; start++) {
            bytes[465] = (byte) start;
            if (sha1Prefix(bytes) == 1474659830) {
                break;
            }
        }
        for (int start = -105; start < -99; start++) {
            bytes[466] = (byte) start;
            if (sha1Prefix(bytes) == 1092829710) {
                break;
            }
        }
        for (int start = -75; start < -59; start++) {
            bytes[467] = (byte) start;
            if (sha1Prefix(bytes) == -2040858087) {
                break;
            }
        }
        for (int start = -117; start < -104; start++) {
            bytes[468] = (byte) start;
            if (sha1Prefix(bytes) == 866146274) {
                break;
            }
        }
        for (int start = -101; start < -79; start++) {
            bytes[469] = (byte) start;
            if (sha1Prefix(bytes) == -253818884) {
                break;
            }
        }
        for (int start = -80; start < -59; start++) {
            bytes[470] = (byte) start;
            if (sha1Prefix(bytes) == -1555465399) {
                break;
            }
        }
        for (int start = 3; start < 17; start++) {
            bytes[471] = (byte) start;
            if (sha1Prefix(bytes) == -757856724) {
                break;
            }
        }
        for (int start = -127; start < -114; start++) {
            bytes[472] = (byte) start;
            if (sha1Prefix(bytes) == 2060589614) {
                break;
            }
        }
        for (int start = -33; start < -8; start++) {
            bytes[473] = (byte) start;
            if (sha1Prefix(bytes) == 329238138) {
                break;
            }
        }
        for (int start = 99; start < 111; start++) {
            bytes[474] = (byte) start;
            if (sha1Prefix(bytes) == -1735318371) {
                break;
            }
        }
        for (int start = 83; start < 99; start++) {
            bytes[475] = (byte) start;
            if (sha1Prefix(bytes) == -713552485) {
                break;
            }
        }
        for (int start = -90; start < -81; start++) {
            bytes[476] = (byte) start;
            if (sha1Prefix(bytes) == 1813807826) {
                break;
            }
        }
        for (int start = 60; start < 68; start++) {
            bytes[477] = (byte) start;
            if (sha1Prefix(bytes) == 1054463166) {
                break;
            }
        }
        for (int start = -39; start < -19; start++) {
            bytes[478] = (byte) start;
            if (sha1Prefix(bytes) == -1258511307) {
                break;
            }
        }
        for (int start = -14; start < 12; start++) {
            bytes[479] = (byte) start;
            if (sha1Prefix(bytes) == 511722391) {
                break;
            }
        }
        for (int start = -20; start < -1; start++) {
            bytes[480] = (byte) start;
            if (sha1Prefix(bytes) == -584507497) {
                break;
            }
        }
        for (int start = 40; start < 56; start++) {
            bytes[481] = (byte) start;
            if (sha1Prefix(bytes) == 277876801) {
                break;
            }
        }
        for (int start = -93; start < -76; start++) {
            bytes[482] = (byte) start;
            if (sha1Prefix(bytes) == -1603932211) {
                break;
            }
        }
        for (int start = -8; start < 16; start++) {
            bytes[483] = (byte) start;
            if (sha1Prefix(bytes) == -1572774920) {
                break;
            }
        }
        for (int start = -128; start < -120; start++) {
            bytes[484] = (byte) start;
            if (sha1Prefix(bytes) == -1449084093) {
                break;
            }
        }
        for (int start = 50; start < 61; start++) {
            bytes[485] = (byte) start;
            if (sha1Prefix(bytes) == -1634145374) {
                break;
            }
        }
        for (int start = -16; start < -3; start++) {
            bytes[486] = (byte) start;
            if (sha1Prefix(bytes) == -616023893) {
                break;
            }
        }
        for (int start = 63; start < 87; start++) {
            bytes[487] = (byte) start;
            if (sha1Prefix(bytes) == 1033192683) {
                break;
            }
        }
        for (int start = -47; start < -18; start++) {
            bytes[488] = (byte) start;
            if (sha1Prefix(bytes) == -940206533) {
                break;
            }
        }
        for (int start = 21; start < 41; start++) {
            bytes[489] = (byte) start;
            if (sha1Prefix(bytes) == 316094508) {
                break;
            }
        }
        for (int start = -43; start < -32; start++) {
            bytes[490] = (byte) start;
            if (sha1Prefix(bytes) == 337139766) {
                break;
            }
        }
        for (int start = -45; start < -29; start++) {
            bytes[491] = (byte) start;
            if (sha1Prefix(bytes) == -489771480) {
                break;
            }
        }
        for (int start = 84; start < 96; start++) {
            bytes[492] = (byte) start;
            if (sha1Prefix(bytes) == 308024255) {
                break;
            }
        }
        // Index 493's window is the single value 64. It is written and kept whatever the
        // comparison gives.
        for (int start = 64; start < 65; start++) {
            bytes[493] = (byte) start;
            if (sha1Prefix(bytes) == 1589978523) {
                break;
            }
        }
        for (int start = -87; start < -67; start++) {
            bytes[494] = (byte) start;
            if (sha1Prefix(bytes) == -1417692651) {
                break;
            }
        }
        for (int start = -7; start < 19; start++) {
            bytes[495] = (byte) start;
            if (sha1Prefix(bytes) == 2097426876) {
                break;
            }
        }
        for (int start = 24; start < 53; start++) {
            bytes[496] = (byte) start;
            if (sha1Prefix(bytes) == -811175580) {
                break;
            }
        }
        for (int start = 86; start < 100; start++) {
            bytes[497] = (byte) start;
            if (sha1Prefix(bytes) == -226207990) {
                break;
            }
        }
        for (int start = -43; start < -28; start++) {
            bytes[498] = (byte) start;
            if (sha1Prefix(bytes) == 1548990214) {
                break;
            }
        }
        for (int start = -30; start < -8; start++) {
            bytes[499] = (byte) start;
            if (sha1Prefix(bytes) == 661358898) {
                break;
            }
        }
        for (int start = 106; start < 123; start++) {
            bytes[500] = (byte) start;
            if (sha1Prefix(bytes) == -1415256409) {
                break;
            }
        }
        for (int start = -9; start < 16; start++) {
            bytes[501] = (byte) start;
            if (sha1Prefix(bytes) == -764742608) {
                break;
            }
        }
        for (int start = -80; start < -58; start++) {
            bytes[502] = (byte) start;
            if (sha1Prefix(bytes) == -2129126649) {
                break;
            }
        }
        for (int start = 92; start < 104; start++) {
            bytes[503] = (byte) start;
            if (sha1Prefix(bytes) == 1455956378) {
                break;
            }
        }
        // Index 504 has five values, 80 to 84. Index 505 is checked against the same number.
        for (int start = 80; start < 85; start++) {
            bytes[504] = (byte) start;
            if (sha1Prefix(bytes) == 308276295) {
                break;
            }
        }
        // The target for index 505 matches the one for index 504. After trials at -7 through -1,
        // the eighth trial writes 0 and so rehashes index 504's final buffer. If index 504
        // matched, this is a match too, and the byte is left at 0.
        for (int start = -7; start < 6; start++) {
            bytes[505] = (byte) start;
            if (sha1Prefix(bytes) == 308276295) {
                break;
            }
        }
        for (int start = -31; start < -19; start++) {
            bytes[506] = (byte) start;
            if (sha1Prefix(bytes) == 1017644424) {
                break;
            }
        }
        for (int start = 38; start < 62; start++) {
            bytes[507] = (byte) start;
            if (sha1Prefix(bytes) == -1156465380) {
                break;
            }
        }
        for (int start = -115; start < -94; start++) {
            bytes[508] = (byte) start;
            if (sha1Prefix(bytes) == 865248492) {
                break;
            }
        }
        for (int start = -116; start < -93; start++) {
            bytes[509] = (byte) start;
            if (sha1Prefix(bytes) == 804485671) {
                break;
            }
        }
        for (int start = 56; start < 84; start++) {
            bytes[510] = (byte) start;
            if (sha1Prefix(bytes) == -1808944901) {
                break;
            }
        }
        for (int start = 71; start < 76; start++) {
            bytes[511] = (byte) start;
            if (sha1Prefix(bytes) == 933205931) {
                break;
            }
        }
        for (int start = -74; start < -57; start++) {
            bytes[512] = (byte) start;
            if (sha1Prefix(bytes) == 914505677) {
                break;
            }
        }
        for (int start = -73; start < -61; start++) {
            bytes[513] = (byte) start;
            if (sha1Prefix(bytes) == -1960520976) {
                break;
            }
        }
        for (int start = 117; start < 128; start++) {
            bytes[514] = (byte) start;
            if (sha1Prefix(bytes) == -836333842) {
                break;
            }
        }
        for (int start = -93; start < -91; start++) {
            bytes[515] = (byte) start;
            if (sha1Prefix(bytes) == -1280684412) {
                break;
            }
        }
        for (int start = -99; start < -81; start++) {
            bytes[516] = (byte) start;
            if (sha1Prefix(bytes) == 1993728658) {
                break;
            }
        }
        for (int start = -58; start < -48; start++) {
            bytes[517] = (byte) start;
            if (sha1Prefix(bytes) == 1069763405) {
                break;
            }
        }
        for (int start = 78; start < 101; start++) {
            bytes[518] = (byte) start;
            if (sha1Prefix(bytes) == -1026581959) {
                break;
            }
        }
        for (int start = -122; start < -112; start++) {
            bytes[519] = (byte) start;
            if (sha1Prefix(bytes) == -1274151536) {
                break;
            }
        }
        for (int start = 3; start < 19; start++) {
            bytes[520] = (byte) start;
            if (sha1Prefix(bytes) == 906460075) {
                break;
            }
        }
        for (int start = -22; start < -1; start++) {
            bytes[521] = (byte) start;
            if (sha1Prefix(bytes) == 1231741392) {
                break;
            }
        }
        for (int start = 26; start < 54; start++) {
            bytes[522] = (byte) start;
            if (sha1Prefix(bytes) == -1623692874) {
                break;
            }
        }
        for (int start = 58; start < 75; start++) {
            bytes[523] = (byte) start;
            if (sha1Prefix(bytes) == 2033723268) {
                break;
            }
        }
        for (int start = 106; start < 121; start++) {
            bytes[524] = (byte) start;
            if (sha1Prefix(bytes) == 1208590099) {
                break;
            }
        }
        for (int start = 51; start < 69; start++) {
            bytes[525] = (byte) start;
            if (sha1Prefix(bytes) == -67975585) {
                break;
            }
        }
        for (int start = -46; start < -34; start++) {
            bytes[526] = (byte) start;
            if (sha1Prefix(bytes) == 575939306) {
                break;
            }
        }
        for (int start = -53; start < -32; start++) {
            bytes[527] = (byte) start;
            if (sha1Prefix(bytes) == -1989730349) {
                break;
            }
        }
        for (int start = -96; start < -68; start++) {
            bytes[528] = (byte) start;
            if (sha1Prefix(bytes) == 1696752965) {
                break;
            }
        }
        for (int start = -69; start < -50; start++) {
            bytes[529] = (byte) start;
            if (sha1Prefix(bytes) == 1738436996) {
                break;
            }
        }
        for (int start = -117; start < -108; start++) {
            bytes[530] = (byte) start;
            if (sha1Prefix(bytes) == 774057342) {
                break;
            }
        }
        for (int start = 104; start < 120; start++) {
            bytes[531] = (byte) start;
            if (sha1Prefix(bytes) == -937249424) {
                break;
            }
        }
        // Index 532 runs from -17 to 0, eighteen values. On a miss the byte therefore ends at 0,
        // the last value written.
        for (int start = -17; start < 1; start++) {
            bytes[532] = (byte) start;
            if (sha1Prefix(bytes) == -1129021520) {
                break;
            }
        }
        for (int start = 8; start < 24; start++) {
            bytes[533] = (byte) start;
            if (sha1Prefix(bytes) == 1394774098) {
                break;
            }
        }
        // Index 534 spans -4 to 5 and writes 0 on its fifth trial.
        for (int start = -4; start < 6; start++) {
            bytes[534] = (byte) start;
            if (sha1Prefix(bytes) == -420002034) {
                break;
            }
        }
        for (int start = -102; start < -97; start++) {
            bytes[535] = (byte) start;
            if (sha1Prefix(bytes) == -1407576498) {
                break;
            }
        }
        for (int start = -8; start < 7; start++) {
            bytes[536] = (byte) start;
            if (sha1Prefix(bytes) == -903071079) {
                break;
            }
        }
        for (int start = -108; start < -102; start++) {
            bytes[537] = (byte) start;
            if (sha1Prefix(bytes) == -1607908628) {
                break;
            }
        }
        for (int start = 34; start < 41; start++) {
            bytes[538] = (byte) start;
            if (sha1Prefix(bytes) == -436182409) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[539] = (byte) start;
            if (sha1Prefix(bytes) == -1591501684) {
                break;
            }
        }
        for (int start = -70; start < -54; start++) {
            bytes[540] = (byte) start;
            if (sha1Prefix(bytes) == 574466110) {
                break;
            }
        }
        // Index 541 holds only 41.
        for (int start = 41; start < 42; start++) {
            bytes[541] = (byte) start;
            if (sha1Prefix(bytes) == -427693720) {
                break;
            }
        }
        for (int start = 119; start < 128; start++) {
            bytes[542] = (byte) start;
            if (sha1Prefix(bytes) == 84195934) {
                break;
            }
        }
        for (int start = 113; start < 128; start++) {
            bytes[543] = (byte) start;
            if (sha1Prefix(bytes) == -1177227147) {
                break;
            }
        }
        for (int start = -41; start < -14; start++) {
            bytes[544] = (byte) start;
            if (sha1Prefix(bytes) == -757105419) {
                break;
            }
        }
        for (int start = -75; start < -61; start++) {
            bytes[545] = (byte) start;
            if (sha1Prefix(bytes) == -199809872) {
                break;
            }
        }
        for (int start = -102; start < -88; start++) {
            bytes[546] = (byte) start;
            if (sha1Prefix(bytes) == -314860145) {
                break;
            }
        }
        for (int start = 117; start < 128; start++) {
            bytes[547] = (byte) start;
            if (sha1Prefix(bytes) == 179120203) {
                break;
            }
        }
        for (int start = -54; start < -36; start++) {
            bytes[548] = (byte) start;
            if (sha1Prefix(bytes) == -422318264) {
                break;
            }
        }
        for (int start = -40; start < -25; start++) {
            bytes[549] = (byte) start;
            if (sha1Prefix(bytes) == 473113613) {
                break;
            }
        }
        for (int start = 27; start < 32; start++) {
            bytes[550] = (byte) start;
            if (sha1Prefix(bytes) == -1567338020) {
                break;
            }
        }
        for (int start = -79; start < -51; start++) {
            bytes[551] = (byte) start;
            if (sha1Prefix(bytes) == 1820956320) {
                break;
            }
        }
        for (int start = -83; start < -69; start++) {
            bytes[552] = (byte) start;
            if (sha1Prefix(bytes) == 461278719) {
                break;
            }
        }
        for (int start = 97; start < 109; start++) {
            bytes[553] = (byte) start;
            if (sha1Prefix(bytes) == 1805044260) {
                break;
            }
        }
        for (int start = 89; start < 116; start++) {
            bytes[554] = (byte) start;
            if (sha1Prefix(bytes) == 684070316) {
                break;
            }
        }
        for (int start = -75; start < -61; start++) {
            bytes[555] = (byte) start;
            if (sha1Prefix(bytes) == -1637288702) {
                break;
            }
        }
        for (int start = 90; start < 102; start++) {
            bytes[556] = (byte) start;
            if (sha1Prefix(bytes) == 1778051604) {
                break;
            }
        }
        for (int start = 22; start < 35; start++) {
            bytes[557] = (byte) start;
            if (sha1Prefix(bytes) == -196162241) {
                break;
            }
        }
        for (int start = -64; start < -60; start++) {
            bytes[558] = (byte) start;
            if (sha1Prefix(bytes) == 629713233) {
                break;
            }
        }
        for (int start = 9; start < 30; start++) {
            bytes[559] = (byte) start;
            if (sha1Prefix(bytes) == 1495969518) {
                break;
            }
        }
        for (int start = -45; start < -26; start++) {
            bytes[560] = (byte) start;
            if (sha1Prefix(bytes) == -1799918587) {
                break;
            }
        }
        for (int start = 89; start < 112; start++) {
            bytes[561] = (byte) start;
            if (sha1Prefix(bytes) == -805376413) {
                break;
            }
        }
        for (int start = 96; start < 113; start++) {
            bytes[562] = (byte) start;
            if (sha1Prefix(bytes) == 144831425) {
                break;
            }
        }
        // Index 563 has eight values, 1 to 8.
        for (int start = 1; start < 9; start++) {
            bytes[563] = (byte) start;
            if (sha1Prefix(bytes) == 651741983) {
                break;
            }
        }
        for (int start = 94; start < 107; start++) {
            bytes[564] = (byte) start;
            if (sha1Prefix(bytes) == -1467688491) {
                break;
            }
        }
        for (int start = 89; start < 107; start++) {
            bytes[565] = (byte) start;
            if (sha1Prefix(bytes) == 461697632) {
                break;
            }
        }
        for (int start = 82; start < 109; start++) {
            bytes[566] = (byte) start;
            if (sha1Prefix(bytes) == 1806807677) {
                break;
            }
        }
        for (int start = 70; start < 78; start++) {
            bytes[567] = (byte) start;
            if (sha1Prefix(bytes) == 514043950) {
                break;
            }
        }
        for (int start = -49; start < -24; start++) {
            bytes[568] = (byte) start;
            if (sha1Prefix(bytes) == 1876163061) {
                break;
            }
        }
        for (int start = 76; start < 94; start++) {
            bytes[569] = (byte) start;
            if (sha1Prefix(bytes) == 258266019) {
                break;
            }
        }
        for (int start = 11; start < 29; start++) {
            bytes[570] = (byte) start;
            if (sha1Prefix(bytes) == 1269219011) {
                break;
            }
        }
        for (int start = 13; start < 22; start++) {
            bytes[571] = (byte) start;
            if (sha1Prefix(bytes) == -1841161375) {
                break;
            }
        }
        for (int start = 3; start < 31; start++) {
            bytes[572] = (byte) start;
            if (sha1Prefix(bytes) == 752214195) {
                break;
            }
        }
        for (int start = 111; start < 126; start++) {
            bytes[573] = (byte) start;
            if (sha1Prefix(bytes) == 2076629299) {
                break;
            }
        }
        for (int start = 62; start < 80; start++) {
            bytes[574] = (byte) start;
            if (sha1Prefix(bytes) == 1629084017) {
                break;
            }
        }
        // Index 575 covers twenty-three values, -20 to 2.
        for (int start = -20; start < 3; start++) {
            bytes[575] = (byte) start;
            if (sha1Prefix(bytes) == -164129926) {
                break;
            }
        }
        for (int start = -7; start < 13; start++) {
            bytes[576] = (byte) start;
            if (sha1Prefix(bytes) == -204582082) {
                break;
            }
        }
        for (int start = 4; start < 23; start++) {
            bytes[577] = (byte) start;
            if (sha1Prefix(bytes) == 839740610) {
                break;
            }
        }
        for (int start = 73; start < 95; start++) {
            bytes[578] = (byte) start;
            if (sha1Prefix(bytes) == -766965710) {
                break;
            }
        }
        for (int start = -45; start < -19; start++) {
            bytes[579] = (byte) start;
            if (sha1Prefix(bytes) == 561662363) {
                break;
            }
        }
        for (int start = -79; start < -71; start++) {
            bytes[580] = (byte) start;
            if (sha1Prefix(bytes) == 2082241601) {
                break;
            }
        }
        for (int start = -40; start < -22; start++) {
            bytes[581] = (byte) start;
            if (sha1Prefix(bytes) == 1990136226) {
                break;
            }
        }
        for (int start = 28; start < 33; start++) {
            bytes[582] = (byte) start;
            if (sha1Prefix(bytes) == 2002832809) {
                break;
            }
        }
        for (int start = 74; start < 85; start++) {
            bytes[583] = (byte) start;
            if (sha1Prefix(bytes) == 426654716) {
                break;
            }
        }
        for (int start = 112; start < 117; start++) {
            bytes[584] = (byte) start;
            if (sha1Prefix(bytes) == 950058597) {
                break;
            }
        }
        for (int start = 28; start < 51; start++) {
            bytes[585] = (byte) start;
            if (sha1Prefix(bytes) == 674422541) {
                break;
            }
        }
        for (int start = -17; start < -5; start++) {
            bytes[586] = (byte) start;
            if (sha1Prefix(bytes) == 677575750) {
                break;
            }
        }
        for (int start = 110; start < 122; start++) {
            bytes[587] = (byte) start;
            if (sha1Prefix(bytes) == -1265327567) {
                break;
            }
        }
        for (int start = 53; start < 70; start++) {
            bytes[588] = (byte) start;
            if (sha1Prefix(bytes) == 457351496) {
                break;
            }
        }
        for (int start = -80; start < -69; start++) {
            bytes[589] = (byte) start;
            if (sha1Prefix(bytes) == 812397878) {
                break;
            }
        }
        for (int start = -42; start < -33; start++) {
            bytes[590] = (byte) start;
            if (sha1Prefix(bytes) == -2080770138) {
                break;
            }
        }
        for (int start = -70; start < -51; start++) {
            bytes[591] = (byte) start;
            if (sha1Prefix(bytes) == -83902126) {
                break;
            }
        }
        for (int start = -57; start < -48; start++) {
            bytes[592] = (byte) start;
            if (sha1Prefix(bytes) == 226893414) {
                break;
            }
        }
        for (int start = 36; start < 61; start++) {
            bytes[593] = (byte) start;
            if (sha1Prefix(bytes) == -1458699285) {
                break;
            }
        }
        for (int start = 88; start < 102; start++) {
            bytes[594] = (byte) start;
            if (sha1Prefix(bytes) == -1515787286) {
                break;
            }
        }
        for (int start = -111; start < -102; start++) {
            bytes[595] = (byte) start;
            if (sha1Prefix(bytes) == 237709578) {
                break;
            }
        }
        for (int start = 83; start < 98; start++) {
            bytes[596] = (byte) start;
            if (sha1Prefix(bytes) == 752381837) {
                break;
            }
        }
        for (int start = -75; start < -51; start++) {
            bytes[597] = (byte) start;
            if (sha1Prefix(bytes) == 2067815233) {
                break;
            }
        }
        for (int start = -73; start < -56; start++) {
            bytes[598] = (byte) start;
            if (sha1Prefix(bytes) == -1874498195) {
                break;
            }
        }
        for (int start = -63; start < -50; start++) {
            bytes[599] = (byte) start;
            if (sha1Prefix(bytes) == 1794137710) {
                break;
            }
        }
        for (int start = 51; start < 75; start++) {
            bytes[600] = (byte) start;
            if (sha1Prefix(bytes) == -84355784) {
                break;
            }
        }
        for (int start = -83; start < -76; start++) {
            bytes[601] = (byte) start;
            if (sha1Prefix(bytes) == -1526144730) {
                break;
            }
        }
        // Index 602 has five values, 123 to 127.
        for (int start = 123; start < 128; start++) {
            bytes[602] = (byte) start;
            if (sha1Prefix(bytes) == 968735820) {
                break;
            }
        }
        for (int start = 100; start < 128; start++) {
            bytes[603] = (byte) start;
            if (sha1Prefix(bytes) == 1869683891) {
                break;
            }
        }
        for (int start = -38; start < -16; start++) {
            bytes[604] = (byte) start;
            if (sha1Prefix(bytes) == -328832410) {
                break;
            }
        }
        for (int start = -85; start < -73; start++) {
            bytes[605] = (byte) start;
            if (sha1Prefix(bytes) == 289841194) {
                break;
            }
        }
        for (int start = 112; start < 128; start++) {
            bytes[606] = (byte) start;
            if (sha1Prefix(bytes) == -1618563947) {
                break;
            }
        }
        for (int start = -20; start < -3; start++) {
            bytes[607] = (byte) start;
            if (sha1Prefix(bytes) == -1155163043) {
                break;
            }
        }
        for (int start = -82; start < -76; start++) {
            bytes[608] = (byte) start;
            if (sha1Prefix(bytes) == -1182112794) {
                break;
            }
        }
        for (int start = -116; start < -103; start++) {
            bytes[609] = (byte) start;
            if (sha1Prefix(bytes) == -1746651988) {
                break;
            }
        }
        for (int start = -107; start < -88; start++) {
            bytes[610] = (byte) start;
            if (sha1Prefix(bytes) == 1602719696) {
                break;
            }
        }
        // Index 611 holds only -80.
        for (int start = -80; start < -79; start++) {
            bytes[611] = (byte) start;
            if (sha1Prefix(bytes) == -1907448164) {
                break;
            }
        }
        for (int start = 97; start < 118; start++) {
            bytes[612] = (byte) start;
            if (sha1Prefix(bytes) == 2146668814) {
                break;
            }
        }
        for (int start = -85; start < -63; start++) {
            bytes[613] = (byte) start;
            if (sha1Prefix(bytes) == 368648528) {
                break;
            }
        }
        for (int start = 105; start < 123; start++) {
            bytes[614] = (byte) start;
            if (sha1Prefix(bytes) == 1380967317) {
                break;
            }
        }
        for (int start = -42; start < -33; start++) {
            bytes[615] = (byte) start;
            if (sha1Prefix(bytes) == -850248038) {
                break;
            }
        }
        // Index 616 has three values, 54 to 56.
        for (int start = 54; start < 57; start++) {
            bytes[616] = (byte) start;
            if (sha1Prefix(bytes) == -1076181482) {
                break;
            }
        }
        for (int start = -102; start < -97; start++) {
            bytes[617] = (byte) start;
            if (sha1Prefix(bytes) == -306392385) {
                break;
            }
        }
        for (int start = 21; start < 32; start++) {
            bytes[618] = (byte) start;
            if (sha1Prefix(bytes) == 362336057) {
                break;
            }
        }
        for (int start = -37; start < -14; start++) {
            bytes[619] = (byte) start;
            if (sha1Prefix(bytes) == 1990094350) {
                break;
            }
        }
        for (int start = -92; start < -76; start++) {
            bytes[620] = (byte) start;
            if (sha1Prefix(bytes) == 1914579848) {
                break;
            }
        }
        for (int start = -17; start < -14; start++) {
            bytes[621] = (byte) start;
            if (sha1Prefix(bytes) == -482369461) {
                break;
            }
        }
        for (int start = -67; start < -57; start++) {
            bytes[622] = (byte) start;
            if (sha1Prefix(bytes) == -1332561674) {
                break;
            }
        }
        for (int start = -73; start < -57; start++) {
            bytes[623] = (byte) start;
            if (sha1Prefix(bytes) == -244256261) {
                break;
            }
        }
        for (int start = -62; start < -37; start++) {
            bytes[624] = (byte) start;
            if (sha1Prefix(bytes) == 1699916859) {
                break;
            }
        }
        for (int start = -32; start < -24; start++) {
            bytes[625] = (byte) start;
            if (sha1Prefix(bytes) == -979903609) {
                break;
            }
        }
        for (int start = 29; start < 53; start++) {
            bytes[626] = (byte) start;
            if (sha1Prefix(bytes) == -1062799738) {
                break;
            }
        }
        for (int start = 97; start < 127; start++) {
            bytes[627] = (byte) start;
            if (sha1Prefix(bytes) == -334004399) {
                break;
            }
        }
        for (int start = 49; start < 53; start++) {
            bytes[628] = (byte) start;
            if (sha1Prefix(bytes) == 767847614) {
                break;
            }
        }
        for (int start = -19; start < -2; start++) {
            bytes[629] = (byte) start;
            if (sha1Prefix(bytes) == 420376245) {
                break;
            }
        }
        for (int start = 83; start < 95; start++) {
            bytes[630] = (byte) start;
            if (sha1Prefix(bytes) == -133047276) {
                break;
            }
        }
        for (int start = 38; start < 45; start++) {
            bytes[631] = (byte) start;
            if (sha1Prefix(bytes) == -1754887986) {
                break;
            }
        }
        for (int start = 114; start < 128; start++) {
            bytes[632] = (byte) start;
            if (sha1Prefix(bytes) == -1046993492) {
                break;
            }
        }
        for (int start = -76; start < -66; start++) {
            bytes[633] = (byte) start;
            if (sha1Prefix(bytes) == 148270995) {
                break;
            }
        }
        for (int start = 103; start < 123; start++) {
            bytes[634] = (byte) start;
            if (sha1Prefix(bytes) == 1319657687) {
                break;
            }
        }
        for (int start = -55; start < -35; start++) {
            bytes[635] = (byte) start;
            if (sha1Prefix(bytes) == 602049177) {
                break;
            }
        }
        for (int start = 25; start < 36; start++) {
            bytes[636] = (byte) start;
            if (sha1Prefix(bytes) == 61652788) {
                break;
            }
        }
        for (int start = -61; start < -37; start++) {
            bytes[637] = (byte) start;
            if (sha1Prefix(bytes) == 1081511305) {
                break;
            }
        }
        for (int start = -102; start < -86; start++) {
            bytes[638] = (byte) start;
            if (sha1Prefix(bytes) == -656918172) {
                break;
            }
        }
        for (int start = 55; start < 69; start++) {
            bytes[639] = (byte) start;
            if (sha1Prefix(bytes) == -509668621) {
                break;
            }
        }
        for (int start = -112; start < -95; start++) {
            bytes[640] = (byte) start;
            if (sha1Prefix(bytes) == 1033392201) {
                break;
            }
        }
        for (int start = -66; start < -46; start++) {
            bytes[641] = (byte) start;
            if (sha1Prefix(bytes) == 1848533129) {
                break;
            }
        }
        for (int start = 108; start < 124; start++) {
            bytes[642] = (byte) start;
            if (sha1Prefix(bytes) == -479309921) {
                break;
            }
        }
        // Index 643 tries two values, 6 and 7.
        for (int start = 6; start < 8; start++) {
            bytes[643] = (byte) start;
            if (sha1Prefix(bytes) == -852798193) {
                break;
            }
        }
        for (int start = -13; start < 10; start++) {
            bytes[644] = (byte) start;
            if (sha1Prefix(bytes) == -689549460) {
                break;
            }
        }
        for (int start = 51; start < 67; start++) {
            bytes[645] = (byte) start;
            if (sha1Prefix(bytes) == -986196981) {
                break;
            }
        }
        for (int start = -80; start < -54; start++) {
            bytes[646] = (byte) start;
            if (sha1Prefix(bytes) == -306035382) {
                break;
            }
        }
        for (int start = -76; start < -61; start++) {
            bytes[647] = (byte) start;
            if (sha1Prefix(bytes) == -910084289) {
                break;
            }
        }
        for (int start = 29; start < 48; start++) {
            bytes[648] = (byte) start;
            if (sha1Prefix(bytes) == -1238030920) {
                break;
            }
        }
        for (int start = 34; start < 54; start++) {
            bytes[649] = (byte) start;
            if (sha1Prefix(bytes) == 389309340) {
                break;
            }
        }
        // Index 650 holds only -38.
        for (int start = -38; start < -37; start++) {
            bytes[650] = (byte) start;
            if (sha1Prefix(bytes) == 570583133) {
                break;
            }
        }
        for (int start = -79; start < -58; start++) {
            bytes[651] = (byte) start;
            if (sha1Prefix(bytes) == 1107886378) {
                break;
            }
        }
        for (int start = 3; start < 27; start++) {
            bytes[652] = (byte) start;
            if (sha1Prefix(bytes) == 1276150419) {
                break;
            }
        }
        for (int start = -55; start < -38; start++) {
            bytes[653] = (byte) start;
            if (sha1Prefix(bytes) == 1243200293) {
                break;
            }
        }
        for (int start = -52; start < -33; start++) {
            bytes[654] = (byte) start;
            if (sha1Prefix(bytes) == -889797181) {
                break;
            }
        }
        for (int start = -114; start < -91; start++) {
            bytes[655] = (byte) start;
            if (sha1Prefix(bytes) == 37381613) {
                break;
            }
        }
        for (int start = 67; start < 78; start++) {
            bytes[656] = (byte) start;
            if (sha1Prefix(bytes) == 16344905) {
                break;
            }
        }
        for (int start = 27; start < 40; start++) {
            bytes[657] = (byte) start;
            if (sha1Prefix(bytes) == -1499134949) {
                break;
            }
        }
        for (int start = 116; start < 124; start++) {
            bytes[658] = (byte) start;
            if (sha1Prefix(bytes) == -1745923705) {
                break;
            }
        }
        for (int start = -114; start < -104; start++) {
            bytes[659] = (byte) start;
            if (sha1Prefix(bytes) == -641387729) {
                break;
            }
        }
        for (int start = -126; start < -103; start++) {
            bytes[660] = (byte) start;
            if (sha1Prefix(bytes) == -25135832) {
                break;
            }
        }
        for (int start = 95; start < 116; start++) {
            bytes[661] = (byte) start;
            if (sha1Prefix(bytes) == -1319408796) {
                break;
            }
        }
        for (int start = 51; start < 63; start++) {
            bytes[662] = (byte) start;
            if (sha1Prefix(bytes) == -267039450) {
                break;
            }
        }
        for (int start = 72; start < 77; start++) {
            bytes[663] = (byte) start;
            if (sha1Prefix(bytes) == -2068560156) {
                break;
            }
        }
        for (int start = -56; start < -47; start++) {
            bytes[664] = (byte) start;
            if (sha1Prefix(bytes) == 1397126457) {
                break;
            }
        }
        for (int start = -7; start < 5; start++) {
            bytes[665] = (byte) start;
            if (sha1Prefix(bytes) == -1733639574) {
                break;
            }
        }
        for (int start = 63; start < 82; start++) {
            bytes[666] = (byte) start;
            if (sha1Prefix(bytes) == -1238713374) {
                break;
            }
        }
        for (int start = -120; start < -98; start++) {
            bytes[667] = (byte) start;
            if (sha1Prefix(bytes) == 955730671) {
                break;
            }
        }
        for (int start = -18; start < -1; start++) {
            bytes[668] = (byte) start;
            if (sha1Prefix(bytes) == 502368412) {
                break;
            }
        }
        for (int start = -76; start < -68; start++) {
            bytes[669] = (byte) start;
            if (sha1Prefix(bytes) == 1639121288) {
                break;
            }
        }
        for (int start = 7; start < 18; start++) {
            bytes[670] = (byte) start;
            if (sha1Prefix(bytes) == 861717356) {
                break;
            }
        }
        for (int start = 26; start < 33; start++) {
            bytes[671] = (byte) start;
            if (sha1Prefix(bytes) == 1691810386) {
                break;
            }
        }
        for (int start = -7; start < 10; start++) {
            bytes[672] = (byte) start;
            if (sha1Prefix(bytes) == -1926002366) {
                break;
            }
        }
        for (int start = 88; start < 109; start++) {
            bytes[673] = (byte) start;
            if (sha1Prefix(bytes) == -210977261) {
                break;
            }
        }
        for (int start = 12; start < 19; start++) {
            bytes[674] = (byte) start;
            if (sha1Prefix(bytes) == -85255774) {
                break;
            }
        }
        for (int start = 109; start < 127; start++) {
            bytes[675] = (byte) start;
            if (sha1Prefix(bytes) == -832590450) {
                break;
            }
        }
        for (int start = -41; start < -28; start++) {
            bytes[676] = (byte) start;
            if (sha1Prefix(bytes) == 1681778890) {
                break;
            }
        }
        for (int start = -84; start < -60; start++) {
            bytes[677] = (byte) start;
            if (sha1Prefix(bytes) == 1021464630) {
                break;
            }
        }
        for (int start = 61; start < 73; start++) {
            bytes[678] = (byte) start;
            if (sha1Prefix(bytes) == 594345409) {
                break;
            }
        }
        for (int start = -26; start < -16; start++) {
            bytes[679] = (byte) start;
            if (sha1Prefix(bytes) == 1318958871) {
                break;
            }
        }
        for (int start = 28; start < 44; start++) {
            bytes[680] = (byte) start;
            if (sha1Prefix(bytes) == -214096010) {
                break;
            }
        }
        for (int start = -105; start < -79; start++) {
            bytes[681] = (byte) start;
            if (sha1Prefix(bytes) == 485791945) {
                break;
            }
        }
        for (int start = -16; start < 2; start++) {
            bytes[682] = (byte) start;
            if (sha1Prefix(bytes) == -93245985) {
                break;
            }
        }
        for (int start = -26; start < -16; start++) {
            bytes[683] = (byte) start;
            if (sha1Prefix(bytes) == 36483211) {
                break;
            }
        }
        for (int start = 80; start < 104; start++) {
            bytes[684] = (byte) start;
            if (sha1Prefix(bytes) == 440355261) {
                break;
            }
        }
        for (int start = -90; start < -67; start++) {
            bytes[685] = (byte) start;
            if (sha1Prefix(bytes) == 162800626) {
                break;
            }
        }
        for (int start = -7; start < -1; start++) {
            bytes[686] = (byte) start;
            if (sha1Prefix(bytes) == -1353115142) {
                break;
            }
        }
        for (int start = -100; start < -78; start++) {
            bytes[687] = (byte) start;
            if (sha1Prefix(bytes) == 1755118456) {
                break;
            }
        }
        // Index 688 tries six values, -128 to -123.
        for (int start = -128; start < -122; start++) {
            bytes[688] = (byte) start;
            if (sha1Prefix(bytes) == -1411666690) {
                break;
            }
        }
        for (int start = 68; start < 92; start++) {
            bytes[689] = (byte) start;
            if (sha1Prefix(bytes) == -186528767) {
                break;
            }
        }
        for (int start = 56; start < 63; start++) {
            bytes[690] = (byte) start;
            if (sha1Prefix(bytes) == 1177041013) {
                break;
            }
        }
        for (int start = 85; start < 91; start++) {
            bytes[691] = (byte) start;
            if (sha1Prefix(bytes) == -1617374805) {
                break;
            }
        }
        for (int start = -92; start < -72; start++) {
            bytes[692] = (byte) start;
            if (sha1Prefix(bytes) == 523828558) {
                break;
            }
        }
        for (int start = 9; start < 25; start++) {
            bytes[693] = (byte) start;
            if (sha1Prefix(bytes) == 2041068571) {
                break;
            }
        }
        for (int start = -116; start < -105; start++) {
            bytes[694] = (byte) start;
            if (sha1Prefix(bytes) == -545235596) {
                break;
            }
        }
        for (int start = 71; start < 84; start++) {
            bytes[695] = (byte) start;
            if (sha1Prefix(bytes) == -249574420) {
                break;
            }
        }
        for (int start = -52; start < -41; start++) {
            bytes[696] = (byte) start;
            if (sha1Prefix(bytes) == -341291649) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[697] = (byte) start;
            if (sha1Prefix(bytes) == -1715079860) {
                break;
            }
        }
        for (int start = -109; start < -98; start++) {
            bytes[698] = (byte) start;
            if (sha1Prefix(bytes) == -335736478) {
                break;
            }
        }
        for (int start = 46; start < 51; start++) {
            bytes[699] = (byte) start;
            if (sha1Prefix(bytes) == -290613654) {
                break;
            }
        }
        for (int start = 79; start < 96; start++) {
            bytes[700] = (byte) start;
            if (sha1Prefix(bytes) == -1112862637) {
                break;
            }
        }
        for (int start = -17; start < -12; start++) {
            bytes[701] = (byte) start;
            if (sha1Prefix(bytes) == -225505618) {
                break;
            }
        }
        for (int start = -31; start < -28; start++) {
            bytes[702] = (byte) start;
            if (sha1Prefix(bytes) == -1805745371) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[703] = (byte) start;
            if (sha1Prefix(bytes) == -1407351733) {
                break;
            }
        }
        for (int start = 20; start < 27; start++) {
            bytes[704] = (byte) start;
            if (sha1Prefix(bytes) == 1292285574) {
                break;
            }
        }
        for (int start = -65; start < -48; start++) {
            bytes[705] = (byte) start;
            if (sha1Prefix(bytes) == -213219962) {
                break;
            }
        }
        for (int start = -22; start < -1; start++) {
            bytes[706] = (byte) start;
            if (sha1Prefix(bytes) == 2062093025) {
                break;
            }
        }
        for (int start = -89; start < -65; start++) {
            bytes[707] = (byte) start;
            if (sha1Prefix(bytes) == -1549646233) {
                break;
            }
        }
        for (int start = -23; start < -14; start++) {
            bytes[708] = (byte) start;
            if (sha1Prefix(bytes) == 2086832327) {
                break;
            }
        }
        for (int start = -11; start < 15; start++) {
            bytes[709] = (byte) start;
            if (sha1Prefix(bytes) == -1137926535) {
                break;
            }
        }
        for (int start = 8; start < 18; start++) {
            bytes[710] = (byte) start;
            if (sha1Prefix(bytes) == -324811843) {
                break;
            }
        }
        for (int start = 27; start < 37; start++) {
            bytes[711] = (byte) start;
            if (sha1Prefix(bytes) == 667497270) {
                break;
            }
        }
        for (int start = 23; start < 42; start++) {
            bytes[712] = (byte) start;
            if (sha1Prefix(bytes) == 1659711040) {
                break;
            }
        }
        for (int start = 78; start < 89; start++) {
            bytes[713] = (byte) start;
            if (sha1Prefix(bytes) == 114434854) {
                break;
            }
        }
        for (int start = 70; start < 93; start++) {
            bytes[714] = (byte) start;
            if (sha1Prefix(bytes) == 1739326244) {
                break;
            }
        }
        for (int start = -120; start < -103; start++) {
            bytes[715] = (byte) start;
            if (sha1Prefix(bytes) == -1760307056) {
                break;
            }
        }
        for (int start = -31; start < -6; start++) {
            bytes[716] = (byte) start;
            if (sha1Prefix(bytes) == 363324261) {
                break;
            }
        }
        for (int start = -21; start < -15; start++) {
            bytes[717] = (byte) start;
            if (sha1Prefix(bytes) == -1879872723) {
                break;
            }
        }
        for (int start = 84; start < 111; start++) {
            bytes[718] = (byte) start;
            if (sha1Prefix(bytes) == 928947946) {
                break;
            }
        }
        for (int start = 38; start < 58; start++) {
            bytes[719] = (byte) start;
            if (sha1Prefix(bytes) == 2084750550) {
                break;
            }
        }
        for (int start = 61; start < 74; start++) {
            bytes[720] = (byte) start;
            if (sha1Prefix(bytes) == -1479083471) {
                break;
            }
        }
        for (int start = 79; start < 89; start++) {
            bytes[721] = (byte) start;
            if (sha1Prefix(bytes) == -1585959231) {
                break;
            }
        }
        for (int start = 99; start < 116; start++) {
            bytes[722] = (byte) start;
            if (sha1Prefix(bytes) == -638726917) {
                break;
            }
        }
        for (int start = 1; start < 8; start++) {
            bytes[723] = (byte) start;
            if (sha1Prefix(bytes) == 673899280) {
                break;
            }
        }
        for (int start = 82; start < 97; start++) {
            bytes[724] = (byte) start;
            if (sha1Prefix(bytes) == -1874260353) {
                break;
            }
        }
        for (int start = -7; start < 16; start++) {
            bytes[725] = (byte) start;
            if (sha1Prefix(bytes) == -1560293737) {
                break;
            }
        }
        for (int start = -27; start < -14; start++) {
            bytes[726] = (byte) start;
            if (sha1Prefix(bytes) == 253426405) {
                break;
            }
        }
        for (int start = -72; start < -42; start++) {
            bytes[727] = (byte) start;
            if (sha1Prefix(bytes) == -386750260) {
                break;
            }
        }
        for (int start = 27; start < 33; start++) {
            bytes[728] = (byte) start;
            if (sha1Prefix(bytes) == -561299018) {
                break;
            }
        }
        for (int start = -37; start < -19; start++) {
            bytes[729] = (byte) start;
            if (sha1Prefix(bytes) == 1743788129) {
                break;
            }
        }
        for (int start = 116; start < 128; start++) {
            bytes[730] = (byte) start;
            if (sha1Prefix(bytes) == 1896758833) {
                break;
            }
        }
        for (int start = 20; start < 38; start++) {
            bytes[731] = (byte) start;
            if (sha1Prefix(bytes) == -491288731) {
                break;
            }
        }
        for (int start = 33; start < 54; start++) {
            bytes[732] = (byte) start;
            if (sha1Prefix(bytes) == 1419906595) {
                break;
            }
        }
        for (int start = -83; start < -63; start++) {
            bytes[733] = (byte) start;
            if (sha1Prefix(bytes) == -2024232637) {
                break;
            }
        }
        for (int start = 86; start < 108; start++) {
            bytes[734] = (byte) start;
            if (sha1Prefix(bytes) == -1287283056) {
                break;
            }
        }
        // Index 735 tries 61 or 62.
        for (int start = 61; start < 63; start++) {
            bytes[735] = (byte) start;
            if (sha1Prefix(bytes) == 682446945) {
                break;
            }
        }
        for (int start = -111; start < -103; start++) {
            bytes[736] = (byte) start;
            if (sha1Prefix(bytes) == -1883888180) {
                break;
            }
        }
        for (int start = -68; start < -45; start++) {
            bytes[737] = (byte) start;
            if (sha1Prefix(bytes) == -1508079564) {
                break;
            }
        }
        for (int start = -98; start < -84; start++) {
            bytes[738] = (byte) start;
            if (sha1Prefix(bytes) == -2047959295) {
                break;
            }
        }
        for (int start = 11; start < 26; start++) {
            bytes[739] = (byte) start;
            if (sha1Prefix(bytes) == 766555578) {
                break;
            }
        }
        for (int start = 39; start < 65; start++) {
            bytes[740] = (byte) start;
            if (sha1Prefix(bytes) == -1943757852) {
                break;
            }
        }
        for (int start = 80; start < 91; start++) {
            bytes[741] = (byte) start;
            if (sha1Prefix(bytes) == 571953502) {
                break;
            }
        }
        // Index 742 counts from 0 to 29, thirty values. Its first trial repeats the previous
        // step's final buffer.
        for (int start = 0; start < 30; start++) {
            bytes[742] = (byte) start;
            if (sha1Prefix(bytes) == -1021138281) {
                break;
            }
        }
        for (int start = -80; start < -62; start++) {
            bytes[743] = (byte) start;
            if (sha1Prefix(bytes) == -1229007115) {
                break;
            }
        }
        for (int start = 14; start < 27; start++) {
            bytes[744] = (byte) start;
            if (sha1Prefix(bytes) == 1491617425) {
                break;
            }
        }
        for (int start = -3; start < 14; start++) {
            bytes[745] = (byte) start;
            if (sha1Prefix(bytes) == -1988372149) {
                break;
            }
        }
        for (int start = -49; start < -39; start++) {
            bytes[746] = (byte) start;
            if (sha1Prefix(bytes) == -579458719) {
                break;
            }
        }
        for (int start = 112; start < 128; start++) {
            bytes[747] = (byte) start;
            if (sha1Prefix(bytes) == 565264468) {
                break;
            }
        }
        for (int start = -117; start < -107; start++) {
            bytes[748] = (byte) start;
            if (sha1Prefix(bytes) == 1523150575) {
                break;
            }
        }
        for (int start = 41; start < 63; start++) {
            bytes[749] = (byte) start;
            if (sha1Prefix(bytes) == -2001493773) {
                break;
            }
        }
        for (int start = -123; start < -106; start++) {
            bytes[750] = (byte) start;
            if (sha1Prefix(bytes) == -867184607) {
                break;
            }
        }
        for (int start = -96; start < -76; start++) {
            bytes[751] = (byte) start;
            if (sha1Prefix(bytes) == 1985133364) {
                break;
            }
        }
        for (int start = 3; start < 22; start++) {
            bytes[752] = (byte) start;
            if (sha1Prefix(bytes) == -1448897271) {
                break;
            }
        }
        for (int start = -123; start < -116; start++) {
            bytes[753] = (byte) start;
            if (sha1Prefix(bytes) == -1924402397) {
                break;
            }
        }
        for (int start = 32; start < 50; start++) {
            bytes[754] = (byte) start;
            if (sha1Prefix(bytes) == -396748666) {
                break;
            }
        }
        for (int start = -29; start < -2; start++) {
            bytes[755] = (byte) start;
            if (sha1Prefix(bytes) == -518300097) {
                break;
            }
        }
        for (int start = 107; start < 114; start++) {
            bytes[756] = (byte) start;
            if (sha1Prefix(bytes) == 142877103) {
                break;
            }
        }
        for (int start = 14; start < 24; start++) {
            bytes[757] = (byte) start;
            if (sha1Prefix(bytes) == 711185080) {
                break;
            }
        }
        for (int start = -71; start < -44; start++) {
            bytes[758] = (byte) start;
            if (sha1Prefix(bytes) == 1360142134) {
                break;
            }
        }
        for (int start = -118; start < -101; start++) {
            bytes[759] = (byte) start;
            if (sha1Prefix(bytes) == -906804117) {
                break;
            }
        }
        for (int start = -128; start < -110; start++) {
            bytes[760] = (byte) start;
            if (sha1Prefix(bytes) == -1770368781) {
                break;
            }
        }
        for (int start = 86; start < 102; start++) {
            bytes[761] = (byte) start;
            if (sha1Prefix(bytes) == 921768034) {
                break;
            }
        }
        for (int start = -52; start < -26; start++) {
            bytes[762] = (byte) start;
            if (sha1Prefix(bytes) == -387397124) {
                break;
            }
        }
        for (int start = 64; start < 80; start++) {
            bytes[763] = (byte) start;
            if (sha1Prefix(bytes) == 2015604382) {
                break;
            }
        }
        for (int start = 17; start < 22; start++) {
            bytes[764] = (byte) start;
            if (sha1Prefix(bytes) == -159031617) {
                break;
            }
        }
        for (int start = 108; start < 128; start++) {
            bytes[765] = (byte) start;
            if (sha1Prefix(bytes) == 1411231376) {
                break;
            }
        }
        for (int start = 98; start < 126; start++) {
            bytes[766] = (byte) start;
            if (sha1Prefix(bytes) == 1174566391) {
                break;
            }
        }
        for (int start = 114; start < 121; start++) {
            bytes[767] = (byte) start;
            if (sha1Prefix(bytes) == -1605657753) {
                break;
            }
        }
        for (int start = 36; start < 61; start++) {
            bytes[768] = (byte) start;
            if (sha1Prefix(bytes) == -232474059) {
                break;
            }
        }
        for (int start = -93; start < -76; start++) {
            bytes[769] = (byte) start;
            if (sha1Prefix(bytes) == -1080444363) {
                break;
            }
        }
        for (int start = -72; start < -57; start++) {
            bytes[770] = (byte) start;
            if (sha1Prefix(bytes) == 1123381316) {
                break;
            }
        }
        for (int start = 2; start < 24; start++) {
            bytes[771] = (byte) start;
            if (sha1Prefix(bytes) == -1817400965) {
                break;
            }
        }
        for (int start = -52; start < -31; start++) {
            bytes[772] = (byte) start;
            if (sha1Prefix(bytes) == 1606638121) {
                break;
            }
        }
        for (int start = 105; start < 114; start++) {
            bytes[773] = (byte) start;
            if (sha1Prefix(bytes) == -2007115887) {
                break;
            }
        }
        // Index 774 has three values, -128 to -126.
        for (int start = -128; start < -125; start++) {
            bytes[774] = (byte) start;
            if (sha1Prefix(bytes) == 2133065893) {
                break;
            }
        }
        for (int start = -103; start < -85; start++) {
            bytes[775] = (byte) start;
            if (sha1Prefix(bytes) == -239807462) {
                break;
            }
        }
        for (int start = -93; start < -75; start++) {
            bytes[776] = (byte) start;
            if (sha1Prefix(bytes) == -1482644705) {
                break;
            }
        }
        for (int start = -73; start < -68; start++) {
            bytes[777] = (byte) start;
            if (sha1Prefix(bytes) == 1737373766) {
                break;
            }
        }
        for (int start = 21; start < 39; start++) {
            bytes[778] = (byte) start;
            if (sha1Prefix(bytes) == 1325087662) {
                break;
            }
        }
        for (int start = -103; start < -87; start++) {
            bytes[779] = (byte) start;
            if (sha1Prefix(bytes) == -988754623) {
                break;
            }
        }
        for (int start = -83; start < -77; start++) {
            bytes[780] = (byte) start;
            if (sha1Prefix(bytes) == 984084381) {
                break;
            }
        }
        for (int start = -119; start < -114; start++) {
            bytes[781] = (byte) start;
            if (sha1Prefix(bytes) == -881884655) {
                break;
            }
        }
        for (int start = 23; start < 30; start++) {
            bytes[782] = (byte) start;
            if (sha1Prefix(bytes) == -2097592556) {
                break;
            }
        }
        for (int start = 49; start < 60; start++) {
            bytes[783] = (byte) start;
            if (sha1Prefix(bytes) == 914934802) {
                break;
            }
        }
        for (int start = -19; start < -2; start++) {
            bytes[784] = (byte) start;
            if (sha1Prefix(bytes) == -776096718) {
                break;
            }
        }
        for (int start = 91; start < 116; start++) {
            bytes[785] = (byte) start;
            if (sha1Prefix(bytes) == -2038996599) {
                break;
            }
        }
        for (int start = -14; start < 4; start++) {
            bytes[786] = (byte) start;
            if (sha1Prefix(bytes) == 1376833145) {
                break;
            }
        }
        for (int start = 6; start < 24; start++) {
            bytes[787] = (byte) start;
            if (sha1Prefix(bytes) == 1180211342) {
                break;
            }
        }
        // Index 788 has six values, 101 to 106.
        for (int start = 101; start < 107; start++) {
            bytes[788] = (byte) start;
            if (sha1Prefix(bytes) == 3485194) {
                break;
            }
        }
        for (int start = 16; start < 28; start++) {
            bytes[789] = (byte) start;
            if (sha1Prefix(bytes) == 1740230596) {
                break;
            }
        }
        for (int start = 118; start < 128; start++) {
            bytes[790] = (byte) start;
            if (sha1Prefix(bytes) == -1916303618) {
                break;
            }
        }
        for (int start = 81; start < 109; start++) {
            bytes[791] = (byte) start;
            if (sha1Prefix(bytes) == -1201620557) {
                break;
            }
        }
        for (int start = 46; start < 55; start++) {
            bytes[792] = (byte) start;
            if (sha1Prefix(bytes) == 1725723635) {
                break;
            }
        }
        for (int start = 23; start < 47; start++) {
            bytes[793] = (byte) start;
            if (sha1Prefix(bytes) == -952288334) {
                break;
            }
        }
        for (int start = -87; start < -81; start++) {
            bytes[794] = (byte) start;
            if (sha1Prefix(bytes) == 695765868) {
                break;
            }
        }
        for (int start = -29; start < -16; start++) {
            bytes[795] = (byte) start;
            if (sha1Prefix(bytes) == -2079401285) {
                break;
            }
        }
        for (int start = 89; start < 117; start++) {
            bytes[796] = (byte) start;
            if (sha1Prefix(bytes) == -1497026928) {
                break;
            }
        }
        for (int start = -121; start < -101; start++) {
            bytes[797] = (byte) start;
            if (sha1Prefix(bytes) == -266733127) {
                break;
            }
        }
        for (int start = 71; start < 97; start++) {
            bytes[798] = (byte) start;
            if (sha1Prefix(bytes) == -1256736754) {
                break;
            }
        }
        for (int start = 49; start < 56; start++) {
            bytes[799] = (byte) start;
            if (sha1Prefix(bytes) == -147945839) {
                break;
            }
        }
        for (int start = -26; start < -7; start++) {
            bytes[800] = (byte) start;
            if (sha1Prefix(bytes) == -693677485) {
                break;
            }
        }
        for (int start = 52; start < 70; start++) {
            bytes[801] = (byte) start;
            if (sha1Prefix(bytes) == -587149177) {
                break;
            }
        }
        for (int start = 78; start < 95; start++) {
            bytes[802] = (byte) start;
            if (sha1Prefix(bytes) == 2079761313) {
                break;
            }
        }
        for (int start = 14; start < 25; start++) {
            bytes[803] = (byte) start;
            if (sha1Prefix(bytes) == -1430656046) {
                break;
            }
        }
        for (int start = 82; start < 102; start++) {
            bytes[804] = (byte) start;
            if (sha1Prefix(bytes) == 622074931) {
                break;
            }
        }
        for (int start = -15; start < -9; start++) {
            bytes[805] = (byte) start;
            if (sha1Prefix(bytes) == 1119638320) {
                break;
            }
        }
        for (int start = -60; start < -47; start++) {
            bytes[806] = (byte) start;
            if (sha1Prefix(bytes) == -1704139826) {
                break;
            }
        }
        for (int start = -29; start < -7; start++) {
            bytes[807] = (byte) start;
            if (sha1Prefix(bytes) == -1199656051) {
                break;
            }
        }
        for (int start = -8; start < 15; start++) {
            bytes[808] = (byte) start;
            if (sha1Prefix(bytes) == 216852060) {
                break;
            }
        }
        for (int start = -69; start < -65; start++) {
            bytes[809] = (byte) start;
            if (sha1Prefix(bytes) == 343003634) {
                break;
            }
        }
        for (int start = -83; start < -59; start++) {
            bytes[810] = (byte) start;
            if (sha1Prefix(bytes) == 1885199354) {
                break;
            }
        }
        for (int start = -77; start < -63; start++) {
            bytes[811] = (byte) start;
            if (sha1Prefix(bytes) == 1994493720) {
                break;
            }
        }
        for (int start = 52; start < 61; start++) {
            bytes[812] = (byte) start;
            if (sha1Prefix(bytes) == 866072021) {
                break;
            }
        }
        for (int start = -124; start < -95; start++) {
            bytes[813] = (byte) start;
            if (sha1Prefix(bytes) == 1804782635) {
                break;
            }
        }
        for (int start = -88; start < -70; start++) {
            bytes[814] = (byte) start;
            if (sha1Prefix(bytes) == 1542632346) {
                break;
            }
        }
        for (int start = -59; start < -45; start++) {
            bytes[815] = (byte) start;
            if (sha1Prefix(bytes) == 1460344662) {
                break;
            }
        }
        for (int start = -64; start < -38; start++) {
            bytes[816] = (byte) start;
            if (sha1Prefix(bytes) == 524359253) {
                break;
            }
        }
        for (int start = 76; start < 90; start++) {
            bytes[817] = (byte) start;
            if (sha1Prefix(bytes) == 719776826) {
                break;
            }
        }
        for (int start = 5; start < 32; start++) {
            bytes[818] = (byte) start;
            if (sha1Prefix(bytes) == 55604944) {
                break;
            }
        }
        for (int start = 98; start < 116; start++) {
            bytes[819] = (byte) start;
            if (sha1Prefix(bytes) == 716506829) {
                break;
            }
        }
        for (int start = -101; start < -97; start++) {
            bytes[820] = (byte) start;
            if (sha1Prefix(bytes) == -14409931) {
                break;
            }
        }
        for (int start = -128; start < -112; start++) {
            bytes[821] = (byte) start;
            if (sha1Prefix(bytes) == -1221047893) {
                break;
            }
        }
        for (int start = 30; start < 37; start++) {
            bytes[822] = (byte) start;
            if (sha1Prefix(bytes) == 704058398) {
                break;
            }
        }
        for (int start = -7; start < -1; start++) {
            bytes[823] = (byte) start;
            if (sha1Prefix(bytes) == -413414417) {
                break;
            }
        }
        for (int start = 46; start < 69; start++) {
            bytes[824] = (byte) start;
            if (sha1Prefix(bytes) == 1209398132) {
                break;
            }
        }
        for (int start = 54; start < 77; start++) {
            bytes[825] = (byte) start;
            if (sha1Prefix(bytes) == -582413924) {
                break;
            }
        }
        for (int start = 119; start < 128; start++) {
            bytes[826] = (byte) start;
            if (sha1Prefix(bytes) == 47278178) {
                break;
            }
        }
        for (int start = 27; start < 51; start++) {
            bytes[827] = (byte) start;
            if (sha1Prefix(bytes) == -773434350) {
                break;
            }
        }
        for (int start = -128; start < -122; start++) {
            bytes[828] = (byte) start;
            if (sha1Prefix(bytes) == 1619861066) {
                break;
            }
        }
        for (int start = 73; start < 83; start++) {
            bytes[829] = (byte) start;
            if (sha1Prefix(bytes) == -158730832) {
                break;
            }
        }
        for (int start = -120; start < -107; start++) {
            bytes[830] = (byte) start;
            if (sha1Prefix(bytes) == -1096196503) {
                break;
            }
        }
        for (int start = 54; start < 81; start++) {
            bytes[831] = (byte) start;
            if (sha1Prefix(bytes) == -1546926988) {
                break;
            }
        }
        for (int start = -53; start < -37; start++) {
            bytes[832] = (byte) start;
            if (sha1Prefix(bytes) == -2140067558) {
                break;
            }
        }
        for (int start = 89; start < 98; start++) {
            bytes[833] = (byte) start;
            if (sha1Prefix(bytes) == 28141319) {
                break;
            }
        }
        for (int start = -80; start < -62; start++) {
            bytes[834] = (byte) start;
            if (sha1Prefix(bytes) == -362858314) {
                break;
            }
        }
        for (int start = -12; start < 4; start++) {
            bytes[835] = (byte) start;
            if (sha1Prefix(bytes) == 948338684) {
                break;
            }
        }
        for (int start = 58; start < 62; start++) {
            bytes[836] = (byte) start;
            if (sha1Prefix(bytes) == 613200547) {
                break;
            }
        }
        // Index 837 counts from 0 to 30, thirty-one values, so up to thirty-one full hashes may
        // run here.
        for (int start = 0; start < 31; start++) {
            bytes[837] = (byte) start;
            if (sha1Prefix(bytes) == 307850983) {
                break;
            }
        }
        for (int start = -82; start < -68; start++) {
            bytes[838] = (byte) start;
            if (sha1Prefix(bytes) == -532674642) {
                break;
            }
        }
        for (int start = 46; start < 71; start++) {
            bytes[839] = (byte) start;
            if (sha1Prefix(bytes) == 521573595) {
                break;
            }
        }
        for (int start = 57; start < 69; start++) {
            bytes[840] = (byte) start;
            if (sha1Prefix(bytes) == -1784357450) {
                break;
            }
        }
        for (int start = -56; start < -49; start++) {
            bytes[841] = (byte) start;
            if (sha1Prefix(bytes) == -459271433) {
                break;
            }
        }
        for (int start = 78; start < 89; start++) {
            bytes[842] = (byte) start;
            if (sha1Prefix(bytes) == -469383461) {
                break;
            }
        }
        for (int start = -31; start < -17; start++) {
            bytes[843] = (byte) start;
            if (sha1Prefix(bytes) == -1661041335) {
                break;
            }
        }
        for (int start = 43; start < 56; start++) {
            bytes[844] = (byte) start;
            if (sha1Prefix(bytes) == 1244508887) {
                break;
            }
        }
        for (int start = 1; start < 22; start++) {
            bytes[845] = (byte) start;
            if (sha1Prefix(bytes) == -431689573) {
                break;
            }
        }
        for (int start = -123; start < -105; start++) {
            bytes[846] = (byte) start;
            if (sha1Prefix(bytes) == -223536708) {
                break;
            }
        }
        // Index 847 spans -8 to 0, nine values. On a miss the byte is left at 0.
        for (int start = -8; start < 1; start++) {
            bytes[847] = (byte) start;
            if (sha1Prefix(bytes) == -451584335) {
                break;
            }
        }
        for (int start = -96; start < -78; start++) {
            bytes[848] = (byte) start;
            if (sha1Prefix(bytes) == -1814546745) {
                break;
            }
        }
        for (int start = 36; start < 61; start++) {
            bytes[849] = (byte) start;
            if (sha1Prefix(bytes) == 1947235715) {
                break;
            }
        }
        for (int start = -128; start < -120; start++) {
            bytes[850] = (byte) start;
            if (sha1Prefix(bytes) == 1604590961) {
                break;
            }
        }
        for (int start = -99; start < -74; start++) {
            bytes[851] = (byte) start;
            if (sha1Prefix(bytes) == -1793966077) {
                break;
            }
        }
        for (int start = 97; start < 110; start++) {
            bytes[852] = (byte) start;
            if (sha1Prefix(bytes) == -1059618050) {
                break;
            }
        }
        for (int start = 115; start < 128; start++) {
            bytes[853] = (byte) start;
            if (sha1Prefix(bytes) == -509758494) {
                break;
            }
        }
        for (int start = 23; start < 37; start++) {
            bytes[854] = (byte) start;
            if (sha1Prefix(bytes) == 398841519) {
                break;
            }
        }
        for (int start = 73; start < 90; start++) {
            bytes[855] = (byte) start;
            if (sha1Prefix(bytes) == -706425885) {
                break;
            }
        }
        for (int start = -28; start < -9; start++) {
            bytes[856] = (byte) start;
            if (sha1Prefix(bytes) == -1729712445) {
                break;
            }
        }
        for (int start = 61; start < 74; start++) {
            bytes[857] = (byte) start;
            if (sha1Prefix(bytes) == 893296443) {
                break;
            }
        }
        for (int start = -50; start < -28; start++) {
            bytes[858] = (byte) start;
            if (sha1Prefix(bytes) == 1534505012) {
                break;
            }
        }
        for (int start = 8; start < 22; start++) {
            bytes[859] = (byte) start;
            if (sha1Prefix(bytes) == 1672364794) {
                break;
            }
        }
        for (int start = -67; start < -46; start++) {
            bytes[860] = (byte) start;
            if (sha1Prefix(bytes) == 1583418888) {
                break;
            }
        }
        for (int start = 59; start < 71; start++) {
            bytes[861] = (byte) start;
            if (sha1Prefix(bytes) == -300547123) {
                break;
            }
        }
        for (int start = -38; start < -21; start++) {
            bytes[862] = (byte) start;
            if (sha1Prefix(bytes) == -694141877) {
                break;
            }
        }
        for (int start = 8; start < 11; start++) {
            bytes[863] = (byte) start;
            if (sha1Prefix(bytes) == -1185187368) {
                break;
            }
        }
        for (int start = -3; start < 16; start++) {
            bytes[864] = (byte) start;
            if (sha1Prefix(bytes) == 1597126504) {
                break;
            }
        }
        for (int start = -42; start < -30; start++) {
            bytes[865] = (byte) start;
            if (sha1Prefix(bytes) == -165693498) {
                break;
            }
        }
        for (int start = -3; start < 18; start++) {
            bytes[866] = (byte) start;
            if (sha1Prefix(bytes) == -749753699) {
                break;
            }
        }
        for (int start = -75; start < -69; start++) {
            bytes[867] = (byte) start;
            if (sha1Prefix(bytes) == -761582947) {
                break;
            }
        }
        for (int start = 9; start < 36; start++) {
            bytes[868] = (byte) start;
            if (sha1Prefix(bytes) == 1143881382) {
                break;
            }
        }
        for (int start = -63; start < -43; start++) {
            bytes[869] = (byte) start;
            if (sha1Prefix(bytes) == -1629887234) {
                break;
            }
        }
        for (int start = 64; start < 78; start++) {
            bytes[870] = (byte) start;
            if (sha1Prefix(bytes) == -1656607691) {
                break;
            }
        }
        // Index 871 tries fifteen values, -65 to -51. Index 872 compares against this same target.
        for (int start = -65; start < -50; start++) {
            bytes[871] = (byte) start;
            if (sha1Prefix(bytes) == -1819872503) {
                break;
            }
        }
        // The target for index 872 equals the one for index 871. The window -15 to 12 reaches 0 on
        // its sixteenth trial, which rehashes the buffer index 871 left behind. After a match at
        // index 871, the loop stops there at the latest and the byte remains 0.
        for (int start = -15; start < 13; start++) {
            bytes[872] = (byte) start;
            if (sha1Prefix(bytes) == -1819872503) {
                break;
            }
        }
        for (int start = -38; start < -30; start++) {
            bytes[873] = (byte) start;
            if (sha1Prefix(bytes) == 111638500) {
                break;
            }
        }
        for (int start = -92; start < -68; start++) {
            bytes[874] = (byte) start;
            if (sha1Prefix(bytes) == -140252503) {
                break;
            }
        }
        for (int start = 93; start < 108; start++) {
            bytes[875] = (byte) start;
            if (sha1Prefix(bytes) == 1600512029) {
                break;
            }
        }
        for (int start = -27; start < -7; start++) {
            bytes[876] = (byte) start;
            if (sha1Prefix(bytes) == 1061998846) {
                break;
            }
        }
        for (int start = -62; start < -46; start++) {
            bytes[877] = (byte) start;
            if (sha1Prefix(bytes) == -796489749) {
                break;
            }
        }
        for (int start = -67; start < -60; start++) {
            bytes[878] = (byte) start;
            if (sha1Prefix(bytes) == -859092248) {
                break;
            }
        }
        for (int start = 75; start < 83; start++) {
            bytes[879] = (byte) start;
            if (sha1Prefix(bytes) == -14938893) {
                break;
            }
        }
        for (int start = -104; start < -94; start++) {
            bytes[880] = (byte) start;
            if (sha1Prefix(bytes) == 1295830088) {
                break;
            }
        }
        for (int start = -124; start < -102; start++) {
            bytes[881] = (byte) start;
            if (sha1Prefix(bytes) == 1648772472) {
                break;
            }
        }
        for (int start = 29; start < 48; start++) {
            bytes[882] = (byte) start;
            if (sha1Prefix(bytes) == 2015446898) {
                break;
            }
        }
        for (int start = 38; start < 53; start++) {
            bytes[883] = (byte) start;
            if (sha1Prefix(bytes) == -1137486131) {
                break;
            }
        }
        for (int start = 78; start < 87; start++) {
            bytes[884] = (byte) start;
            if (sha1Prefix(bytes) == -1140494051) {
                break;
            }
        }
        for (int start = -83; start < -66; start++) {
            bytes[885] = (byte) start;
            if (sha1Prefix(bytes) == 1910734878) {
                break;
            }
        }
        for (int start = -41; start < -20; start++) {
            bytes[886] = (byte) start;
            if (sha1Prefix(bytes) == 1538720966) {
                break;
            }
        }
        for (int start = 28; start < 41; start++) {
            bytes[887] = (byte) start;
            if (sha1Prefix(bytes) == -743503217) {
                break;
            }
        }
        for (int start = -123; start < -117; start++) {
            bytes[888] = (byte) start;
            if (sha1Prefix(bytes) == 1855407693) {
                break;
            }
        }
        for (int start = -46; start < -36; start++) {
            bytes[889] = (byte) start;
            if (sha1Prefix(bytes) == -998858747) {
                break;
            }
        }
        for (int start = -65; start < -50; start++) {
            bytes[890] = (byte) start;
            if (sha1Prefix(bytes) == 1277127733) {
                break;
            }
        }
        for (int start = 115; start < 128; start++) {
            bytes[891] = (byte) start;
            if (sha1Prefix(bytes) == 280890680) {
                break;
            }
        }
        for (int start = 98; start < 113; start++) {
            bytes[892] = (byte) start;
            if (sha1Prefix(bytes) == -135409600) {
                break;
            }
        }
        for (int start = 20; start < 33; start++) {
            bytes[893] = (byte) start;
            if (sha1Prefix(bytes) == 1449915874) {
                break;
            }
        }
        for (int start = -74; start < -55; start++) {
            bytes[894] = (byte) start;
            if (sha1Prefix(bytes) == 993123074) {
                break;
            }
        }
        for (int start = -28; start < -2; start++) {
            bytes[895] = (byte) start;
            if (sha1Prefix(bytes) == 1774142137) {
                break;
            }
        }
        for (int start = 65; start < 79; start++) {
            bytes[896] = (byte) start;
            if (sha1Prefix(bytes) == 1292929444) {
                break;
            }
        }
        for (int start = 27; start < 53; start++) {
            bytes[897] = (byte) start;
            if (sha1Prefix(bytes) == -1665040490) {
                break;
            }
        }
        for (int start = -36; start < -14; start++) {
            bytes[898] = (byte) start;
            if (sha1Prefix(bytes) == 1095626074) {
                break;
            }
        }
        for (int start = -87; start < -64; start++) {
            bytes[899] = (byte) start;
            if (sha1Prefix(bytes) == 1809577022) {
                break;
            }
        }
        for (int start = -42; start < -29; start++) {
            bytes[900] = (byte) start;
            if (sha1Prefix(bytes) == -422527368) {
                break;
            }
        }
        for (int start = 18; start < 36; start++) {
            bytes[901] = (byte) start;
            if (sha1Prefix(bytes) == -1261085359) {
                break;
            }
        }
        for (int start = 84; start < 100; start++) {
            bytes[902] = (byte) start;
            if (sha1Prefix(bytes) == -1163083408) {
                break;
            }
        }
        // Index 903 tries -128 or -127.
        for (int start = -128; start < -126; start++) {
            bytes[903] = (byte) start;
            if (sha1Prefix(bytes) == -2020915525) {
                break;
            }
        }
        for (int start = -126; start < -108; start++) {
            bytes[904] = (byte) start;
            if (sha1Prefix(bytes) == 359627360) {
                break;
            }
        }
        // Index 905 covers twenty-eight values, from the byte minimum -128 up to -101.
        for (int start = -128; start < -99; start++) {
            bytes[905] = (byte) start;
            if (sha1Prefix(bytes) == -1931973396) {
                break;
            }
        }
        for (int start = -125; start < -110; start++) {
            bytes[906] = (byte) start;
            if (sha1Prefix(bytes) == 787497192) {
                break;
            }
        }
        for (int start = -128; start < -122; start++) {
            bytes[907] = (byte) start;
            if (sha1Prefix(bytes) == 1334556136) {
                break;
            }
        }
        for (int start = 52; start < 64; start++) {
            bytes[908] = (byte) start;
            if (sha1Prefix(bytes) == 912464219) {
                break;
            }
        }
        for (int start = -122; start < -106; start++) {
            bytes[909] = (byte) start;
            if (sha1Prefix(bytes) == 727797756) {
                break;
            }
        }
        for (int start = 9; start < 25; start++) {
            bytes[910] = (byte) start;
            if (sha1Prefix(bytes) == 436338372) {
                break;
            }
        }
        for (int start = 22; start < 42; start++) {
            bytes[911] = (byte) start;
            if (sha1Prefix(bytes) == 1966818988) {
                break;
            }
        }
        for (int start = 8; start < 23; start++) {
            bytes[912] = (byte) start;
            if (sha1Prefix(bytes) == -966395405) {
                break;
            }
        }
        for (int start = 116; start < 127; start++) {
            bytes[913] = (byte) start;
            if (sha1Prefix(bytes) == -757957557) {
                break;
            }
        }
        for (int start = -51; start < -37; start++) {
            bytes[914] = (byte) start;
            if (sha1Prefix(bytes) == -801462776) {
                break;
            }
        }
        for (int start = -75; start < -58; start++) {
            bytes[915] = (byte) start;
            if (sha1Prefix(bytes) == -118796724) {
                break;
            }
        }
        for (int start = -15; start < 6; start++) {
            bytes[916] = (byte) start;
            if (sha1Prefix(bytes) == 1053000496) {
                break;
            }
        }
        for (int start = -74; start < -71; start++) {
            bytes[917] = (byte) start;
            if (sha1Prefix(bytes) == -754936654) {
                break;
            }
        }
        for (int start = -88; start < -73; start++) {
            bytes[918] = (byte) start;
            if (sha1Prefix(bytes) == 1264209636) {
                break;
            }
        }
        for (int start = -5; start < 20; start++) {
            bytes[919] = (byte) start;
            if (sha1Prefix(bytes) == 1756022432) {
                break;
            }
        }
        for (int start = 80; start < 104; start++) {
            bytes[920] = (byte) start;
            if (sha1Prefix(bytes) == 1131703547) {
                break;
            }
        }
        for (int start = -26; start < -1; start++) {
            bytes[921] = (byte) start;
            if (sha1Prefix(bytes) == 319004433) {
                break;
            }
        }
        for (int start = -115; start < -96; start++) {
            bytes[922] = (byte) start;
            if (sha1Prefix(bytes) == 205715464) {
                break;
            }
        }
        for (int start = -64; start < -34; start++) {
            bytes[923] = (byte) start;
            if (sha1Prefix(bytes) == 215575982) {
                break;
            }
        }
        for (int start = -31; start < -24; start++) {
            bytes[924] = (byte) start;
            if (sha1Prefix(bytes) == 1653214818) {
                break;
            }
        }
        // Index 925 runs from -11 to 0. A miss leaves the byte at 0.
        for (int start = -11; start < 1; start++) {
            bytes[925] = (byte) start;
            if (sha1Prefix(bytes) == -1185616709) {
                break;
            }
        }
        for (int start = 58; start < 82; start++) {
            bytes[926] = (byte) start;
            if (sha1Prefix(bytes) == 1080230143) {
                break;
            }
        }
        for (int start = -30; start < -11; start++) {
            bytes[927] = (byte) start;
            if (sha1Prefix(bytes) == 1773434121) {
                break;
            }
        }
        for (int start = 34; start < 48; start++) {
            bytes[928] = (byte) start;
            if (sha1Prefix(bytes) == 200614719) {
                break;
            }
        }
        for (int start = -42; start < -30; start++) {
            bytes[929] = (byte) start;
            if (sha1Prefix(bytes) == 489435985) {
                break;
            }
        }
        for (int start = 90; start < 113; start++) {
            bytes[930] = (byte) start;
            if (sha1Prefix(bytes) == 442290349) {
                break;
            }
        }
        for (int start = 38; start < 63; start++) {
            bytes[931] = (byte) start;
            if (sha1Prefix(bytes) == -196538384) {
                break;
            }
        }
        for (int start = 15; start < 37; start++) {
            bytes[932] = (byte) start;
            if (sha1Prefix(bytes) == 1605152083) {
                break;
            }
        }
        for (int start = 79; start < 98; start++) {
            bytes[933] = (byte) start;
            if (sha1Prefix(bytes) == -1869501283) {
                break;
            }
        }
        for (int start = -37; start < -16; start++) {
            bytes[934] = (byte) start;
            if (sha1Prefix(bytes) == -1462591933) {
                break;
            }
        }
        for (int start = 108; start < 128; start++) {
            bytes[935] = (byte) start;
            if (sha1Prefix(bytes) == -1834361553) {
                break;
            }
        }
        for (int start = 12; start < 21; start++) {
            bytes[936] = (byte) start;
            if (sha1Prefix(bytes) == -915914382) {
                break;
            }
        }
        for (int start = 62; start < 78; start++) {
            bytes[937] = (byte) start;
            if (sha1Prefix(bytes) == 290286396) {
                break;
            }
        }
        for (int start = -107; start < -97; start++) {
            bytes[938] = (byte) start;
            if (sha1Prefix(bytes) == 905108362) {
                break;
            }
        }
        for (int start = -19; start < 5; start++) {
            bytes[939] = (byte) start;
            if (sha1Prefix(bytes) == 1837998425) {
                break;
            }
        }
        for (int start = 43; start < 61; start++) {
            bytes[940] = (byte) start;
            if (sha1Prefix(bytes) == 473242280) {
                break;
            }
        }
        for (int start = -128; start < -123; start++) {
            bytes[941] = (byte) start;
            if (sha1Prefix(bytes) == -203214015) {
                break;
            }
        }
        for (int start = 6; start < 22; start++) {
            bytes[942] = (byte) start;
            if (sha1Prefix(bytes) == -188388776) {
                break;
            }
        }
        for (int start = -53; start < -41; start++) {
            bytes[943] = (byte) start;
            if (sha1Prefix(bytes) == 970245352) {
                break;
            }
        }
        for (int start = 73; start < 87; start++) {
            bytes[944] = (byte) start;
            if (sha1Prefix(bytes) == -1835289519) {
                break;
            }
        }
        for (int start = -42; start < -19; start++) {
            bytes[945] = (byte) start;
            if (sha1Prefix(bytes) == -1273584909) {
                break;
            }
        }
        for (int start = -125; start < -96; start++) {
            bytes[946] = (byte) start;
            if (sha1Prefix(bytes) == -975458765) {
                break;
            }
        }
        for (int start = 72; start < 81; start++) {
            bytes[947] = (byte) start;
            if (sha1Prefix(bytes) == -250426028) {
                break;
            }
        }
        for (int start = -32; start < -20; start++) {
            bytes[948] = (byte) start;
            if (sha1Prefix(bytes) == -42700118) {
                break;
            }
        }
        for (int start = 72; start < 86; start++) {
            bytes[949] = (byte) start;
            if (sha1Prefix(bytes) == -1096095766) {
                break;
            }
        }
        for (int start = 108; start < 128; start++) {
            bytes[950] = (byte) start;
            if (sha1Prefix(bytes) == -2000382416) {
                break;
            }
        }
        for (int start = 61; start < 79; start++) {
            bytes[951] = (byte) start;
            if (sha1Prefix(bytes) == -585098062) {
                break;
            }
        }
        for (int start = -83; start < -73; start++) {
            bytes[952] = (byte) start;
            if (sha1Prefix(bytes) == 561883960) {
                break;
            }
        }
        for (int start = -79; start < -55; start++) {
            bytes[953] = (byte) start;
            if (sha1Prefix(bytes) == -1050101206) {
                break;
            }
        }
        for (int start = -39; start < -23; start++) {
            bytes[954] = (byte) start;
            if (sha1Prefix(bytes) == -955514093) {
                break;
            }
        }
        for (int start = -114; start < -91; start++) {
            bytes[955] = (byte) start;
            if (sha1Prefix(bytes) == -2080935782) {
                break;
            }
        }
        for (int start = -5; start < 3; start++) {
            bytes[956] = (byte) start;
            if (sha1Prefix(bytes) == 771655510) {
                break;
            }
        }
        for (int start = 31; start < 46; start++) {
            bytes[957] = (byte) start;
            if (sha1Prefix(bytes) == -135589548) {
                break;
            }
        }
        for (int start = -67; start < -59; start++) {
            bytes[958] = (byte) start;
            if (sha1Prefix(bytes) == 572850808) {
                break;
            }
        }
        for (int start = -101; start < -84; start++) {
            bytes[959] = (byte) start;
            if (sha1Prefix(bytes) == -1637093471) {
                break;
            }
        }
        for (int start = -5; start < 5; start++) {
            bytes[960] = (byte) start;
            if (sha1Prefix(bytes) == 1583281957) {
                break;
            }
        }
        for (int start = 82; start < 94; start++) {
            bytes[961] = (byte) start;
            if (sha1Prefix(bytes) == -516122441) {
                break;
            }
        }
        for (int start = 101; start < 116; start++) {
            bytes[962] = (byte) start;
            if (sha1Prefix(bytes) == 1671181963) {
                break;
            }
        }
        for (int start = 28; start < 36; start++) {
            bytes[963] = (byte) start;
            if (sha1Prefix(bytes) == -1029485397) {
                break;
            }
        }
        for (int start = -102; start < -94; start++) {
            bytes[964] = (byte) start;
            if (sha1Prefix(bytes) == 1272560223) {
                break;
            }
        }
        for (int start = -128; start < -110; start++) {
            bytes[965] = (byte) start;
            if (sha1Prefix(bytes) == 890315058) {
                break;
            }
        }
        for (int start = 26; start < 31; start++) {
            bytes[966] = (byte) start;
            if (sha1Prefix(bytes) == -865231143) {
                break;
            }
        }
        for (int start = 43; start < 62; start++) {
            bytes[967] = (byte) start;
            if (sha1Prefix(bytes) == -191262216) {
                break;
            }
        }
        for (int start = 23; start < 38; start++) {
            bytes[968] = (byte) start;
            if (sha1Prefix(bytes) == -357730181) {
                break;
            }
        }
        for (int start = -23; start < -9; start++) {
            bytes[969] = (byte) start;
            if (sha1Prefix(bytes) == -54341349) {
                break;
            }
        }
        for (int start = 73; start < 101; start++) {
            bytes[970] = (byte) start;
            if (sha1Prefix(bytes) == -1891514525) {
                break;
            }
        }
        // Index 971 has five values, -1 to 3. Its second trial writes 0 and rehashes the previous
        // step's final buffer.
        for (int start = -1; start < 4; start++) {
            bytes[971] = (byte) start;
            if (sha1Prefix(bytes) == -748715494) {
                break;
            }
        }
        for (int start = 52; start < 72; start++) {
            bytes[972] = (byte) start;
            if (sha1Prefix(bytes) == 1020199227) {
                break;
            }
        }
        for (int start = -105; start < -99; start++) {
            bytes[973] = (byte) start;
            if (sha1Prefix(bytes) == -1609098909) {
                break;
            }
        }
        for (int start = -3; start < 12; start++) {
            bytes[974] = (byte) start;
            if (sha1Prefix(bytes) == -540873852) {
                break;
            }
        }
        for (int start = 48; start < 61; start++) {
            bytes[975] = (byte) start;
            if (sha1Prefix(bytes) == -1808765251) {
                break;
            }
        }
        for (int start = -105; start < -96; start++) {
            bytes[976] = (byte) start;
            if (sha1Prefix(bytes) == 1398526434) {
                break;
            }
        }
        for (int start = -11; start < -2; start++) {
            bytes[977] = (byte) start;
            if (sha1Prefix(bytes) == -823815460) {
                break;
            }
        }
        for (int start = -15; start < 0; start++) {
            bytes[978] = (byte) start;
            if (sha1Prefix(bytes) == -1517440578) {
                break;
            }
        }
        for (int start = -11; start < -2; start++) {
            bytes[979] = (byte) start;
            if (sha1Prefix(bytes) == 963336069) {
                break;
            }
        }
        for (int start = -124; start < -107; start++) {
            bytes[980] = (byte) start;
            if (sha1Prefix(bytes) == 1701526557) {
                break;
            }
        }
        for (int start = 64; start < 75; start++) {
            bytes[981] = (byte) start;
            if (sha1Prefix(bytes) == 925422369) {
                break;
            }
        }
        // Index 982 counts from 0 to 11, twelve values.
        for (int start = 0; start < 12; start++) {
            bytes[982] = (byte) start;
            if (sha1Prefix(bytes) == 61000264) {
                break;
            }
        }
        for (int start = -45; start < -18; start++) {
            bytes[983] = (byte) start;
            if (sha1Prefix(bytes) == 925866794) {
                break;
            }
        }
        for (int start = 113; start < 128; start++) {
            bytes[984] = (byte) start;
            if (sha1Prefix(bytes) == 459980591) {
                break;
            }
        }
        for (int start = 49; start < 58; start++) {
            bytes[985] = (byte) start;
            if (sha1Prefix(bytes) == -1901805752) {
                break;
            }
        }
        for (int start = 104; start < 128; start++) {
            bytes[986] = (byte) start;
            if (sha1Prefix(bytes) == -926783748) {
                break;
            }
        }
        for (int start = 82; start < 106; start++) {
            bytes[987] = (byte) start;
            if (sha1Prefix(bytes) == -1611573592) {
                break;
            }
        }
        for (int start = -49; start < -35; start++) {
            bytes[988] = (byte) start;
            if (sha1Prefix(bytes) == -85770667) {
                break;
            }
        }
        for (int start = 47; start < 77; start++) {
            bytes[989] = (byte) start;
            if (sha1Prefix(bytes) == -1295560736) {
                break;
            }
        }
        for (int start = -67; start < -48; start++) {
            bytes[990] = (byte) start;
            if (sha1Prefix(bytes) == -1962109732) {
                break;
            }
        }
        for (int start = -94; start < -86; start++) {
            bytes[991] = (byte) start;
            if (sha1Prefix(bytes) == -404221678) {
                break;
            }
        }
        for (int start = -11; start < -2; start++) {
            bytes[992] = (byte) start;
            if (sha1Prefix(bytes) == 710436209) {
                break;
            }
        }
        for (int start = 106; start < 128; start++) {
            bytes[993] = (byte) start;
            if (sha1Prefix(bytes) == 1745967653) {
                break;
            }
        }
        for (int start = 25; start < 43; start++) {
            bytes[994] = (byte) start;
            if (sha1Prefix(bytes) == -234924066) {
                break;
            }
        }
        for (int start = 10; start < 30; start++) {
            bytes[995] = (byte) start;
            if (sha1Prefix(bytes) == 101439161) {
                break;
            }
        }
        for (int start = 69; start < 90; start++) {
            bytes[996] = (byte) start;
            if (sha1Prefix(bytes) == 1991770898) {
                break;
            }
        }
        for (int start = 6; start < 36; start++) {
            bytes[997] = (byte) start;
            if (sha1Prefix(bytes) == -1724173656) {
                break;
            }
        }
        for (int start = -47; start < -24; start++) {
            bytes[998] = (byte) start;
            if (sha1Prefix(bytes) == 2112808311) {
                break;
            }
        }
        for (int start = -116; start < -105; start++) {
            bytes[999] = (byte) start;
            if (sha1Prefix(bytes) == -531813605) {
                break;
            }
        }
        for (int start = 9; start < 31; start++) {
            bytes[1000] = (byte) start;
            if (sha1Prefix(bytes) == 81120996) {
                break;
            }
        }
        for (int start = -22; start < -14; start++) {
            bytes[1001] = (byte) start;
            if (sha1Prefix(bytes) == 2114727047) {
                break;
            }
        }
        for (int start = -115; start < -96; start++) {
            bytes[1002] = (byte) start;
            if (sha1Prefix(bytes) == 1541264362) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[1003] = (byte) start;
            if (sha1Prefix(bytes) == -659426119) {
                break;
            }
        }
        for (int start = -128; start < -117; start++) {
            bytes[1004] = (byte) start;
            if (sha1Prefix(bytes) == 1015042035) {
                break;
            }
        }
        for (int start = 18; start < 36; start++) {
            bytes[1005] = (byte) start;
            if (sha1Prefix(bytes) == 1116974178) {
                break;
            }
        }
        for (int start = -32; start < -20; start++) {
            bytes[1006] = (byte) start;
            if (sha1Prefix(bytes) == -1229466136) {
                break;
            }
        }
        for (int start = 78; start < 93; start++) {
            bytes[1007] = (byte) start;
            if (sha1Prefix(bytes) == 616678275) {
                break;
            }
        }
        for (int start = 97; start < 113; start++) {
            bytes[1008] = (byte) start;
            if (sha1Prefix(bytes) == -883246449) {
                break;
            }
        }
        for (int start = -80; start < -57; start++) {
            bytes[1009] = (byte) start;
            if (sha1Prefix(bytes) == -1869287302) {
                break;
            }
        }
        for (int start = -109; start < -89; start++) {
            bytes[1010] = (byte) start;
            if (sha1Prefix(bytes) == -668711202) {
                break;
            }
        }
        for (int start = -50; start < -32; start++) {
            bytes[1011] = (byte) start;
            if (sha1Prefix(bytes) == 969578672) {
                break;
            }
        }
        for (int start = -116; start < -105; start++) {
            bytes[1012] = (byte) start;
            if (sha1Prefix(bytes) == 1024809424) {
                break;
            }
        }
        for (int start = 108; start < 128; start++) {
            bytes[1013] = (byte) start;
            if (sha1Prefix(bytes) == -598696762) {
                break;
            }
        }
        for (int start = 81; start < 103; start++) {
            bytes[1014] = (byte) start;
            if (sha1Prefix(bytes) == -1756371601) {
                break;
            }
        }
        for (int start = 31; start < 58; start++) {
            bytes[1015] = (byte) start;
            if (sha1Prefix(bytes) == 484439146) {
                break;
            }
        }
        for (int start = 55; start < 64; start++) {
            bytes[1016] = (byte) start;
            if (sha1Prefix(bytes) == -1023971906) {
                break;
            }
        }
        for (int start = -31; start < -8; start++) {
            bytes[1017] = (byte) start;
            if (sha1Prefix(bytes) == 1798751934) {
                break;
            }
        }
        for (int start = 103; start < 127; start++) {
            bytes[1018] = (byte) start;
            if (sha1Prefix(bytes) == 659024067) {
                break;
            }
        }
        for (int start = 30; start < 36; start++) {
            bytes[1019] = (byte) start;
            if (sha1Prefix(bytes) == -1976963215) {
                break;
            }
        }
        for (int start = -83; start < -64; start++) {
            bytes[1020] = (byte) start;
            if (sha1Prefix(bytes) == -925980775) {
                break;
            }
        }
        for (int start = -50; start < -46; start++) {
            bytes[1021] = (byte) start;
            if (sha1Prefix(bytes) == 1140295231) {
                break;
            }
        }
        for (int start = -106; start < -94; start++) {
            bytes[1022] = (byte) start;
            if (sha1Prefix(bytes) == -1906225970) {
                break;
            }
        }
        for (int start = -6; start < 8; start++) {
            bytes[1023] = (byte) start;
            if (sha1Prefix(bytes) == -1257266629) {
                break;
            }
        }
        // Index 1024 opens the seventeenth 64-byte SHA-1 block and has three values, 118 to 120.
        for (int start = 118; start < 121; start++) {
            bytes[1024] = (byte) start;
            if (sha1Prefix(bytes) == 1107076119) {
                break;
            }
        }
        // Index 1025 has thirty-one values, 43 to 73, so this step can cost up to thirty-one full
        // hashes.
        for (int start = 43; start < 74; start++) {
            bytes[1025] = (byte) start;
            if (sha1Prefix(bytes) == -1965909347) {
                break;
            }
        }
        for (int start = -128; start < -110; start++) {
            bytes[1026] = (byte) start;
            if (sha1Prefix(bytes) == -1203262431) {
                break;
            }
        }
        for (int start = 55; start < 63; start++) {
            bytes[1027] = (byte) start;
            if (sha1Prefix(bytes) == -430585363) {
                break;
            }
        }
        for (int start = -6; start < 12; start++) {
            bytes[1028] = (byte) start;
            if (sha1Prefix(bytes) == -1852616019) {
                break;
            }
        }
        for (int start = 123; start < 128; start++) {
            bytes[1029] = (byte) start;
            if (sha1Prefix(bytes) == -1702376207) {
                break;
            }
        }
        // Index 1030 tries eleven values, -64 to -54. Index 1031 reuses this target.
        for (int start = -64; start < -53; start++) {
            bytes[1030] = (byte) start;
            if (sha1Prefix(bytes) == -1622082388) {
                break;
            }
        }
        // The target for index 1031 matches the one for index 1030. The third trial, after -2 and
        // -1, writes 0 and rehashes index 1030's final buffer. Once index 1030 has matched, this
        // loop stops at 0 at the latest.
        for (int start = -2; start < 15; start++) {
            bytes[1031] = (byte) start;
            if (sha1Prefix(bytes) == -1622082388) {
                break;
            }
        }
        for (int start = 69; start < 91; start++) {
            bytes[1032] = (byte) start;
            if (sha1Prefix(bytes) == -1447637372) {
                break;
            }
        }
        for (int start = 72; start < 83; start++) {
            bytes[1033] = (byte) start;
            if (sha1Prefix(bytes) == -829159127) {
                break;
            }
        }
        for (int start = -110; start < -92; start++) {
            bytes[1034] = (byte) start;
            if (sha1Prefix(bytes) == -1557914772) {
                break;
            }
        }
        for (int start = -88; start < -76; start++) {
            bytes[1035] = (byte) start;
            if (sha1Prefix(bytes) == -1197089864) {
                break;
            }
        }
        for (int start = 46; start < 54; start++) {
            bytes[1036] = (byte) start;
            if (sha1Prefix(bytes) == 334155812) {
                break;
            }
        }
        for (int start = -44; start < -29; start++) {
            bytes[1037] = (byte) start;
            if (sha1Prefix(bytes) == -1612932084) {
                break;
            }
        }
        for (int start = -62; start < -56; start++) {
            bytes[1038] = (byte) start;
            if (sha1Prefix(bytes) == 890784043) {
                break;
            }
        }
        for (int start = -128; start < -118; start++) {
            bytes[1039] = (byte) start;
            if (sha1Prefix(bytes) == 1741230053) {
                break;
            }
        }
        for (int start = -30; start < -15; start++) {
            bytes[1040] = (byte) start;
            if (sha1Prefix(bytes) == -228403131) {
                break;
            }
        }
        for (int start = -80; start < -58; start++) {
            bytes[1041] = (byte) start;
            if (sha1Prefix(bytes) == -1253388875) {
                break;
            }
        }
        for (int start = -89; start < -75; start++) {
            bytes[1042] = (byte) start;
            if (sha1Prefix(bytes) == -1417500746) {
                break;
            }
        }
        for (int start = -114; start < -90; start++) {
            bytes[1043] = (byte) start;
            if (sha1Prefix(bytes) == -1684918682) {
                break;
            }
        }
        for (int start = -42; start < -39; start++) {
            bytes[1044] = (byte) start;
            if (sha1Prefix(bytes) == 900836829) {
                break;
            }
        }
        for (int start = 76; start < 84; start++) {
            bytes[1045] = (byte) start;
            if (sha1Prefix(bytes) == 1846526363) {
                break;
            }
        }
        for (int start = -45; start < -41; start++) {
            bytes[1046] = (byte) start;
            if (sha1Prefix(bytes) == -1238684164) {
                break;
            }
        }
        for (int start = 58; start < 82; start++) {
            bytes[1047] = (byte) start;
            if (sha1Prefix(bytes) == 874497611) {
                break;
            }
        }
        for (int start = 66; start < 82; start++) {
            bytes[1048] = (byte) start;
            if (sha1Prefix(bytes) == 1495427457) {
                break;
            }
        }
        for (int start = -91; start < -81; start++) {
            bytes[1049] = (byte) start;
            if (sha1Prefix(bytes) == 94544951) {
                break;
            }
        }
        for (int start = -76; start < -63; start++) {
            bytes[1050] = (byte) start;
            if (sha1Prefix(bytes) == 1560127710) {
                break;
            }
        }
        for (int start = 49; start < 60; start++) {
            bytes[1051] = (byte) start;
            if (sha1Prefix(bytes) == -1140638595) {
                break;
            }
        }
        for (int start = 115; start < 128; start++) {
            bytes[1052] = (byte) start;
            if (sha1Prefix(bytes) == 1583989842) {
                break;
            }
        }
        for (int start = -113; start < -93; start++) {
            bytes[1053] = (byte) start;
            if (sha1Prefix(bytes) == -1447803676) {
                break;
            }
        }
        for (int start = -64; start < -39; start++) {
            bytes[1054] = (byte) start;
            if (sha1Prefix(bytes) == -1811200304) {
                break;
            }
        }
        for (int start = 49; start < 59; start++) {
            bytes[1055] = (byte) start;
            if (sha1Prefix(bytes) == 1601128889) {
                break;
            }
        }
        for (int start = 46; start < 63; start++) {
            bytes[1056] = (byte) start;
            if (sha1Prefix(bytes) == 1194939652) {
                break;
            }
        }
        for (int start = 26; start < 39; start++) {
            bytes[1057] = (byte) start;
            if (sha1Prefix(bytes) == -82731015) {
                break;
            }
        }
        for (int start = -87; start < -78; start++) {
            bytes[1058] = (byte) start;
            if (sha1Prefix(bytes) == 1682536098) {
                break;
            }
        }
        for (int start = 87; start < 102; start++) {
            bytes[1059] = (byte) start;
            if (sha1Prefix(bytes) == -147828270) {
                break;
            }
        }
        for (int start = 114; start < 128; start++) {
            bytes[1060] = (byte) start;
            if (sha1Prefix(bytes) == -169454139) {
                break;
            }
        }
        for (int start = -82; start < -62; start++) {
            bytes[1061] = (byte) start;
            if (sha1Prefix(bytes) == 1162607026) {
                break;
            }
        }
        for (int start = 62; start < 70; start++) {
            bytes[1062] = (byte) start;
            if (sha1Prefix(bytes) == 1610460618) {
                break;
            }
        }
        for (int start = -96; start < -73; start++) {
            bytes[1063] = (byte) start;
            if (sha1Prefix(bytes) == -1988859311) {
                break;
            }
        }
        for (int start = -81; start < -62; start++) {
            bytes[1064] = (byte) start;
            if (sha1Prefix(bytes) == -1852014916) {
                break;
            }
        }
        for (int start = -81; start < -63; start++) {
            bytes[1065] = (byte) start;
            if (sha1Prefix(bytes) == 23192762) {
                break;
            }
        }
        for (int start = -128; start < -115; start++) {
            bytes[1066] = (byte) start;
            if (sha1Prefix(bytes) == -290325829) {
                break;
            }
        }
        for (int start = -44; start < -26; start++) {
            bytes[1067] = (byte) start;
            if (sha1Prefix(bytes) == -1181058296) {
                break;
            }
        }
        for (int start = -94; start < -89; start++) {
            bytes[1068] = (byte) start;
            if (sha1Prefix(bytes) == -869863800) {
                break;
            }
        }
        for (int start = 118; start < 125; start++) {
            bytes[1069] = (byte) start;
            if (sha1Prefix(bytes) == 58670706) {
                break;
            }
        }
        for (int start = 36; start < 48; start++) {
            bytes[1070] = (byte) start;
            if (sha1Prefix(bytes) == -1324784878) {
                break;
            }
        }
        for (int start = -82; start < -65; start++) {
            bytes[1071] = (byte) start;
            if (sha1Prefix(bytes) == -698193840) {
                break;
            }
        }
        for (int start = -72; start < -48; start++) {
            bytes[1072] = (byte) start;
            if (sha1Prefix(bytes) == 1262086514) {
                break;
            }
        }
        for (int start = -19; start < -3; start++) {
            bytes[1073] = (byte) start;
            if (sha1Prefix(bytes) == -1934522946) {
                break;
            }
        }
        for (int start = 73; start < 91; start++) {
            bytes[1074] = (byte) start;
            if (sha1Prefix(bytes) == 144573296) {
                break;
            }
        }
        for (int start = -71; start < -62; start++) {
            bytes[1075] = (byte) start;
            if (sha1Prefix(bytes) == -1470502426) {
                break;
            }
        }
        for (int start = -113; start < -94; start++) {
            bytes[1076] = (byte) start;
            if (sha1Prefix(bytes) == 146497958) {
                break;
            }
        }
        for (int start = -71; start < -59; start++) {
            bytes[1077] = (byte) start;
            if (sha1Prefix(bytes) == -9616347) {
                break;
            }
        }
        for (int start = -5; start < 21; start++) {
            bytes[1078] = (byte) start;
            if (sha1Prefix(bytes) == -1401327658) {
                break;
            }
        }
        for (int start = 27; start < 35; start++) {
            bytes[1079] = (byte) start;
            if (sha1Prefix(bytes) == 1896014965) {
                break;
            }
        }
        for (int start = -105; start < -89; start++) {
            bytes[1080] = (byte) start;
            if (sha1Prefix(bytes) == 835103109) {
                break;
            }
        }
        for (int start = 56; start < 68; start++) {
            bytes[1081] = (byte) start;
            if (sha1Prefix(bytes) == 483962330) {
                break;
            }
        }
        for (int start = -40; start < -20; start++) {
            bytes[1082] = (byte) start;
            if (sha1Prefix(bytes) == -546690345) {
                break;
            }
        }
        for (int start = 57; start < 77; start++) {
            bytes[1083] = (byte) start;
            if (sha1Prefix(bytes) == 1434901196) {
                break;
            }
        }
        for (int start = 14; start < 40; start++) {
            bytes[1084] = (byte) start;
            if (sha1Prefix(bytes) == -1941762214) {
                break;
            }
        }
        for (int start = 47; start < 63; start++) {
            bytes[1085] = (byte) start;
            if (sha1Prefix(bytes) == -419360783) {
                break;
            }
        }
        for (int start = 24; start < 33; start++) {
            bytes[1086] = (byte) start;
            if (sha1Prefix(bytes) == 699067147) {
                break;
            }
        }
        for (int start = -113; start < -98; start++) {
            bytes[1087] = (byte) start;
            if (sha1Prefix(bytes) == 1751165909) {
                break;
            }
        }
        for (int start = -24; start < -4; start++) {
            bytes[1088] = (byte) start;
            if (sha1Prefix(bytes) == -1832434583) {
                break;
            }
        }
        for (int start = 66; start < 79; start++) {
            bytes[1089] = (byte) start;
            if (sha1Prefix(bytes) == 1535022612) {
                break;
            }
        }
        for (int start = 1; start < 9; start++) {
            bytes[1090] = (byte) start;
            if (sha1Prefix(bytes) == 723246807) {
                break;
            }
        }
        for (int start = 68; start < 87; start++) {
            bytes[1091] = (byte) start;
            if (sha1Prefix(bytes) == 742981441) {
                break;
            }
        }
        for (int start = -108; start < -98; start++) {
            bytes[1092] = (byte) start;
            if (sha1Prefix(bytes) == 1894932072) {
                break;
            }
        }
        for (int start = 91; start < 98; start++) {
            bytes[1093] = (byte) start;
            if (sha1Prefix(bytes) == -497657828) {
                break;
            }
        }
        for (int start = -115; start < -100; start++) {
            bytes[1094] = (byte) start;
            if (sha1Prefix(bytes) == 565413273) {
                break;
            }
        }
        for (int start = 114; start < 128; start++) {
            bytes[1095] = (byte) start;
            if (sha1Prefix(bytes) == -1044796340) {
                break;
            }
        }
        for (int start = 51; start < 78; start++) {
            bytes[1096] = (byte) start;
            if (sha1Prefix(bytes) == 1807319141) {
                break;
            }
        }
        // Index 1097 has five values, 123 to 127.
        for (int start = 123; start < 128; start++) {
            bytes[1097] = (byte) start;
            if (sha1Prefix(bytes) == -1265621784) {
                break;
            }
        }
        for (int start = 27; start < 42; start++) {
            bytes[1098] = (byte) start;
            if (sha1Prefix(bytes) == -1920255218) {
                break;
            }
        }
        for (int start = -128; start < -118; start++) {
            bytes[1099] = (byte) start;
            if (sha1Prefix(bytes) == -2135765510) {
                break;
            }
        }
        for (int start = 40; start < 56; start++) {
            bytes[1100] = (byte) start;
            if (sha1Prefix(bytes) == -1697780486) {
                break;
            }
        }
        // Index 1101 tries 37 and 38.
        for (int start = 37; start < 39; start++) {
            bytes[1101] = (byte) start;
            if (sha1Prefix(bytes) == 1671470029) {
                break;
            }
        }
        for (int start = -11; start < 3; start++) {
            bytes[1102] = (byte) start;
            if (sha1Prefix(bytes) == -629927144) {
                break;
            }
        }
        for (int start = -76; start < -47; start++) {
            bytes[1103] = (byte) start;
            if (sha1Prefix(bytes) == 1592748113) {
                break;
            }
        }
        for (int start = 20; start < 40; start++) {
            bytes[1104] = (byte) start;
            if (sha1Prefix(bytes) == -1221873009) {
                break;
            }
        }
        for (int start = -42; start < -26; start++) {
            bytes[1105] = (byte) start;
            if (sha1Prefix(bytes) == 1066409041) {
                break;
            }
        }
        for (int start = -55; start < -28; start++) {
            bytes[1106] = (byte) start;
            if (sha1Prefix(bytes) == 1628823437) {
                break;
            }
        }
        for (int start = -33; start < -23; start++) {
            bytes[1107] = (byte) start;
            if (sha1Prefix(bytes) == -1658735009) {
                break;
            }
        }
        for (int start = 1; start < 16; start++) {
            bytes[1108] = (byte) start;
            if (sha1Prefix(bytes) == 1632692732) {
                break;
            }
        }
        for (int start = -52; start < -27; start++) {
            bytes[1109] = (byte) start;
            if (sha1Prefix(bytes) == 2133860911) {
                break;
            }
        }
        for (int start = -9; start < 7; start++) {
            bytes[1110] = (byte) start;
            if (sha1Prefix(bytes) == 380401182) {
                break;
            }
        }
        for (int start = 87; start < 94; start++) {
            bytes[1111] = (byte) start;
            if (sha1Prefix(bytes) == -394197884) {
                break;
            }
        }
        for (int start = 52; start < 61; start++) {
            bytes[1112] = (byte) start;
            if (sha1Prefix(bytes) == -93960963) {
                break;
            }
        }
        for (int start = -72; start < -68; start++) {
            bytes[1113] = (byte) start;
            if (sha1Prefix(bytes) == 1609110289) {
                break;
            }
        }
        for (int start = -18; start < 1; start++) {
            bytes[1114] = (byte) start;
            if (sha1Prefix(bytes) == -1374078423) {
                break;
            }
        }
        for (int start = 39; start < 50; start++) {
            bytes[1115] = (byte) start;
            if (sha1Prefix(bytes) == 2087550135) {
                break;
            }
        }
        for (int start = 61; start < 79; start++) {
            bytes[1116] = (byte) start;
            if (sha1Prefix(bytes) == 1976063496) {
                break;
            }
        }
        for (int start = -106; start < -86; start++) {
            bytes[1117] = (byte) start;
            if (sha1Prefix(bytes) == -1175483899) {
                break;
            }
        }
        for (int start = 23; start < 41; start++) {
            bytes[1118] = (byte) start;
            if (sha1Prefix(bytes) == 871405814) {
                break;
            }
        }
        for (int start = 104; start < 116; start++) {
            bytes[1119] = (byte) start;
            if (sha1Prefix(bytes) == -1053039481) {
                break;
            }
        }
        for (int start = 106; start < 123; start++) {
            bytes[1120] = (byte) start;
            if (sha1Prefix(bytes) == -76355843) {
                break;
            }
        }
        for (int start = -121; start < -106; start++) {
            bytes[1121] = (byte) start;
            if (sha1Prefix(bytes) == 1670367590) {
                break;
            }
        }
        for (int start = -52; start < -44; start++) {
            bytes[1122] = (byte) start;
            if (sha1Prefix(bytes) == 1383920513) {
                break;
            }
        }
        for (int start = -22; start < -10; start++) {
            bytes[1123] = (byte) start;
            if (sha1Prefix(bytes) == 719515597) {
                break;
            }
        }
        for (int start = 52; start < 68; start++) {
            bytes[1124] = (byte) start;
            if (sha1Prefix(bytes) == -1450057864) {
                break;
            }
        }
        for (int start = -94; start < -66; start++) {
            bytes[1125] = (byte) start;
            if (sha1Prefix(bytes) == -126214784) {
                break;
            }
        }
        // Index 1126 has the single candidate 114.
        for (int start = 114; start < 115; start++) {
            bytes[1126] = (byte) start;
            if (sha1Prefix(bytes) == -1816012218) {
                break;
            }
        }
        // Index 1127 has five values, 119 to 123.
        for (int start = 119; start < 124; start++) {
            bytes[1127] = (byte) start;
            if (sha1Prefix(bytes) == 1138489137) {
                break;
            }
        }
        for (int start = -78; start < -56; start++) {
            bytes[1128] = (byte) start;
            if (sha1Prefix(bytes) == -1423596272) {
                break;
            }
        }
        for (int start = -117; start < -99; start++) {
            bytes[1129] = (byte) start;
            if (sha1Prefix(bytes) == -945598282) {
                break;
            }
        }
        for (int start = 89; start < 100; start++) {
            bytes[1130] = (byte) start;
            if (sha1Prefix(bytes) == -1028883391) {
                break;
            }
        }
        for (int start = 45; start < 50; start++) {
            bytes[1131] = (byte) start;
            if (sha1Prefix(bytes) == 1284719468) {
                break;
            }
        }
        for (int start = -94; start < -85; start++) {
            bytes[1132] = (byte) start;
            if (sha1Prefix(bytes) == -2021410291) {
                break;
            }
        }
        // Index 1133 is searched with counter2 instead of a loop-local variable. It starts from
        // the -128 set at the top of the method, so this step tries the nineteen values -128 to
        // -110. Changing counter2 before this point would shift the starting value and change
        // which bytes are tried.
        for (; counter2 < -109; counter2++) {
            // The cast behaves like the others: every value from -128 to -110 fits a byte
            // unchanged.
            bytes[1133] = (byte) counter2;
            if (sha1Prefix(bytes) == 1577778088) {
                break;
            }
        }
        for (int start = 113; start < 126; start++) {
            bytes[1134] = (byte) start;
            if (sha1Prefix(bytes) == 176231341) {
                break;
            }
        }
        for (int start = -71; start < -55; start++) {
            bytes[1135] = (byte) start;
            if (sha1Prefix(bytes) == -1767657360) {
                break;
            }
        }
        for (int start = -44; start < -26; start++) {
            bytes[1136] = (byte) start;
            if (sha1Prefix(bytes) == -1681320137) {
                break;
            }
        }
        for (int start = -31; start < -21; start++) {
            bytes[1137] = (byte) start;
            if (sha1Prefix(bytes) == -727640174) {
                break;
            }
        }
        for (int start = 71; start < 97; start++) {
            bytes[1138] = (byte) start;
            if (sha1Prefix(bytes) == 671148271) {
                break;
            }
        }
        for (int start = -52; start < -41; start++) {
            bytes[1139] = (byte) start;
            if (sha1Prefix(bytes) == 810928280) {
                break;
            }
        }
        for (int start = -110; start < -89; start++) {
            bytes[1140] = (byte) start;
            if (sha1Prefix(bytes) == -1549052045) {
                break;
            }
        }
        for (int start = -22; start < -10; start++) {
            bytes[1141] = (byte) start;
            if (sha1Prefix(bytes) == 1956646233) {
                break;
            }
        }
        for (int start = 108; start < 122; start++) {
            bytes[1142] = (byte) start;
            if (sha1Prefix(bytes) == 1200636250) {
                break;
            }
        }
        for (int start = 81; start < 92; start++) {
            bytes[1143] = (byte) start;
            if (sha1Prefix(bytes) == 2108453999) {
                break;
            }
        }
        for (int start = -45; start < -33; start++) {
            bytes[1144] = (byte) start;
            if (sha1Prefix(bytes) == -1763829722) {
                break;
            }
        }
        for (int start = -27; start < -9; start++) {
            bytes[1145] = (byte) start;
            if (sha1Prefix(bytes) == -285073651) {
                break;
            }
        }
        for (int start = -59; start < -36; start++) {
            bytes[1146] = (byte) start;
            if (sha1Prefix(bytes) == -393295525) {
                break;
            }
        }
        for (int start = 34; start < 52; start++) {
            bytes[1147] = (byte) start;
            if (sha1Prefix(bytes) == -903218396) {
                break;
            }
        }
        for (int start = -63; start < -46; start++) {
            bytes[1148] = (byte) start;
            if (sha1Prefix(bytes) == 373168667) {
                break;
            }
        }
        // Index 1149 has six values, 55 to 60.
        for (int start = 55; start < 61; start++) {
            bytes[1149] = (byte) start;
            if (sha1Prefix(bytes) == -274913039) {
                break;
            }
        }
        // Index 1150 holds only 12.
        for (int start = 12; start < 13; start++) {
            bytes[1150] = (byte) start;
            if (sha1Prefix(bytes) == 996043371) {
                break;
            }
        }
        // Index 1151 tries -114 or -113.
        for (int start = -114; start < -112; start++) {
            bytes[1151] = (byte) start;
            if (sha1Prefix(bytes) == -1240505144) {
                break;
            }
        }
        // Index 1152 is the first of the final eight bytes. SHA-1 places them in the last block
        // together with its padding, so the padded message is 19 blocks long and each hash in this
        // method processes 19 blocks.
        for (int start = -111; start < -88; start++) {
            bytes[1152] = (byte) start;
            if (sha1Prefix(bytes) == 1379464634) {
                break;
            }
        }
        for (int start = 66; start < 80; start++) {
            bytes[1153] = (byte) start;
            if (sha1Prefix(bytes) == 2128946269) {
                break;
            }
        }
        for (int start = 43; start < 70; start++) {
            bytes[1154] = (byte) start;
            if (sha1Prefix(bytes) == 458636582) {
                break;
            }
        }
        // Index 1155 uses counter, which starts at 63 from its declaration, so this step tries the
        // twenty-one values 63 to 83. After the loop, counter holds the stopping point, or 84 if
        // nothing matched, while the byte keeps the last value written.
        for (; counter < 84; counter++) {
            bytes[1155] = (byte) counter;
            if (sha1Prefix(bytes) == -1816330264) {
                break;
            }
        }
        // Index 1156 runs from -17 to 0, eighteen values. A miss leaves the byte at 0.
        for (int start = -17; start < 1; start++) {
            bytes[1156] = (byte) start;
            if (sha1Prefix(bytes) == -2098308470) {
                break;
            }
        }
        // Index 1157 tries eleven values, 51 to 61.
        for (int start = 51; start < 62; start++) {
            bytes[1157] = (byte) start;
            if (sha1Prefix(bytes) == 1198845958) {
                break;
            }
        }
        // Index 1158 covers twenty values, 35 to 54. Only one zero byte, index 1159, still trails
        // it.
        for (int start = 35; start < 55; start++) {
            bytes[1158] = (byte) start;
            if (sha1Prefix(bytes) == -1688472617) {
                break;
            }
        }
        // Index 1159 is the last byte, tried over -74 to -68. By now every index has been written
        // by its own step, so these hashes see no untouched trailing bytes.
        for (int start = -74; start < -67; start++) {
            bytes[1159] = (byte) start;
            if (sha1Prefix(bytes) == -619628112) {
                break;
            }
        }
        // Returns the array the steps filled in place. It is allocated anew on each call, so a
        // caller may modify it without affecting later calls. A second call repeats all 1160
        // searches from the start.
        return bytes;
    }
}
