/*
 * Encodes a byte array into padded Base64 text. Each group of three input bytes is packed into
 * four characters looked up in ENCODE_TABLE, and a short final group is filled out with '='
 * characters. DECODE_TABLE is built once at class load as the inverse lookup of ENCODE_TABLE.
 */
package app.codec;

public final class Base64Codec {
    public final static byte[] ENCODE_TABLE = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    public final static int[] DECODE_TABLE = new int[128];

    static {
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            // Each table byte is used as an index that holds its own position, so a character's
            // position can be read back directly; all other slots stay 0.
            DECODE_TABLE[ENCODE_TABLE[i]] = i;
        }
    }

    public static java.lang.String encode(byte[] bytes) {
        // The output has four characters for every started group of three bytes: 4 input bytes
        // give 1*4 + 4 = 8, and an empty array gives 0.
        int outSize = (bytes.length / 3) * 4 + ((bytes.length % 3 == 0) ? 0 : 4);
        byte[] outBytes = new byte[outSize];
        int offset = 0;
        int p = 0;
        int bits = 0;
        for (byte val : bytes) {
            // p cycles 1, 2, 0, so it is 0 exactly when a full group of three bytes has been read.
            p = (p + 1) % 3;
            int k = val;
            // Bytes are signed, so adding 256 maps -1 to 255 and stops sign extension from leaking
            // into the bits above.
            if (k < 0) k += 256;
            // bits is never reset: older bytes shift out at the top, and the masks below read only
            // the low 24 bits, which hold the last three bytes.
            bits = (bits << 8) + k;
            if (p == 0) {
                outBytes[offset++] = ENCODE_TABLE[(bits >> 18) & 0x3f];
                outBytes[offset++] = ENCODE_TABLE[(bits >> 12) & 0x3f];
                outBytes[offset++] = ENCODE_TABLE[(bits >> 6) & 0x3f];
                outBytes[offset++] = ENCODE_TABLE[bits & 0x3f];
            }
        }
        // One byte is left over: write its top six bits, then its low two bits shifted up by four,
        // then two '=' pads.
        if (p == 1) {
            outBytes[offset++] = ENCODE_TABLE[(bits >> 2) & 0x3f];
            outBytes[offset++] = ENCODE_TABLE[(bits << 4) & 0x3f];
            outBytes[offset++] = '=';
            outBytes[offset] = '=';
        } else if (p == 2) {
            // Two bytes are left over: their 16 bits give 6 + 6 + 4 bits, with the last four
            // shifted up by two, then one '=' pad.
            outBytes[offset++] = ENCODE_TABLE[(bits >> 10) & 0x3f];
            outBytes[offset++] = ENCODE_TABLE[(bits >> 4) & 0x3f];
            outBytes[offset++] = ENCODE_TABLE[(bits << 2) & 0x3f];
            outBytes[offset] = '=';
        }

        // This String constructor takes a high byte, here 0, so each output byte becomes exactly
        // one character.
        return new java.lang.String(outBytes, 0, 0, outSize);
    }

}
