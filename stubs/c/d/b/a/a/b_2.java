package c.d.b.a.a;

/**
 * Stand-in for Google's ads SDK: an ad listener. c(int) failed, b() closed, f() loaded, h() opened.
 */
public abstract class b_2 {

    public void c(int errorCode) {
    }

    public void b() {
    }

    public void f() {
    }

    public void h() {
    }
}
