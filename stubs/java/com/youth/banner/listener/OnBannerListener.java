// Stand-in for Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

/**
 * Receives taps on a banner page, by the index of its image in the list given to setImages.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
