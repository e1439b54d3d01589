package c.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google's ads SDK: an ad request; d holds its test devices.
 */
public class d_2 {

    public final Set<String> d = new HashSet<>();

    /**
     * The request builder: a is the request being built, b() builds it.
     */
    public static class a_2 {

        public final d_2 a = new d_2();

        public d_2 b() {
            return a;
        }
    }
}
