// Stand-in for the ad SDK, which no registry here serves: what MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
