package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google's ads SDK: an ad request.
 */
public class AdRequest {

    public final Set<String> testDevices = new HashSet<>();

    /**
     * The request builder: request is the request being built.
     */
    public static class Builder {

        public final AdRequest request = new AdRequest();

        public AdRequest build() {
            return request;
        }
    }
}
