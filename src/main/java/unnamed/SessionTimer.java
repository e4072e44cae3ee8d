package unnamed;

import java.util.Map;

public class SessionTimer {
    AdPlacement reporter;
    long resumeTime = 0;
    long startTime = 0;
    long loadTime = 0;

    SessionTimer(AdPlacement reporter) {
        this.reporter = reporter;
    }

    private long elapsedSinceStart() {
        if (startTime <= 0) {
            return 0;
        }

        long diff = Math.min(Math.abs(System.currentTimeMillis() - startTime), 3600000L);
        return diff;
    }

    private long elapsedSinceLoad() {
        if (loadTime <= 0) {
            return 0;
        }

        long diff = Math.min(Math.abs(System.currentTimeMillis() - loadTime), 3600000L);
        return diff;
    }


    private long elapsedSinceResume() {
        if (resumeTime <= 0) {
            return 0;
        }

        long diff = Math.min(Math.abs(System.currentTimeMillis() - resumeTime), 3600000L);
        return diff;
    }

    void sendEvent(Map<String, Object> params) {
        AdEventReporter.reportAdEventWithExtras(reporter, params);
    }

    void sendEventAsync(Map<String, Object> params) {
        AdEventReporter.reportAdEvent(reporter, params);
    }


    void markResumed() {
        resumeTime = System.currentTimeMillis();
        AdEventReporter.reportAdEventBasic(reporter);
    }

    void sendAdLoaded(AdSession session) {
        AdEventReporter.reportAdClick(reporter, elapsedSinceStart(), session);
    }

    void sendAdRequested(AdSession session) {
        AdEventReporter.reportAdStatus(reporter, elapsedSinceStart(), session);
    }

    void sendAdError(AdError2 cAdSessionError) {
        startTime = 0;
        AdEventReporter.reportAdTrack(reporter, elapsedSinceResume(), cAdSessionError);
    }

    void sendPageShown() {
        AdEventReporter.reportAdEventWithCode(reporter, elapsedSinceLoad(), 1, null);
    }

    void markLoadStart() {
        loadTime = System.currentTimeMillis();
        AdEventReporter.reportAdBasic(reporter);
    }

    void sendAdStart(AdSession session) {
        startTime = System.currentTimeMillis();
        AdEventReporter.reportAdClose(reporter, elapsedSinceResume(), session);
    }

    void sendAdClosed(AdSession session) {
        AdEventReporter.reportAdShow(reporter, elapsedSinceStart(), session);
    }

    void sendAdFail(AdError2 cAdSessionError) {
        AdEventReporter.reportAdEventWithCode(reporter, elapsedSinceLoad(), 2, cAdSessionError);
    }

    void sendPageClosed() {
        AdEventReporter.reportAdEventWithCode(reporter, elapsedSinceLoad(), 0, null);
    }

}
