package adsdk.core.internal.manager;

/** PanguSdkManager's ad manager; nothing in the program calls it. */
public class AdManager {
}
