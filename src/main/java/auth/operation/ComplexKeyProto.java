/*
 * Lite protocol buffer message holding a version, two byte strings and a nested KeyFormatProto
 * params message. dynamicMethod hands out fresh instances, a ComplexKeyBuilder or the shared
 * default instance. The static setters write fields straight into the instance they are given.
 * parseFrom decodes bytes using the default instance as its prototype, so the static initializer
 * must register that instance before any parsing or building happens.
 */
package auth.operation;

public final class ComplexKeyProto extends GeneratedMessageLite implements
    MessageLiteOrBuilder {

  /** Version of the key proto being used. */
  private int version;

  private ByteString firstBytes = ByteString.EMPTY;

  private ByteString secondBytes = ByteString.EMPTY;

  private KeyFormatProto params;

  @Override
  public final Object dynamicMethod(final int method) {
    // The switch is on method minus one. Method 1 yields the byte 1, 3 the message info, 4 a new
    // empty message, 5 a new builder and 6 the default instance; method 2 and any other value fall
    // through to null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        final Object[] objects = new Object[] {
          "",
          "",
          "",
          ""
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ComplexKeyProto();
      }
      case 4: {
        return new ComplexKeyBuilder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public static void clearVersion(final ComplexKeyProto builder) {
    builder.version = 0;
  }

  public static void setParams(final ComplexKeyProto builder, final KeyFormatProto value) {
    // Calling getClass() on null throws NullPointerException, so a null params is rejected before
    // the field changes.
    value.getClass();
    builder.params = value;
  }

  public static void setFirstBytes(final ComplexKeyProto builder, final LiteralByteString value) {
    builder.firstBytes = value;
  }

  public static void setSecondBytes(final ComplexKeyProto builder, final LiteralByteString value) {
    builder.secondBytes = value;
  }

  public static ComplexKeyBuilder newBuilder() {
    return (ComplexKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ComplexKeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  public final int getVersion() {
    return version;
  }

  /** Returns the params, or the default instance when none are set. */
  public final KeyFormatProto getParams() {
    return params == null ? KeyFormatProto.getDefaultInstance() : params;
  }


  public final ByteString getFirstBytes() {
    return firstBytes;
  }


  public final ByteString getSecondBytes() {
    return secondBytes;
  }

  public static ComplexKeyProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ComplexKeyProto) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final ComplexKeyProto DEFAULT_INSTANCE;

  public static ComplexKeyProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The instance is built and registered once, when the class loads, and only then stored in
    // DEFAULT_INSTANCE.
    ComplexKeyProto result = new ComplexKeyProto();
    GeneratedMessageLite.registerDefaultInstance(ComplexKeyProto.class, result);
    DEFAULT_INSTANCE = result;
  }

}
