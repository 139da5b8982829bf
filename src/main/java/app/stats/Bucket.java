package app.stats;

import app.geometry.Site;

public final class Bucket {

  public final int index;

  public final int[] levels;

  public final Site[] sites;

  public Bucket(int index, int left, int right, int row, int[] levels) {
    this.index = index;
    // The array is stored as passed in, so later writes by the caller show here.
    this.levels = levels;
    float y = row;
    // Both sites sit on the same row: (left, row) and (right, row).
    Site[] points = new Site[2];
    points[0] = new Site(left, y);
    points[1] = new Site(right, y);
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
