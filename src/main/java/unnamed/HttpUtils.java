package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpUtils {

    private static boolean useNoProxy = false;

    public HttpUtils() {
    }

    public static String post(String urlString, byte[] data) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (Throwable e) {
        }

        return postToUrl(url, data, "application/octet-stream");
    }

    private static String postToUrl(URL url, byte[] data, String contentType) {
        try {
            HttpURLConnection urlConnection;
            if("https".equals(url.getProtocol().toLowerCase()) && useNoProxy) {
                HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").getSocketFactory());
                urlConnection = (HttpURLConnection)url.openConnection(Proxy.NO_PROXY);
            } else {
                urlConnection = (HttpURLConnection)url.openConnection();
            }

            urlConnection.setRequestProperty("Content-Type", contentType);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            OutputStream out = urlConnection.getOutputStream();
            out.write(data);
            out.flush();
            int code = urlConnection.getResponseCode();
            if(code != HttpURLConnection.HTTP_OK) {
                return String.format("{\"code\":%d}", new Object[]{Integer.valueOf(code)});
            } else {
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
                StringBuilder responseBuilder = new StringBuilder();

                String line;
                while((line = reader.readLine()) != null) {
                    responseBuilder.append(line);
                }

                in.close();
                out.close();
                return responseBuilder.toString();
            }
        } catch (Throwable e) {
            return "";
        }
    }
}
