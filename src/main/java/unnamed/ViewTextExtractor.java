/*
 * Gathers lowercase text from Android views and tests it against keywords. getViewTexts reads a
 * view's own text, tag, content description and resource entry name. collectTextOf walks a subtree
 * for TextView text, and collectSiblingTexts runs that walk on every other child of the view's
 * parent. Each method first asks CrashShield whether this class is flagged and returns null or
 * false if so. Any throwable goes to CrashShield with the same fallback.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ViewTextExtractor {
   static List<String> collectSiblingTexts(View view) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return null;
      } else {
         List siblings;
         try {
            siblings = new ArrayList();
            ViewGroup parent = ViewHierarchy.getParentOfView(view);
            // A view without a parent yields an empty list rather than null.
            if (parent == null) {
               return siblings;
            }

            for (View sibling : ViewHierarchy.getChildrenOfView(parent)) {
               // The view itself is skipped by reference, and each sibling adds its subtree text
               // in child order.
               if (view != sibling) {
                  siblings.addAll(collectTextOf(sibling));
               }
            }
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return null;
         }

         return siblings;
      }
   }

   static List<String> getViewTexts(View view) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return null;
      } else {
         List texts;
         try {
            texts = new ArrayList();
            texts.add(ViewHierarchy.getTextOfView(view));
            Object tag = view.getTag();
            if (tag != null) {
               texts.add(tag.toString());
            }

            CharSequence description = view.getContentDescription();
            if (description != null) {
               texts.add(description.toString());
            }

            try {
               if (view.getId() != View.NO_ID) {
                  String resourceName = view.getResources().getResourceName(view.getId());
                  // Resource names take the form package:type/entry, so the second part after
                  // splitting on "/" is the entry; a name containing more than one "/" adds
                  // nothing.
                  String[] parts = resourceName.split("/");
                  if (parts.length == 2) {
                     texts.add(parts[1]);
                  }
               }
            } catch (Resources.NotFoundException e) {
               // A view whose id has no resource name still returns its other texts.
               ;
            }

            List result = new ArrayList();
            Iterator iterator = texts.iterator();

            while (iterator.hasNext()) {
               String text = (String)iterator.next();
               // Keeps strings of 1 to 100 characters, so a 100-character text passes here, while
               // collectTextOf accepts at most 99.
               if (!text.isEmpty() && text.length() <= 100) {
                  result.add(text.toLowerCase());
               }
            }

            return result;
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return null;
         }
      }
   }

   static List<String> collectTextOf(View view) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return null;
      } else {
         List texts;
         try {
            texts = new ArrayList();
            // Text fields yield nothing, neither their own text nor their children's.
            if (view instanceof EditText) {
               return texts;
            }

            // A TextView ends the walk: its children are never visited, and its text is kept only
            // when it is 1 to 99 characters long.
            if (view instanceof TextView) {
               String text = ((TextView)view).getText().toString();
               if (!text.isEmpty() && text.length() < 100) {
                  texts.add(text.toLowerCase());
               }

               return texts;
            }

            // Any other view recurses into each child, so texts are concatenated depth-first.
            for (View subTexts : ViewHierarchy.getChildrenOfView(view)) {
               texts.addAll(collectTextOf(subTexts));
            }
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return null;
         }

         return texts;
      }
   }

   static boolean matchesAny(List<String> texts, List<String> targetTexts) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return false;
      } else {
         try {
            for (String string : texts) {
               // True as soon as any text contains any target as a substring, e.g. "sign up now"
               // against "sign up"; an empty list of texts gives false.
               if (containsAnyToken(string, targetTexts)) {
                  return true;
               }
            }

            return false;
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return false;
         }
      }
   }

   static boolean containsAnyToken(String source, List<String> candidates) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return false;
      } else {
         try {
            for (String candidate : candidates) {
               // The search is a case-sensitive substring test; texts from this class are
               // lowercase, so uppercase targets never match them.
               if (source.contains(candidate)) {
                  return true;
               }
            }

            return false;
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return false;
         }
      }
   }

   static boolean matchesRegex(String text, String regex) {
      if (CrashShield.isObjectCrashing(ViewTextExtractor.class)) {
         return false;
      } else {
         try {
            // The whole string must match the pattern; an invalid pattern throws, and that ends as
            // false.
            return text.matches(regex);
         } catch (Throwable e) {
            CrashShield.handleThrowable(e, ViewTextExtractor.class);
            return false;
         }
      }
   }
}
