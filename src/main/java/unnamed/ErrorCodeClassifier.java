package unnamed;

import java.util.HashSet;

import com.melbelio.im.analytic.AnalyticStringDecoder;

import unnamed.ErrorAction;

public class ErrorCodeClassifier implements ErrorClassifier {
    HashSet<Integer> primaryCodes = new HashSet();
    HashSet<Integer> secondaryCodes = new HashSet();
    HashSet<Integer> conditionalCodes = new HashSet();

    public ErrorCodeClassifier() {
        primaryCodes.add(216);
        primaryCodes.add(217);
        primaryCodes.add(218);
        primaryCodes.add(219);
        primaryCodes.add(511);
        primaryCodes.add(513);
        secondaryCodes.add(112);
        secondaryCodes.add(113);
        conditionalCodes.add(512);
    }

    @Override
    public ErrorAction classify(Event event) {
        if (event == null) {
            return ErrorAction.STOP;
        }
        if (primaryCodes.contains(event.getErrorCode())) {
            return ErrorAction.RETRY;
        }
        if (secondaryCodes.contains(event.getErrorCode())) {
            return ErrorAction.RETRY_WITH_DELAY;
        }
        if (conditionalCodes.contains(event.getErrorCode())) {
            int resultCode = event.getExtras().getInt(AnalyticStringDecoder.decode("AhsaHBQNByoBBwATGA=="), 25);
            if (resultCode <= 24) {
                return ErrorAction.RETRY;
            }
            return ErrorAction.STOP;
        }
        return ErrorAction.STOP;
    }
}
