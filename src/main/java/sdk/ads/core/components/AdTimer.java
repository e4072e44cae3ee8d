package sdk.ads.core.components;

/** Made by PanguSdkManager; nothing in the program calls it. */
public class AdTimer {
}
