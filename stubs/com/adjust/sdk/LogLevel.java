// Stand-in for the Adjust SDK's log levels (com.adjust.sdk.LogLevel), the two the app picks from.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE,
    SUPRESS
}
