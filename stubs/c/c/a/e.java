package c.c.a;

/**
 * Stand-in for the colour picker library: hears the colour that the picker selects.
 */
public interface e {
    void a(int selectedColor);
}
