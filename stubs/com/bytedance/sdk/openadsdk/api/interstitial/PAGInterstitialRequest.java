// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {}
