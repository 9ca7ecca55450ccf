/* Stand-in for AndroidSwipeLayout, which Maven Central does not serve: the members this app calls. */
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        Single, Multiple
    }
}
