package c.d.b.a.f.a;

import android.os.RemoteException;

import c.d.b.a.a.n.j;

/**
 * Stand-in for Google's ads SDK: the native ad that is served; a is its remote side.
 */
public class z2 extends j {

    public final Remote a = new Remote();
    public final String headline;
    public final String body;

    public z2(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    public static class Remote {

        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }
}
