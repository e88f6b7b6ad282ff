/*
 * Rewinds a ParcelFileDescriptor to offset 0 so the same descriptor can be read again from the
 * start. The outer class passes rewind on to InternalRewinder, which does the seek, and Factory
 * builds one rewinder per descriptor. isSupported limits use to API 21 and above, where
 * android.system.Os is available.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/**
 * A Rewinder implementation for a {@link ParcelFileDescriptor} that uses Os.lseek to
 * rewind the underlying file descriptor to its start.
 */
public final class ParcelFileDescriptorRewinder implements Rewinder<ParcelFileDescriptor> {
  public final InternalRewinder rewinder;

  public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
    rewinder = new InternalRewinder(parcelFileDescriptor);
  }

  @Override
  public ParcelFileDescriptor rewind() throws IOException {
    return rewinder.rewind();
  }

  @Override
  public void cleanup() {
  }

  public static final class InternalRewinder {
    public final ParcelFileDescriptor rewinder;

    public InternalRewinder(ParcelFileDescriptor rewinder) {
      this.rewinder = rewinder;
    }

    public ParcelFileDescriptor rewind() throws IOException {
      try {
        // Moves the file offset of the descriptor itself, so any other reader of the same
        // descriptor also sees position 0 afterwards.
        Os.lseek(rewinder.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException e) {
        // Wraps the errno failure in an IOException, the type rewind declares.
        throw new IOException(e);
      }
      return rewinder;
    }
  }

  /**
   * Factory for producing ParcelFileDescriptorRewinders from ParcelFileDescriptors.
   */
  public static final class Factory implements Rewinder.Factory<ParcelFileDescriptor> {
    @Override
    public Rewinder<ParcelFileDescriptor> build(ParcelFileDescriptor data) {
      return new ParcelFileDescriptorRewinder(data);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
    }
  }

  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
