// Stand-in for the AnyThink (TopOn) SDK's splash "eye" ad (com.anythink.splashad.api.IATSplashEyeAd); callers only
// receive it.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
