// Stand-in of the ad SDK's AdRequest: an empty request that AdView.loadAd keeps.
package com.google.ads;

public class AdRequest {
}
