package mapping;

/** AndroidX's arch Function (Room's auto-closing database steps) under a compiled-lambda name. */
public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
