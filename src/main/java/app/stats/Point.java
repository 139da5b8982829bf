/*
 * Immutable pair of ints, equal only when both components match.
 */
package app.stats;

public class Point {

  public final int component1;

  public final int component2;

  public Point(int first, int second) {
    component1 = first;
    component2 = second;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Point))
      return false;
    Point point = (Point)other;
    return (component1 == point.component1 && component2 == point.component2);
  }

  @Override
  public final int hashCode() {
    // XOR hash: (3, 5) and (5, 3) both give 6, and any (n, n) gives 0, while equals still tells
    // them apart.
    return component1 ^ component2;
  }

  @Override
  public final String toString() {
    // Formats as first(second); for example, (3, 5) prints 3(5).
    return component1 + "(" + component2 + ")";
  }

}
