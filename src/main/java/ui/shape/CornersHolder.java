/*
 * Mutable holder for four corner radii, in clockwise order starting at top-left, with field-wise
 * equality, hashing and a text form. The fields are public and mutable, so a holder used as a hash
 * key gets a different hash after an edit.
 */
package ui.shape;

public final class CornersHolder {

    public float topLeft;
    public float topRight;
    public float bottomRight;
    public float bottomLeft;

    public CornersHolder(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CornersHolder) {
                CornersHolder other = (CornersHolder) o;
                // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f,
                // unlike ==, which keeps equals consistent with the bit-based hashCode.
                if (Float.compare(this.topLeft, other.topLeft) == 0 && Float.compare(this.topRight, other.topRight) == 0 && Float.compare(this.bottomRight, other.bottomRight) == 0 && Float.compare(this.bottomLeft, other.bottomLeft) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // For field bit patterns a, b, c and d in declaration order, the result is 29791*a + 961*b
        // + 31*c + d, with int overflow wrapping; all-zero radii give 0.
        int hash = Float.floatToIntBits(this.topLeft);
        hash = (Float.floatToIntBits(this.topRight) + hash * 31) * 31;
        hash = (Float.floatToIntBits(this.bottomRight) + hash) * 31;
        return Float.floatToIntBits(this.bottomLeft) + hash;
    }

    public String toString() {
        return "CornersHolder(" + "topLeftCornerRadius=" + this.topLeft + ", topRightCornerRadius=" + this.topRight + ", bottomRightCornerRadius=" + this.bottomRight + ", bottomLeftCornerRadius=" + this.bottomLeft + ')';
    }

}
