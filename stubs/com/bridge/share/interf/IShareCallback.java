// Stand-in for the share SDK's app listener type (com.bridge.share.interf.IShareCallback): the game hands one in; nothing is called on it here.
package com.bridge.share.interf;

public interface IShareCallback {
}
