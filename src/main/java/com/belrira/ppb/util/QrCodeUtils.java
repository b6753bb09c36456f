/*
 * Builds a QR symbol from scratch and renders it to a Bitmap. encode picks the smallest version
 * that fits and packs the mode, length, data and pad bytes into a BitBuffer. It adds Reed-Solomon
 * ECC per block and interleaves the blocks, then fills a module grid. drawFunctionPatterns marks
 * the fixed patterns in a parallel function grid, drawCodewords zig-zags data into the free
 * modules, mask 0 flips those modules, and the format bits are written last. The function grid is
 * the shared state that keeps data and the mask off the fixed patterns.
 */
package com.belrira.ppb.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * QR codes for share posters: the text as UTF-8 bytes (byte mode), error correction level M,
 * the smallest version from 1 to 10 that holds it (up to 213 bytes), mask 0.
 */
public class QrCodeUtils {

    /**
     * Both tables are indexed by version - 1 and cover only versions 1 to 10, which is why encode
     * stops at 10.
     */
    private static final int[] ECC_PER_BLOCK_M = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    private static final int[] BLOCKS_M = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5};

    /** text as a black-on-white QR code of size x size px (with the 4-module quiet zone). */
    public static Bitmap createQrBitmap(String text, int size) {
        boolean[][] modules = encode(text == null ? "" : text);
        // n includes 4 quiet modules on each side. The bitmap is n * scale px square, rounded
        // down: a version 2 code (25 modules, n = 33) at size 300 gets scale 9 and 297 px. A size
        // below n still gets scale 1, which gives a bitmap larger than size.
        int n = modules.length + 8;
        int scale = Math.max(1, size / n);
        int px = n * scale;
        int[] pixels = new int[px * px];
        Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < modules.length; y++) {
            for (int x = 0; x < modules.length; x++) {
                if (modules[y][x]) {
                    for (int dy = 0; dy < scale; dy++) {
                        int row = (y + 4) * scale + dy;
                        Arrays.fill(pixels, row * px + (x + 4) * scale, row * px + (x + 5) * scale, Color.BLACK);
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, px, px, Bitmap.Config.ARGB_8888);
    }

    /** The dark (true) and light modules of text's QR code, row by row. */
    static boolean[][] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int version = 1;
        while (true) {
            // The bits needed are 4 for the mode, 8 for the length (16 from version 10) and 8 per
            // byte. Version 1 has 208 modules, which is 26 codewords or 16 after its 10 ECC
            // codewords, so its 128 bits hold up to 14 bytes.
            int capacityBits = dataCodewords(version) * 8;
            int used = 4 + (version < 10 ? 8 : 16) + bytes.length * 8;
            if (used <= capacityBits) {
                break;
            }
            if (version == 10) {
                throw new IllegalArgumentException("text too long for a QR code");
            }
            version++;
        }
        // data bits
        BitBuffer bb = new BitBuffer();
        bb.append(0x4, 4);
        bb.append(bytes.length, version < 10 ? 8 : 16);
        for (byte b : bytes) {
            bb.append(b & 0xFF, 8);
        }
        int capacityBits = dataCodewords(version) * 8;
        bb.append(0, Math.min(4, capacityBits - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        // Pad bytes alternate 0xEC and 0x11 until capacity is reached, because XORing with 0xEC ^
        // 0x11 swaps one for the other.
        for (int pad = 0xEC; bb.length < capacityBits; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        byte[] data = bb.toBytes();
        byte[] all = addEccAndInterleave(data, version);

        int size = version * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        boolean[][] function = new boolean[size][size];
        // Fixed patterns are drawn first, so that drawCodewords and the mask skip every module
        // they mark.
        drawFunctionPatterns(modules, function, version);
        drawCodewords(modules, function, all);
        // mask 0: (x + y) even
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!function[y][x] && (x + y) % 2 == 0) {
                    modules[y][x] = !modules[y][x];
                }
            }
        }
        // Rewrites the format area reserved earlier; as function modules, those bits were left
        // alone by the mask.
        drawFormatBits(modules, function, 0);
        return modules;
    }

    private static int rawDataModules(int ver) {
        // Modules left for data and ECC. For version 10: 2944, minus 140 for three alignment
        // positions, minus 36 for the two 18-bit version blocks drawn from version 7, gives 2768,
        // or 346 codewords.
        int result = (16 * ver + 128) * ver + 64;
        if (ver >= 2) {
            int numAlign = ver / 7 + 2;
            result -= (25 * numAlign - 10) * numAlign - 55;
            if (ver >= 7) {
                result -= 36;
            }
        }
        return result;
    }

    private static int dataCodewords(int ver) {
        // Raw codewords minus ECC per block times blocks. Version 10 gives 346 - 26 * 5 = 216,
        // which yields the 213-byte limit after the 20 header bits.
        return rawDataModules(ver) / 8 - ECC_PER_BLOCK_M[ver - 1] * BLOCKS_M[ver - 1];
    }

    private static byte[] addEccAndInterleave(byte[] data, int ver) {
        int numBlocks = BLOCKS_M[ver - 1];
        int blockEccLen = ECC_PER_BLOCK_M[ver - 1];
        int rawCodewords = rawDataModules(ver) / 8;
        // When raw codewords do not divide evenly, the first numShortBlocks blocks carry one data
        // byte fewer. For version 10, 346 codewords over 5 blocks give four blocks of 43 data + 26
        // ECC and one block of 44 + 26.
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        byte[][] blocks = new byte[numBlocks][];
        byte[] divisor = rsDivisor(blockEccLen);
        for (int i = 0, k = 0; i < numBlocks; i++) {
            byte[] dat = Arrays.copyOfRange(data, k, k + shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1));
            k += dat.length;
            byte[] block = Arrays.copyOf(dat, shortBlockLen + 1);
            byte[] ecc = rsRemainder(dat, divisor);
            System.arraycopy(ecc, 0, block, block.length - blockEccLen, ecc.length);
            blocks[i] = block;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < blocks[0].length; i++) {
            for (int j = 0; j < blocks.length; j++) {
                // Blocks are read column by column. Index shortBlockLen - blockEccLen is an unused
                // zero slot in short blocks, so only long blocks contribute a byte there.
                if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
                    out.write(blocks[j][i]);
                }
            }
        }
        return out.toByteArray();
    }

    private static byte[] rsDivisor(int degree) {
        // Builds the divisor by multiplying the monic polynomial, whose leading 1 is implied, by
        // (x - r) for r = 1, 2, 4, ..., doubling r in the field each round.
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) rsMultiply(result[j] & 0xFF, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = rsMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            // Long division step: the data byte XOR the leading remainder byte gives the factor.
            // The remainder then shifts left one place, and factor times the divisor is XORed in.
            // What remains at the end is the ECC.
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) rsMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int rsMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            // Shift-and-add multiply in GF(2^8). Each step doubles z and XORs 0x11D when bit 8
            // gets set, which keeps z under 256; x is added when the current bit of y is 1. Both
            // inputs must be 0 to 255.
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z & 0xFF;
    }

    private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
        modules[y][x] = dark;
        function[y][x] = true;
    }

    private static void drawFunctionPatterns(boolean[][] m, boolean[][] f, int ver) {
        int size = m.length;
        for (int i = 0; i < size; i++) {
            set(m, f, 6, i, i % 2 == 0);
            set(m, f, i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders) {
            // A 9x9 window around each finder centre. Rings at distance 2 and 4 are light, and the
            // outer ring keeps data off the finder; the rest is dark. The bounds check clips that
            // outer ring at the symbol's edge.
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int xx = c[0] + dx;
                    int yy = c[1] + dy;
                    if (xx >= 0 && xx < size && yy >= 0 && yy < size) {
                        set(m, f, xx, yy, dist != 2 && dist != 4);
                    }
                }
            }
        }
        int[] align = alignmentPositions(ver);
        int num = align.length;
        for (int i = 0; i < num; i++) {
            for (int j = 0; j < num; j++) {
                // Skips the three alignment positions that would overlap finders.
                if ((i == 0 && j == 0) || (i == 0 && j == num - 1) || (i == num - 1 && j == 0)) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        set(m, f, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                    }
                }
            }
        }
        // Reserves the format area now so that codewords avoid it.
        drawFormatBits(m, f, 0);
        if (ver >= 7) {
            int rem = ver;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = ver << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                // Places the 18 version bits as a 3-wide block left of the top-right finder and as
                // its transpose above the bottom-left finder.
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(m, f, a, b, bit);
                set(m, f, b, a, bit);
            }
        }
    }

    private static int[] alignmentPositions(int ver) {
        if (ver == 1) {
            return new int[0];
        }
        int numAlign = ver / 7 + 2;
        // Centres start at 6, end 7 modules from the far edge, and are spaced by an even step.
        // Version 7 gives step 16 and the positions 6, 22, 38.
        int step = (ver * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = result.length - 1, pos = ver * 4 + 17 - 7; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private static void drawFormatBits(boolean[][] m, boolean[][] f, int mask) {
        int size = m.length;
        // Two level bits and three mask bits, followed by their 10-bit remainder by 0x537; all 15
        // bits are then XORed with 0x5412.
        int data = (0 << 3) | mask; // level M has format bits 00
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(m, f, 8, i, bit(bits, i));
        }
        set(m, f, 8, 7, bit(bits, 6));
        set(m, f, 8, 8, bit(bits, 7));
        set(m, f, 7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(m, f, 14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(m, f, size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(m, f, 8, size - 15 + i, bit(bits, i));
        }
        set(m, f, 8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static void drawCodewords(boolean[][] m, boolean[][] f, byte[] data) {
        int size = m.length;
        int i = 0;
        // Column pairs are taken from the right edge. Column 6 holds the vertical timing pattern,
        // so from there the pair shifts left by one.
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    // The direction alternates per pair, upward first; modules left after the data
                    // ends stay light.
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!f[y][x] && i < data.length * 8) {
                        m[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    private static final class BitBuffer {
        private final java.util.BitSet bits = new java.util.BitSet();
        int length;

        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--, length++) {
                bits.set(length, ((value >>> i) & 1) != 0);
            }
        }

        byte[] toBytes() {
            // length / 8 drops a trailing partial byte, which is why encode pads to a byte
            // boundary before calling this.
            byte[] result = new byte[length / 8];
            for (int i = 0; i < length; i++) {
                if (bits.get(i)) {
                    result[i >>> 3] |= 1 << (7 - (i & 7));
                }
            }
            return result;
        }
    }
}
