/*
 * A fixed-size grid of byte cells, addressed with x as the column and y as the row and stored
 * row-major in bits[y][x]. All cells start at 0, and an index out of range throws
 * ArrayIndexOutOfBoundsException.
 */
package bitmatrix;

@SuppressWarnings({"ALL", "WeakerAccess", "unused"})
public final class BitMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;

    public BitMatrix(final int width, final int height) {
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(final int x, final int y) {
        return bits[y][x];
    }

    // The int is narrowed to a byte, so values outside -128..127 wrap around; for example, 300 is
    // stored as 44.
    public void set(final int x, final int y, final int value) {
        bits[y][x] = (byte) value;
    }

    public void setFlag(final int x, final int y, final boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);

    }

    public String toString() {
        final StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                final byte bit = bits[i][j];
                // Each cell prints as two characters: a space followed by 0 or 1, or two spaces
                // for any other value.
                result.append(bit == 0 ? " 0" : bit == 1 ? " 1" : "  ");
            }
            result.append('\n');
        }
        return result.toString();
    }
}
