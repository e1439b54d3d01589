package com.facebook.common;

/**
 * Stand-in for the colour picker library: d(type) gives the renderer for a wheel type.
 */
public class a_2 {

    public static c.c.a.h.c_2 d(c.c.a.c_2.b_2 type) {
        return new c.c.a.h.c_2(type);
    }
}
