// Stand-in for the Mintegral SDK's close info (com.mbridge.msdk.out.RewardInfo); callers only pass it along.
package com.mbridge.msdk.out;

/**
 * Empty here; Mintegral's carries whether the video was watched, and the reward.
 */
public class RewardInfo {
}
