/*
 * Protocol-buffer nano message holding a timestamp, a sequence number, a label and a repeated list
 * of nested items. Each item carries two offsets, a priority and a length. Fields left null are
 * left out of the encoding, and computeSerializedSize and writeTo walk the fields in the same
 * order. mergeFields reads tags until end of input and keeps unrecognised fields through the
 * superclass. Both classes share the same lazy empty-array and clear-to-defaults pattern.
 */
package unnamed;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;
import com.google.protobuf.nano.ym.InternalNano;
import com.google.protobuf.nano.ym.MessageNano;
import com.google.protobuf.nano.ym.WireFormatNano;

import java.io.IOException;

public final class EventMessage extends ExtendableMessageNano<EventMessage> {

  public EventMessage.EventItem[] items;
  public Long sequence;
  public String label;
  public Long timestamp;

  /**
   * Double-checked locking on the shared nano lock creates the zero-length array once; the
   * volatile field makes the published array visible to other threads.
   */
  public static EventMessage[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new EventMessage[0];
        }
      }
    }
    return _emptyArray;
  }

  public static volatile EventMessage[] _emptyArray;

  public EventMessage() {
    super();
    // clear sets every field to its default, so a freshly built message has an empty items array
    // rather than null.
    clear();
  }

  public EventMessage clear() {
    items = EventMessage.EventItem.emptyArray();
    sequence = null;
    label = null;
    timestamp = null;
    unknownFieldData = null;
    // -1 marks the cached size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.computeFixed64Size(1, this.timestamp);
    }
    if (this.sequence != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.sequence);
    }
    // Null entries in items are skipped here and in writeTo, so the computed size always matches
    // the bytes written.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        EventMessage.EventItem element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1000, this.label);
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.timestamp != null) {
      output.writeFixed64(1, this.timestamp);
    }
    if (this.sequence != null) {
      output.writeInt64(2, this.sequence);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        EventMessage.EventItem element = this.items[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (this.label != null) {
      output.writeString(1000, this.label);
    }
    // Unknown fields kept by storeUnknownField are written after all known ones.
    super.writeTo(output);
  }

  @Override
  public MessageNano mergeFrom(
          CodedInputByteBufferNano input)
      throws IOException {
    return mergeFields(input);
  }

  public EventMessage mergeFields(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      // Each tag is the field number shifted left three bits plus the wire type: 9 is field 1 as
      // fixed64, 16 is field 2 as varint, 26 is field 3 length-delimited, and 8002 is 1000 * 8 +
      // 2, field 1000 as a length-delimited string.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognised tags are stored for later re-serialisation; a false result ends parsing
          // of this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 9: {
          this.timestamp = input.readFixed64();
          break;
        }
        case 16: {
          this.sequence = input.readInt64();
          break;
        }
        case 26: {
          // getRepeatedFieldArrayLength counts how many consecutive tag-26 entries follow without
          // consuming them, so the array grows once per run. New items are appended after existing
          // ones: with 2 existing and 3 incoming, newArray has length 5, and indexes 2 and 3 are
          // read inside the loop.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = this.items == null ? 0 : this.items.length;
          EventMessage.EventItem[] newArray = new EventMessage.EventItem[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new EventMessage.EventItem();
            input.readMessage(newArray[i]);
            // Consumes the next tag, known to be 26 from the count above, so the following
            // readMessage starts at the next item's body.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new EventMessage.EventItem();
          // The last item is read without consuming a tag, which leaves the next different tag for
          // the outer loop's readTag.
          input.readMessage(newArray[i]);
          this.items = newArray;
          break;
        }
        case 8002: {
          this.label = input.readString();
          break;
        }
      }
    }
  }

  public static final class EventItem extends
          ExtendableMessageNano<EventMessage.EventItem> {

    public Long startOffset;
    public Long endOffset;
    public Integer priority;
    public Long length;

    public static EventMessage.EventItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EventMessage.EventItem[0];
          }
        }
      }
      return _emptyArray;
    }


    public static volatile EventMessage.EventItem[] _emptyArray;
    public EventItem() {
      super();
      clear();
    }

    public EventMessage.EventItem clear() {
      startOffset = null;
      endOffset = null;
      priority = null;
      length = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * The offsets and length are 64-bit varint fields and priority a 32-bit one, numbered 1 to 4
     * in that order.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.startOffset != null) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.startOffset);
      }
      if (this.endOffset != null) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.endOffset);
      }
      if (this.priority != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
      }
      if (this.length != null) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, this.length);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.startOffset != null) {
        output.writeInt64(1, this.startOffset);
      }
      if (this.endOffset != null) {
        output.writeInt64(2, this.endOffset);
      }
      if (this.priority != null) {
        output.writeInt32(3, this.priority);
      }
      if (this.length != null) {
        output.writeInt64(4, this.length);
      }
      super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return mergeFields(input);
    }

    public EventMessage.EventItem mergeFields(
        CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, matching what writeTo emits.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.startOffset = input.readInt64();
            break;
          }
          case 16: {
            this.endOffset = input.readInt64();
            break;
          }
          case 24: {
            this.priority = input.readInt32();
            break;
          }
          case 32: {
            this.length = input.readInt64();
            break;
          }
        }
      }
    }
  }
}
