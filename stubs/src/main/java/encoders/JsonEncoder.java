// Stand-in for Crashlytics' report encoder (its generated report configuration is not served):
// Firebase's JSON data encoder, which the encoder is built on.
package encoders;

import java.io.IOException;
import java.io.Writer;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public class JsonEncoder implements DataEncoder {
    private final DataEncoder encoder = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    @Override
    public void encode(Object value, Writer writer) throws IOException {
        encoder.encode(value, writer);
    }

    @Override
    public String encode(Object value) {
        return encoder.encode(value);
    }
}
