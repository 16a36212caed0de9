package com.facebook.ads;

/**
 * Stand-in for Facebook's ad listener: ad services are not rebuilt here, so nothing calls it.
 */
public interface AdListener {
}
