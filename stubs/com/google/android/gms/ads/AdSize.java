// Stand-in for Google Mobile Ads (an ad service that is not rebuilt here): a banner size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height here, unlike the library's size.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
