/*
 * Declares a pair of byte-array transforms, encrypt and decrypt, that callers can swap in;
 * IDENTITY hands back the very same array object, so changing its result also changes the input.
 */
package unnamed;

public interface ByteCipher {
   // Pass-through implementation that returns the data unchanged.
   ByteCipher IDENTITY = new ByteCipher() {
      @Override
      public byte[] encrypt(byte[] data) {
         return data;
      }

      @Override
      public byte[] decrypt(byte[] data) {
         return data;
      }
   };

   byte[] encrypt(byte[] data);

   byte[] decrypt(byte[] data);
}
