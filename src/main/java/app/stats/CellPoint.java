/*
 * A Point tied to a Bucket, with a mutable count beside the two fixed components.
 */
package app.stats;

public final class CellPoint extends Point {

  public int count;

  public final Bucket cell;

  public CellPoint(int first, int second, Bucket cell) {
    super(first, second);
    this.cell = cell;
  }

}
