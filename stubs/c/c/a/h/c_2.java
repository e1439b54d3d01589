package c.c.a.h;

/**
 * Stand-in for the colour picker library: the renderer of one wheel type.
 */
public class c_2 {

    public final c.c.a.c_2.b_2 wheelType;

    public c_2(c.c.a.c_2.b_2 wheelType) {
        this.wheelType = wheelType;
    }
}
