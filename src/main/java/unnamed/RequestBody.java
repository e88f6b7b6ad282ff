/*
 * Abstract HTTP request body whose static create helpers go through Companion to a
 * ByteString-backed or a byte-array-backed body. Subclasses supply a content type and write their
 * bytes to a sink. contentLength defaults to -1 for an unknown length, and isOneShot and isDuplex
 * default to false. The $default methods fill in omitted arguments from a bitmask.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

public abstract class RequestBody {
   public static final Companion Companion = new Companion();

   public static final RequestBody create(MediaType contentType, ByteString content) {
      return Companion.toRequestBody(contentType, content);
   }

   public static final RequestBody create(MediaType contentType, byte[] content) {
      // Mask 12 is 4|8: the $default overload replaces the 0 offset with 0 and the 0 count with
      // content.length, so a 10-byte array gives the slice 0..10.
      return Companion.toRequestBody$default(Companion, contentType, content, 0, 0, 12, null);
   }

   public long contentLength() throws IOException {
      return -1L;
   }

   public abstract MediaType contentType();

   public abstract void writeTo(BufferedSink sink) throws IOException;

   public boolean isOneShot() {
      return false;
   }

   public boolean isDuplex() {
      return false;
   }

   public static final class Companion {
      public Companion() {
      }

      public final RequestBody toRequestBody(ByteString content, MediaType contentType) {
         return new ByteStringRequestBody(content, contentType);
      }

      public final RequestBody toRequestBody(byte[] content, MediaType contentType, int offset, int byteCount) {
         // The offset and count are checked against content.length before any body object exists.
         RequestUtil.checkOffsetAndCount(content.length, offset, byteCount);
         // ByteArrayRequestBody takes byteCount before offset, hence the swapped order in this
         // call.
         return new ByteArrayRequestBody(content, contentType, byteCount, offset);
      }

      // Fills in default arguments for the bits set in the mask
      public static RequestBody toRequestBody$default(Companion companion, byte[] content, MediaType contentType, int offset, int byteCount, int mask, Object marker) {
         // Bit 1 clears the type to null, bit 2 sets offset to 0 and bit 4 sets the count to the
         // full length. For example, mask 6 keeps the given type and writes the whole array.
         if ((mask & 1) != 0) {
            contentType = null;
         }

         if ((mask & 2) != 0) {
            offset = 0;
         }

         if ((mask & 4) != 0) {
            byteCount = content.length;
         }

         return companion.toRequestBody(content, contentType, offset, byteCount);
      }

      public final RequestBody toRequestBody(MediaType contentType, ByteString content) {
         return this.toRequestBody(content, contentType);
      }

      public final RequestBody toRequestBody(MediaType contentType, byte[] content, int offset, int byteCount) {
         return this.toRequestBody(content, contentType, offset, byteCount);
      }

      // Fills in default arguments for the bits set in the mask
      public static RequestBody toRequestBody$default(Companion companion, MediaType contentType, byte[] content, int offset, int byteCount, int mask, Object marker) {
         // In this overload the type and array come first, so bits 4 and 8 stand for offset and
         // byteCount, and bits 1 and 2 change nothing.
         if ((mask & 4) != 0) {
            offset = 0;
         }

         if ((mask & 8) != 0) {
            byteCount = content.length;
         }

         return companion.toRequestBody(contentType, content, offset, byteCount);
      }
   }
}
