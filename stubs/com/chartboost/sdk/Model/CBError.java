// Stand-in for Chartboost's errors (com.chartboost.sdk.Model.CBError): the impression error of a failed cache.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError { INVALID_LOCATION }
}
