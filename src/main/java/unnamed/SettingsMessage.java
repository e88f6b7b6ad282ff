/*
 * Protobuf nano message with three optional fields, where null means absent: field 1 is a bool,
 * and fields 2 and 3 are int32. mergeFrom reads tags until it gets 0. writeTo emits only the set
 * fields, then the base class's unknown fields. computeSerializedSize adds up the sizes of the
 * same fields, so these methods must change together.
 */
package unnamed;

import com.google.protobuf.nano.ym.CodedInputByteBufferNano;
import com.google.protobuf.nano.ym.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ym.ExtendableMessageNano;

import java.io.IOException;

public final class SettingsMessage extends ExtendableMessageNano<SettingsMessage> {

    public Boolean boolValue;
    public Integer primaryInt;
    public Integer secondaryInt;

    public SettingsMessage() {
        clear();
    }

    public SettingsMessage clear() {
        boolValue = null;
        primaryInt = null;
        secondaryInt = null;
        unknownFieldData = null;
        // A value of -1 marks the cached size as not yet computed.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if(boolValue != null) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, boolValue);
        }

        if(primaryInt != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, primaryInt);
        }

        if(secondaryInt != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, secondaryInt);
        }

        return size;
    }

    @Override
    public SettingsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();

            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number shifted left by three plus wire type 0 for varints;
                // for example, field 2 gives 2 * 8 = 16.
                case 8:
                    boolValue = input.readBool();
                    break;
                case 16:
                    primaryInt = input.readInt32();
                    break;
                case 24:
                    secondaryInt = input.readInt32();
                    break;

                default:
                    // Unrecognised tags are kept as unknown field data for writeTo to emit again.
                    // When storeUnknownField returns false, parsing stops and the message is
                    // returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if(boolValue != null) {
            output.writeBool(1, boolValue);
        }
        if(primaryInt != null) {
            output.writeInt32(2, primaryInt);
        }

        if(secondaryInt != null) {
            output.writeInt32(3, secondaryInt);
        }

        super.writeTo(output);
    }
}
