package com.facebook.ads;

/**
 * Stand-in for Facebook's ads SDK: an error that a load reports; the stand-in reports none.
 */
public class AdError {
}
