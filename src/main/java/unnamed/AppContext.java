package unnamed;

import android.app.Application;
import android.content.Context;

import javax.security.auth.x500.X500Principal;

/**
 * Holds application-wide state: the application, a context and an identifier string.
 */
public class AppContext {
    private static Application application;
    private static Context context;
    private static String appId;

    static {
        new X500Principal("CN=Android Debug,O=Android,C=US");
    }

    /**
     * Retrieves the application instance.
     * @return the main Application instance
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * Sets the application instance.
     * @param app the Application instance to hold
     */
    public static void setApplication(Application app) {
        application =app;
    }

    /**
     * Sets the context instance.
     * @param context the context instance to hold
     */
    public static void setContext(Context context) {
        AppContext.context =context;
    }

    /**
     * Sets the application identifier.
     * @param id the application ID string
     */
    public static  void setAppId(String id){
        appId=id;
    }

    /**
     * Retrieves the context.
     * @return the main Context
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Retrieves the application identifier.
     * @return the application ID string
     */
    public static  String getAppId(){
        return  appId;
    }

}
