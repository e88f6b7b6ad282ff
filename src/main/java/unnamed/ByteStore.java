/*
 * Key-value contract for storing raw byte arrays under string keys, with key listing and removal.
 */
package unnamed;

public interface ByteStore {

  byte[] get(String key);

  void put(String key, byte[] bytes);

  String[] keys();

  void remove(String key);
}
