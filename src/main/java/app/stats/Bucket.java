/*
 * Holds an index, a levels array and two ResultPoint sites at (left, row) and (right, row).
 * Equality and hashing use only index, so buckets sharing an index are equal whatever their levels
 * or sites.
 */
package app.stats;

import com.google.zxing.ResultPoint;

public final class Bucket {

  public final int index;

  public final int[] levels;

  public final ResultPoint[] sites;

  public Bucket(int index, int left, int right, int row, int[] levels) {
    this.index = index;
    this.levels = levels;
    float y = row;
    ResultPoint[] points = new ResultPoint[2];
    points[0] = new ResultPoint(left, y);
    points[1] = new ResultPoint(right, y);
    sites = points;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Bucket))
      return false;
    Bucket bucket = (Bucket)other;
    return (index == bucket.index);
  }

  @Override
  public final int hashCode() {
    return index;
  }

}
