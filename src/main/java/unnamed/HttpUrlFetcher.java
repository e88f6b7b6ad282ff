/*
 * Opens and configures HTTP connections and reads their response bodies, on top of ConnectionBase.
 * The constructor creates a TlsSocketFactory only below KitKat, and openConnection installs it on
 * HTTPS connections when it is present. isNetworkAvailable calls ensureInitialized before using
 * the context from ConnectionBase to check connectivity. clearTextTraffic drains a connection's
 * input stream into a byte array.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpUrlFetcher extends ConnectionBase {
   public final SSLSocketFactory sslSocketFactory;

   public HttpUrlFetcher(AppMeasurementDelegate2 delegate) {
      super(delegate);
      SSLSocketFactory factory;
      // Below API 19 a TlsSocketFactory is created; on newer versions the field stays null and
      // openConnection leaves the platform's default socket factory in place.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
         factory = new TlsSocketFactory();
      } else {
         factory = null;
      }

      this.sslSocketFactory = factory;
   }

   public static byte[] clearTextTraffic(HttpURLConnection connection) throws IOException {
      InputStream stream = null;

      byte[] result;
      try {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         stream = connection.getInputStream();
         byte[] buffer = new byte[1024];

         // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream; the
         // finally block closes the stream even if reading throws.
         for(int read = stream.read(buffer); read > 0; read = stream.read(buffer)) {
            output.write(buffer, 0, read);
         }

         result = output.toByteArray();
      } finally {
         if (stream != null) {
            stream.close();
         }

      }

      return result;
   }

   public final boolean isNetworkAvailable() {
      this.ensureInitialized();
      ConnectivityManager manager = (ConnectivityManager)this.getContext().getSystemService("connectivity");
      NetworkInfo info = null;

      // getActiveNetworkInfo can throw SecurityException when the network-state permission is
      // missing; that case leaves info null, so the method reports no network.
      try {
         info = manager.getActiveNetworkInfo();
      } catch (SecurityException ignored) {
      }

      return info != null && info.isConnected();
   }

   public final HttpURLConnection openConnection(URL url) throws IOException {
      // A URL whose scheme is not HTTP or HTTPS, such as file:, yields a URLConnection that is not
      // an HttpURLConnection, which ends in the IOException below.
      URLConnection connection = url.openConnection();
      if (connection instanceof HttpURLConnection) {
         if (this.sslSocketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection)connection).setSSLSocketFactory(this.sslSocketFactory);
         }

         HttpURLConnection httpConnection = (HttpURLConnection)connection;
         httpConnection.setDefaultUseCaches(false);
         // Connect timeout is 60000 ms and read timeout 61000 ms; redirects are not followed, so a
         // 3xx response reaches the caller unchanged.
         httpConnection.setConnectTimeout(60000);
         httpConnection.setReadTimeout(61000);
         httpConnection.setInstanceFollowRedirects(false);
         httpConnection.setDoInput(true);
         return httpConnection;
      } else {
         throw new IOException("Failed to obtain HTTP connection");
      }
   }

   public static byte[] readConnectionBytes(HttpUrlFetcher fetcher, HttpURLConnection connection) throws IOException {
      // Delegates to clearTextTraffic for the given connection.
      return clearTextTraffic(connection);
   }

   @Override
   public final boolean isCacheable() {
      return false;
   }
}
