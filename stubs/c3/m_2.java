// Stand-in for Volley's Volley (com.android.volley.toolbox) under its obfuscated name: a real Volley RequestQueue
// (disk cache, dispatchers, delivery) over a small HttpURLConnection Network. Volley's own stacks extend
// BaseHttpStack, which links org.apache.http (absent from the SDK 35 android-all), so they can't load here.
package c3;

import android.content.Context;
import b3.o_2;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class m_2 {
    public static o_2 a(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), m_2::perform);
        queue.start();
        return new o_2(queue);
    }

    // One exchange per try; a timeout asks the request's retry policy (which throws to give up).
    private static NetworkResponse perform(Request<?> request) throws VolleyError {
        while (true) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                c.setConnectTimeout(request.getTimeoutMs());
                c.setReadTimeout(request.getTimeoutMs());
                for (Map.Entry<String, String> h : request.getHeaders().entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
                byte[] body = request.getBody();
                c.setRequestMethod(request.getMethod() == Request.Method.POST ? "POST" : "GET");
                if (body != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = c.getOutputStream()) { out.write(body); }
                }
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                byte[] data = in == null ? new byte[0] : in.readAllBytes();
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet())
                    if (h.getKey() != null) for (String v : h.getValue()) headers.add(new Header(h.getKey(), v));
                NetworkResponse response = new NetworkResponse(code, data, false, 0, headers);
                if (code < 200 || code > 299) throw new ServerError(response);
                return response;
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e); // as BasicNetwork: the dispatcher logs it
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (IOException e) {
                throw new NetworkError(e);
            }
        }
    }
}
