package adsdk.core.internal.manager;

/**
 * The Pangu SDK manager's (PanguSdkManager's) ad manager, handed to its loader factory and requester; nothing in
 * the program calls it.
 */
public class AdManager {
}
