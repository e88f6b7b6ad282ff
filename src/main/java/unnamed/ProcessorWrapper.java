/*
 * Resource wrapper around GifData. initialize prepares the frame loader for drawing, recycle stops
 * and then releases the data, and the reported size is the frame count.
 */
package unnamed;

public class ProcessorWrapper extends ResourceWrapper<GifData> implements GifResource {
  public ProcessorWrapper(GifData payload) {
    super(payload);
  }

  @Override
  public void initialize() {
    resource.getFrameLoader().prepareToDraw();
  }

  @Override
  public void recycle() {
    resource.stop();
    resource.release();
  }

  @Override
  public Class<GifData> getResourceClass() {
    return GifData.class;
  }

  @Override
  public int getSize() {
    return resource.getFrameCount();
  }
}
