package c.d.b.a.a.n;

/**
 * Stand-in for Google's ads SDK: a native ad, and b_2, the listener that a loaded one is handed to.
 */
public abstract class j {

    public abstract String getHeadline();

    public abstract String getBody();

    public interface b_2 {
        void a(j ad);
    }
}
