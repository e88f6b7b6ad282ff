/*
 * Turns a GIF resource into a byte-array resource by converting the GIF data's ByteBuffer through
 * ByteBufferUtil.toBytes; the options are ignored.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder implements Transcoder<GifData, byte[]> {

    @Override
    public Resource<byte[]> transcode(Resource<GifData> toTranscode, Options2 options) {
        GifData gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
