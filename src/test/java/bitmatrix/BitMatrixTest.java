/*
 * Checks BitMatrix values, flags and printing. Values wrap like a signed byte: 255 reads back as
 * -1 and 257 as 1. toString prints one line per row, with two characters per cell.
 */
package bitmatrix;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BitMatrixTest {

    @Test
    public void setGetSetFlagAndPrint() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.set(1, 0, 255);
        matrix.set(2, 1, 257);
        matrix.setFlag(0, 1, true);
        matrix.setFlag(0, 0, false);

        assertEquals(-1, matrix.get(1, 0));
        assertEquals(1, matrix.get(2, 1));
        assertEquals(" 0   0\n 1 0 1\n", matrix.toString());
    }
}
