/*
 * Helpers over a segmented byte buffer. One reads a line whose newline offset is already known and
 * consumes the terminator. The other walks an options trie across the buffer's circular segment
 * list to find the longest option that prefixes the buffered bytes, without consuming anything.
 */
package unnamed;

import java.io.EOFException;

public final class BufferUtilsKt {
   public static final byte[] HEX_DIGITS = TextEncoding.encode("0123456789abcdef");

   public static final byte[] getHexDigits() {
      return HEX_DIGITS;
   }

   /**
    * newline is the offset of the line-feed byte. For "ab\r\n", newline is 3 and byte 2 is 13, so
    * 2 bytes are read and 2 skipped. For "ab\n", 2 bytes are read and 1 skipped, and newline 0
    * yields an empty line.
    */
   public static final String readUtf8Line(Buffer2 buffer, long newline) throws EOFException {
      String line;
      if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
         // Line ends with "\r\n".
         line = buffer.readUtf8(newline - 1L);
         buffer.skip(2L);
      } else {
         line = buffer.readUtf8(newline);
         buffer.skip(1L);
      }

      return line;
   }

   // Bit 2 of defaultsMask means selectTruncated was left out and defaults to false.
   public static int selectPrefixWithDefaults(Buffer2 buffer, SelectOptions options, boolean selectTruncated, int defaultsMask, Object unused) {
      if ((defaultsMask & 2) != 0) {
         selectTruncated = false;
      }

      return selectPrefix(buffer, options, selectTruncated);
   }

   // Walks the options' trie over the buffered bytes and returns the index of the longest matching
   // option, -1 if none matches, or -2 if selectTruncated and the buffer ends inside a possible match.
   public static final int selectPrefix(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
      // A null head means an empty buffer, so nothing can match.
      BufferSegment head = buffer.head;
      if (head == null) {
         return selectTruncated ? -2 : -1;
      }

      // Segments form a ring, and arriving back at head means every buffered byte has been read.
      BufferSegment segment = head;
      byte[] data = head.data;
      int pos = head.pos;
      int limit = head.limit;
      int[] trie = options.getTrie();
      int triePos = 0;
      int prefixIndex = -1;

      navigate:
      while (true) {
         // Each trie node begins with two ints. The first is either a negated scan length or a
         // positive choice count. The second is the option index that ends at this node, or -1.
         int scanOrSelect = trie[triePos++];
         int possiblePrefixIndex = trie[triePos++];
         if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex;
         }

         // Data ran out exactly at a node boundary; the loop exits to the truncation check.
         if (segment == null) {
            break;
         }

         int nextStep;
         if (scanOrSelect < 0) {
            // Every byte of this run must match.
            int trieLimit = triePos + scanOrSelect * -1;
            while (true) {
               int b = data[pos++] & 0xff;
               if (b != trie[triePos++]) {
                  return prefixIndex;
               }

               boolean scanComplete = triePos == trieLimit;
               if (pos == limit) {
                  segment = segment.next;
                  pos = segment.pos;
                  data = segment.data;
                  limit = segment.limit;
                  // Wrapping to head mid-run means the buffer ends inside a possible match.
                  if (segment == head) {
                     if (!scanComplete) {
                        break navigate;
                     }

                     segment = null;
                  }
               }

               if (scanComplete) {
                  // The entry right after the scanned run is the step to take next.
                  nextStep = trie[triePos];
                  break;
               }
            }
         } else {
            // The next byte selects one of several branches.
            int selectChoiceCount = scanOrSelect;
            int b = data[pos++] & 0xff;
            // The choice bytes occupy selectChoiceCount entries, and their next steps sit the same
            // distance further on.
            int selectLimit = triePos + selectChoiceCount;
            while (true) {
               if (triePos == selectLimit) {
                  return prefixIndex;
               }

               if (b == trie[triePos]) {
                  nextStep = trie[triePos + selectChoiceCount];
                  if (pos == limit) {
                     segment = segment.next;
                     pos = segment.pos;
                     data = segment.data;
                     limit = segment.limit;
                     if (segment == head) {
                        segment = null;
                     }
                  }
                  break;
               }

               ++triePos;
            }
         }

         // A non-negative step is a finished option index; a negative one is the negated trie
         // position of the next node.
         if (nextStep >= 0) {
            return nextStep;
         }

         triePos = -nextStep;
      }

      // Reached only when the data ran out. -2 signals that more bytes could still complete a
      // longer match; otherwise the best prefix seen so far is returned.
      if (selectTruncated) {
         return -2;
      }

      return prefixIndex;
   }
}
