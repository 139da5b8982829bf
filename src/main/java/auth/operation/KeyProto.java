/*
 * Lite protocol buffer message with a version and one byte-string value, empty by default.
 * dynamicMethod supplies new instances, a SimpleKeyBuilder or the shared default instance.
 * parseFrom decodes bytes using that default as its prototype.
 */
package auth.operation;

/**
 * Protocol buffer message holding a version and a key value.
 */
public final class KeyProto extends GeneratedMessageLite implements
    MessageLiteOrBuilder {

  /** Version of the key proto being used. */
  private int version;

  private ByteString value = ByteString.EMPTY;

  @Override
  public final Object dynamicMethod(final int method) {
    // Switches on method minus one: method 1 gives the byte 1, 3 the message info, 4 a new
    // KeyProto, 5 a SimpleKeyBuilder and 6 the default instance; every other value gives null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        final Object[] objects = new Object[] {
          "",
          "",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new KeyProto();
      }
      case 4: {
        return new SimpleKeyBuilder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public final int getVersion() {
    return version;
  }

  public static void clearVersion(final KeyProto builder) {
    builder.version = 0;
  }

  public final ByteString getValue() {
    return value;
  }

  public static void setValue(KeyProto builder, LiteralByteString value) {
    builder.value = value;
  }

  public static SimpleKeyBuilder newBuilder() {
    return (SimpleKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (KeyProto) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final KeyProto DEFAULT_INSTANCE;

  static {
    // Created and registered once at class load, so it exists before parseFrom or newBuilder can
    // use it.
    KeyProto result = new KeyProto();
    GeneratedMessageLite.registerDefaultInstance(KeyProto.class, result);
    DEFAULT_INSTANCE = result;
  }
}
