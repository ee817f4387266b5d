// Plain stand-in for the ad network's rewarded video component
// (com.google.appinventor.components.runtime.AdmobRewardedVideo): it reaches no ad network and shows no ad.
package com.google.appinventor.components.runtime;

/**
 * A rewarded video ad whose every load succeeds at once.
 */
public class AdmobRewardedVideo implements Component {
  private String adUnitId;
  private boolean adEnabled;

  public AdmobRewardedVideo(Form container) {
  }

  public void AdUnitId(String id) {
    adUnitId = id;
  }

  public String AdUnitId() {
    return adUnitId;
  }

  public void AdEnabled(boolean enabled) {
    adEnabled = enabled;
  }

  public boolean AdEnabled() {
    return adEnabled;
  }

  /**
   * Loads an ad: here it is loaded at once, and AdLoaded is raised.
   */
  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
