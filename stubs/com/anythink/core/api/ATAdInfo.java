// Stand-in for the AnyThink (TopOn) SDK's shown-ad info (com.anythink.core.api.ATAdInfo); callers only pass it along.
package com.anythink.core.api;

public class ATAdInfo {
}
