package f3;

/** Stand-in for Glide's CircleCrop transformation, under the name the compiled callers use. */
public final class k_2 {
}
