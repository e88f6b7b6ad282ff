/*
 * Callbacks for incoming HTTP/2 stream events (data, headers, push requests and stream resets),
 * plus a no-op implementation exposed as DEFAULT.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public interface Http2Listener {
   /**
    * Evaluated once, when the interface is initialized.
    */
   Http2Listener DEFAULT = beginDefault();

   static Http2Listener beginDefault() {
      new Http2Listener.Default();
      return new Http2Listener.Default.NoOpHttp2Listener();
   }

   boolean onData(int streamId, ByteSource source, int byteCount, boolean inFinished) throws IOException;

   boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean inFinished);

   boolean onPushRequest(int streamId, List<HeaderEntry> requestHeaders);

   void onRstStream(int streamId, ErrorCode errorCode);

   final class Default {
      public Default() {
      }

      // Accepts everything and discards incoming data.
      public static final class NoOpHttp2Listener implements Http2Listener {
         @Override
         public boolean onData(int streamId, ByteSource source, int byteCount, boolean inFinished) throws IOException {
            // Skips exactly byteCount bytes, so that the data is consumed from the source rather
            // than left unread.
            source.skip((long)byteCount);
            return true;
         }

         /**
          * Stream resets are ignored.
          */
         @Override
         public void onRstStream(int streamId, ErrorCode errorCode) {
         }

         @Override
         public boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean inFinished) {
            return true;
         }

         @Override
         public boolean onPushRequest(int streamId, List<HeaderEntry> requestHeaders) {
            // Returns true for every push request, as onHeaders does for every header block.
            return true;
         }
      }
   }
}
