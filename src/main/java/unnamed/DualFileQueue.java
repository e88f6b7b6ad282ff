/*
 * Splits packets between two log queues, primary and secondary, and both persist into the same
 * packet storage state. Reads, peeks and discards act on the primary queue's staged entry whenever
 * it has one, and otherwise on the secondary's, so primary packets go first. closeQueues loads
 * both queues and sets closed; until then, flush returns without trimming.
 */
package unnamed;

public class DualFileQueue extends FileQueueBase {

  public final LogQueue primaryQueue;
  public final LogQueue secondaryQueue;
  public boolean closed;

  public DualFileQueue(final PacketStorage statusResponseHandler, int maxNumberOfStoredSecondaries) {
    primaryQueue = new LogQueue(new LogQueue.LogStore() {
      @Override
      public Packet[] load() {
        Packet[] storedPackets = statusResponseHandler.getState().primaryPackets;
        // An empty stored array is reported as null, and save turns null back into an empty array,
        // so save never stores null.
        return storedPackets.length == 0 ? null : storedPackets;
      }

      @Override
      public void save(Packet[] logs) {
        if (logs == null) {
          statusResponseHandler.getState().primaryPackets = Packet.emptyArray();
        } else {
          statusResponseHandler.getState().primaryPackets = logs;
        }
        statusResponseHandler.save();
      }
    }, 20, 300000, 0);

    secondaryQueue = new LogQueue(new LogQueue.LogStore() {
      @Override
      public Packet[] load() {
        Packet[] storedPackets = statusResponseHandler.getState().secondaryPackets;
        return storedPackets.length == 0 ? null : storedPackets;
      }

      @Override
      public void save(Packet[] logs) {
        if (logs == null) {
          statusResponseHandler.getState().secondaryPackets = Packet.emptyArray();
        } else {
          statusResponseHandler.getState().secondaryPackets = logs;
        }
        statusResponseHandler.save();
      }
    }, 8, 300000, maxNumberOfStoredSecondaries);
  }

  public void write(byte[] at, int buffer) {
    // Buffer 0 goes to the primary queue and 1 to the secondary; any other value drops the bytes
    // silently.
    switch (buffer) {
      case 0:
        primaryQueue.append(at);
        break;
      case 1:
        secondaryQueue.append(at);
        break;
      default:
        break;
    }
  }

  public byte[] readBytes() {
    return primaryQueue.hasStaged() ? primaryQueue.getStagedBytes() : secondaryQueue.getStagedBytes();
  }

  public byte[] peekBytes() {
    return primaryQueue.hasStaged() ? primaryQueue.getStagedKey() : secondaryQueue.getStagedKey();
  }

  public void clearOldest() {
    if (primaryQueue.hasStaged())
      primaryQueue.discardStaged();
    else
      secondaryQueue.discardStaged();
  }

  public void flush() {
    if (!closed) return;
    primaryQueue.trim();
    secondaryQueue.trim();
  }

  public void closeQueues() {
    primaryQueue.load();
    secondaryQueue.load();
    closed = true;
  }

  public boolean hasData() {
    return primaryQueue.hasStaged() || secondaryQueue.hasStaged();
  }

  /**
   * Stages from the primary queue first, so the secondary is staged only when the primary has no
   * entries.
   */
  public void rollOver() {
    if (primaryQueue.hasEntries())
      primaryQueue.stage();
    else
      secondaryQueue.stage();
  }

  public boolean isFull() {
    return primaryQueue.hasEntries() || secondaryQueue.hasEntries();
  }
}
