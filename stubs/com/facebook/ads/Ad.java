package com.facebook.ads;

/**
 * Stand-in for Facebook's ads SDK: any ad.
 */
public interface Ad {
}
