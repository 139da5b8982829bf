// Stand-in for protobuf's message (not served here).
package proto;

import java.io.IOException;

import coded.CodedOutput;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutput.ArrayOutput output) throws IOException;

    default String errorMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
