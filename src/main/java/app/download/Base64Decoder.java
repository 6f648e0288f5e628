/*
 * Decodes Base64-style text into bytes. A static table maps each accepted 7-bit character code to
 * a 6-bit value, and decode drops every other character. It then sizes the output from the
 * trailing '=' padding, unpacks full four-character groups in a loop, and writes the last group
 * separately according to its padding case.
 */
package app.download;

public class Base64Decoder {
    /**
     * Indexed by character code 0–127, where -1 marks codes that carry no value; the static block
     * below fills it once.
     */
    public static final byte[] decodeTable = new byte[128];

    static {
        // Codes 65–90 map to 0–25, 97–122 to 26–51 and 48–57 to 52–61, while 43 and 47 map to 62
        // and 63, so each value 0–63 is reachable.
        for (int i = 0; i < 128; ++i) {
            decodeTable[i] = -1;
        }
        for (int i = 65; i <= 90; ++i) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (int i = 97; i <= 122; ++i) {
            decodeTable[i] = (byte) (i - 97 + 26);
        }
        for (int i = 48; i <= 57; ++i) {
            decodeTable[i] = (byte) (i - 48 + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
    }

    public static byte[] decode(String encoded) {
        StringBuffer buffer = new StringBuffer();
        for (int stringIndex = 0, length = encoded.length(); stringIndex < length; stringIndex++) {
            byte b = (byte) encoded.charAt(stringIndex);
            // Only '=' and codes with a table entry survive, so whitespace and line breaks in the
            // input are simply skipped.
            boolean valid = (b == '=' || (b >= 0 && b < 128 && decodeTable[b] != -1));
            if (valid) {
                buffer.append(encoded.charAt(stringIndex));
            }
        }
        encoded = buffer.toString();
        int byteBuffLength;
        // The filtered text must be at least two characters long or charAt throws, and it is
        // treated as whole groups of four. Example: 8 characters ending in '==' give (8/4-1)*3+1 =
        // 4 bytes, ending in one '=' give 5, and no padding gives 6.
        if (encoded.charAt(encoded.length() - 2) == '=') {
            byteBuffLength = (encoded.length() / 4) - 1;
            byteBuffLength = byteBuffLength * 3 + 1;
        } else if (encoded.charAt(encoded.length() - 1) == '=') {
            byteBuffLength = (encoded.length() / 4) - 1;
            byteBuffLength = byteBuffLength * 3 + 2;
        } else {
            byteBuffLength = encoded.length() / 4;
            byteBuffLength = byteBuffLength * 3;
        }
        byte[] byteBuff = new byte[byteBuffLength];
        int byteBuffIndex = 0;
        int charIndex = 0;
        // The loop stops before the final group, so the padding branches below always write the
        // last four characters.
        while (charIndex < encoded.length() - 4) {
            byte a = decodeTable[encoded.charAt(charIndex)];
            byte b = decodeTable[encoded.charAt(charIndex + 1)];
            byte c = decodeTable[encoded.charAt(charIndex + 2)];
            byte d = decodeTable[encoded.charAt(charIndex + 3)];
            // Four 6-bit values a,b,c,d pack into three bytes: all of a with the top 2 bits of b,
            // then the low 4 bits of b with the top 4 of c, then the low 2 bits of c with d.
            byteBuff[byteBuffIndex] = (byte) ((a << 2) | (b >> 4));
            byteBuff[byteBuffIndex + 1] = (byte) ((b << 4) | (c >> 2));
            byteBuff[byteBuffIndex + 2] = (byte) ((c << 6) | d);
            charIndex += 4;
            byteBuffIndex += 3;
        }
        if (encoded.charAt(encoded.length() - 2) == '=') {
            byte a = decodeTable[encoded.charAt(encoded.length() - 4)];
            byte b = decodeTable[encoded.charAt(encoded.length() - 3)];
            byteBuff[byteBuff.length - 1] = (byte) ((a << 2) | (b >> 4));
        } else if (encoded.charAt(encoded.length() - 1) == '=') {
            byte a = decodeTable[encoded.charAt(encoded.length() - 4)];
            byte b = decodeTable[encoded.charAt(encoded.length() - 3)];
            byte c = decodeTable[encoded.charAt(encoded.length() - 2)];
            byteBuff[byteBuff.length - 2] = (byte) ((a << 2) | (b >> 4));
            byteBuff[byteBuff.length - 1] = (byte) ((c >> 2) | (b << 4));
        } else {
            byte a = decodeTable[encoded.charAt(encoded.length() - 4)];
            byte b = decodeTable[encoded.charAt(encoded.length() - 3)];
            byte c = decodeTable[encoded.charAt(encoded.length() - 2)];
            byte d = decodeTable[encoded.charAt(encoded.length() - 1)];
            byteBuff[byteBuff.length - 3] = (byte) ((a << 2) | (b >> 4));
            byteBuff[byteBuff.length - 2] = (byte) ((b << 4) | (c >> 2));
            byteBuff[byteBuff.length - 1] = (byte) ((c << 6) | d);
        }
        return byteBuff;
    }

}
