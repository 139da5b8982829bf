package supply;

/** Guava's Supplier (ExoPlayer's codec thread factories) under a compiled-lambda name. */
public interface ValueSupplier extends com.google.common.base.Supplier<Object> {
}
