// Stand-in for Crashlytics' report encoder under a second name (see encoders.JsonEncoder).
package jsonencoder;

public class JsonDataEncoder extends encoders.JsonEncoder {
}
