/*
 * Supplies jsoup connections whose TLS socket factory comes from a newly initialised SSLContext;
 * each connect call builds a new context.
 */
package app.bradafen;

import app.label.LongLabels;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpsConnections {
    public static Connection connect(String url) {
        return Jsoup.connect(url).sslSocketFactory(socketFactory());
    }


    public static SSLSocketFactory socketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance(LongLabels.label(-52144164139787L));
            // Null trust managers select the platform's default certificate validation
            sslContext.init(null,
                    null,
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Lookup and init failures are wrapped unchecked, so connect declares no checked
            // exception and the error surfaces on the caller's thread.
            throw new RuntimeException(LongLabels.label(-52161344008971L), e);
        }
    }

}
