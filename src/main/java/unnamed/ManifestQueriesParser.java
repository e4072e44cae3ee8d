package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ManifestQueriesParser {
    public final Set<String> intentActions = new HashSet<>();
    public final Set<String> packageNames = new HashSet<>();

    public ManifestQueriesParser(Context context) {
        XmlResourceParser parser = openManifestParser(context);

        if (parser == null) {
            return;
        }
        try {
            int depth = parser.getDepth();
            while (true) {
                int eventType = parser.next();

                if (eventType == XmlPullParser.END_DOCUMENT) {
                    return;
                }

                if (eventType == XmlPullParser.END_TAG && parser.getDepth() <= depth) {
                    return;
                }

                if (eventType == XmlPullParser.START_TAG && "queries".equalsIgnoreCase(parser.getName())) {
                    parseQueries(parser);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }


    private static XmlResourceParser openManifestParser(Context context) {
        AssetManager assets = context.getAssets();
        try {
            // Retrieve the AssetManager's internal addAssetPath method
            Method[] methods = assets.getClass().getDeclaredMethods();
            Method addAssetPathMethod = null;
            for (Method method : methods) {
                AdLog.printAtLevel(0, 3, "QueryInfo", "method->" + method);
                if (method.getName().equals("addAssetPath")) {
                    Class<?>[] paramsTypes = method.getParameterTypes();
                    if (paramsTypes != null && paramsTypes.length == 1 && paramsTypes[0].getSimpleName().equals(String.class.getSimpleName())) {
                        addAssetPathMethod = method;
                        break;
                    }
                }
            }
            if (addAssetPathMethod == null) {
                return null;
            }

            addAssetPathMethod.setAccessible(true);

            int cookie = (int) addAssetPathMethod.invoke(assets, context.getApplicationInfo().sourceDir);

            return assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void parseQueries(XmlResourceParser parser)
            throws IOException, XmlPullParserException {
        final int outerDepth = parser.getDepth();
        outer:
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT || (type == XmlPullParser.END_TAG
                    && parser.getDepth() <= outerDepth)) {
                return;
            }
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("intent")) {
                // we are at <intent> at this point
                final int intentDepth = parser.getDepth();
                while (true) {
                    int intentType = parser.next();
                    if (intentType == XmlPullParser.END_DOCUMENT ||
                            (intentType == XmlPullParser.END_TAG
                                    && parser.getDepth() <= intentDepth)) {
                        continue outer;
                    }
                    if (intentType != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getName().equals("action")) {
                        String name = parser.getAttributeValue(
                                "http://schemas.android.com/apk/res/android", "name");
                        if (!sg.bigo.ads.common.utils.erY0.T31(name)) {
                            intentActions.add(name);
                        }
                    }
                }
            }
            if (parser.getName().equals("package")) {
                String name = parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "name");
                if (!sg.bigo.ads.common.utils.erY0.T31(name)) {
                    packageNames.add(name);
                }
            }
        }
    }
}
