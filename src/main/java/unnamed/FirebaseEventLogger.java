/*
 * Logs each recorded event to FirebaseAnalytics under the event's name, with no parameters. The
 * analytics instance is created on the first send, after Class.forName loads a class named by a
 * decoded constant. Any exception during that setup or during logging is printed and dropped. When
 * setup fails, the instance stays null and the next send tries again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melbelio.im.analytic.AnalyticStringDecoder;

public class FirebaseEventLogger implements EventSink {
   private static final String analyticsClassName;
   private Context context;
   private FirebaseAnalytics firebaseAnalytics;

   FirebaseEventLogger(Context context) {
      this.context = context;
   }

   @Override
   public void record(Event analyticRecord) {
      this.send(analyticRecord);
   }

   public void onAdFailed(EventBuilder analyticRecord) {
      this.send(analyticRecord);
   }

   private void send(Event analyticRecord) {
      try {
         if (this.firebaseAnalytics == null) {
            Class.forName(analyticsClassName);
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
         }

         this.firebaseAnalytics.logEvent(analyticRecord.getName(), null);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   static {
      analyticsClassName = AnalyticStringDecoder.decode("");
   }
}
