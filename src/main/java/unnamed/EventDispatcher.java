/*
 * Fans events out to a list of listeners, each of which decides through matches(code, name)
 * whether it wants an event. record sends active events to onEvent and all others to onNotify.
 * dispatchRecord reads the code and name from a stored record's JSON and calls onRecord instead.
 * Every dispatcher starts with an EventHandler for the host, then takes over the listeners parked
 * in the static pending list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class EventDispatcher implements EventSink {
   List<EventListener> listeners;
   /**
    * Shared by all instances; each constructor drains it, so a listener parked here reaches only
    * the next dispatcher created.
    */
   static List<EventListener> pendingListeners = new ArrayList();

   public EventDispatcher(AppHost appHost) {
      listeners = new ArrayList();
      addListener(new EventHandler(appHost));
      // Pending listeners are appended after the EventHandler without the null and duplicate
      // checks that addListener applies.
      listeners.addAll(pendingListeners);
      pendingListeners.clear();
   }

   /** A new event goes to the listeners' onEvent, a sent one to their onNotify. */
   @Override
   public void record(Event event) {
      if (event.isActive()) {
         dispatch(event);
      } else {
         notifyListeners(event);
      }
   }

   public void dispatch(Event event) {
      int code = event.getCode();
      String name = event.getName();
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         EventListener eventListener = (EventListener)iterator.next();
         if (eventListener.matches(code, name)) {
            eventListener.onEvent(event);
         }
      }

   }

   public void dispatchRecord(AdData event) {
      JSONObject json = event.getJson();
      if (json != null) {
         int code = json.optInt(AnalyticStringDecoder.decode(""), 0);
         String name = json.optString(AnalyticStringDecoder.decode(""), "");
         // A record whose code is 0 or whose name is empty, which includes keys missing from the
         // JSON, reaches no listener.
         if (code != 0 && !TextUtils.isEmpty(name)) {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
               EventListener eventListener = (EventListener)iterator.next();
               if (eventListener.matches(code, name)) {
                  eventListener.onRecord(event, json);
               }
            }

         }
      }
   }

   public void addListener(EventListener listener) {
      // Null and already registered listeners are ignored, and contains compares them with their
      // equals.
      if (listener != null && !listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   public void notifyListeners(Event event) {
      int code = event.getCode();
      String name = event.getName();
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         EventListener eventListener = (EventListener)iterator.next();
         if (eventListener.matches(code, name)) {
            eventListener.onNotify(event);
         }
      }

   }
}
