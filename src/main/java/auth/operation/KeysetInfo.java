/*
 * Immutable value holder for a keyset's monitoring annotations, entry list and optional primary
 * key id, with value-based equality and a readable string form.
 */
package auth.operation;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import com.google.crypto.tink.internal.MonitoringAnnotations;

/**
 * Contains information about a keyset: its annotations, its entries and the id of the primary key.
 */
public final class KeysetInfo {

  public KeysetInfo(
      final MonitoringAnnotations annotations,
      final List entries,
      final Integer primaryKeyId){
    this.annotations = annotations;
    this.entries = entries;
    this.primaryKeyId = primaryKeyId;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof KeysetInfo)) {
      return false;
    }
    final KeysetInfo that = (KeysetInfo) obj;
    // annotations and entries must be non-null or this throws. primaryKeyId matches when both
    // sides are null or the values are equal, so two separate Integer objects both holding 5 still
    // match.
    return this.annotations.equals(that.annotations)
        && this.entries.equals(that.entries)
        && (this.primaryKeyId == that.primaryKeyId
            || (this.primaryKeyId != null && this.primaryKeyId.equals(that.primaryKeyId)));
  }

  @Override
  public final int hashCode() {
    // primaryKeyId is left out of the hash; objects that are equal still get equal hashes, since
    // equals also checks annotations and entries.
    return Arrays.hashCode(new Object[] {annotations, entries});
  }

  @Override
  public final String toString() {
    return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)",
        annotations, entries, primaryKeyId);
  }

  public final MonitoringAnnotations annotations;
  @Nullable
  public final Integer primaryKeyId;
  public final List entries;
}
