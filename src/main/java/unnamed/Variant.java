/*
 * Integer filter with thirty shared instances, where VARIANT_n holds value n and that value picks
 * which inputs accepts allows. Every instance accepts a contiguous range from 0 up to an upper
 * bound between 0 and 13. Negative inputs and anything above the bound are rejected. The
 * constructor is public, so further instances can be made with any value, and values outside 0 to
 * 28 behave like VARIANT_29.
 */
package unnamed;

public final class Variant implements IntFilter {
  public static final Variant VARIANT_0 = new Variant(0);
  public static final Variant VARIANT_1 = new Variant(1);
  public static final Variant VARIANT_2 = new Variant(2);
  public static final Variant VARIANT_3 = new Variant(3);
  public static final Variant VARIANT_4 = new Variant(4);
  public static final Variant VARIANT_5 = new Variant(5);
  public static final Variant VARIANT_6 = new Variant(6);
  public static final Variant VARIANT_7 = new Variant(7);
  public static final Variant VARIANT_8 = new Variant(8);
  public static final Variant VARIANT_9 = new Variant(9);
  public static final Variant VARIANT_10 = new Variant(10);
  public static final Variant VARIANT_11 = new Variant(11);
  public static final Variant VARIANT_12 = new Variant(12);
  public static final Variant VARIANT_13 = new Variant(13);
  public static final Variant VARIANT_14 = new Variant(14);
  public static final Variant VARIANT_15 = new Variant(15);
  public static final Variant VARIANT_16 = new Variant(16);
  public static final Variant VARIANT_17 = new Variant(17);
  public static final Variant VARIANT_18 = new Variant(18);
  public static final Variant VARIANT_19 = new Variant(19);
  public static final Variant VARIANT_20 = new Variant(20);
  public static final Variant VARIANT_21 = new Variant(21);
  public static final Variant VARIANT_22 = new Variant(22);
  public static final Variant VARIANT_23 = new Variant(23);
  public static final Variant VARIANT_24 = new Variant(24);
  public static final Variant VARIANT_25 = new Variant(25);
  public static final Variant VARIANT_26 = new Variant(26);
  public static final Variant VARIANT_27 = new Variant(27);
  public static final Variant VARIANT_28 = new Variant(28);
  public static final Variant VARIANT_29 = new Variant(29);
  /**
   * Not range-checked. It only selects a case in accepts.
   */
  public final int value;

  public Variant(int value) {
    this.value = value;
  }

  @Override
  public final boolean accepts(int input) {
    // The upper bound is 4 for values 0, 15, 18 and 20; 5 for 19; 3 for 4, 6, 12, 16, 23, 25, 27
    // and 28; and 2 for 1, 5, 7, 10, 11, 13, 14, 26 and any other value. It is 1 for 8, 17 and 21;
    // 0 for 9; 12 for 2; 13 for 3; 9 for 22; and 7 for 24. For example, VARIANT_2 gives
    // accepts(12) true and accepts(13) false.
    return switch (value) {
      case 0 -> input == 0 || input == 1 || input == 2 || input == 3 || input == 4;
      case 1 -> input == 0 || input == 1 || input == 2;
      // Longer ranges are written as case lists but follow the same from-zero rule.
      case 2 -> switch (input) {
        case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> true;
        default -> false;
      };
      case 3 -> switch (input) {
        case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> true;
        default -> false;
      };
      case 4 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 5 -> input == 0 || input == 1 || input == 2;
      case 6 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 7 -> input == 0 || input == 1 || input == 2;
      case 8 -> input == 0 || input == 1;
      case 9 -> input == 0;
      case 10 -> input == 0 || input == 1 || input == 2;
      case 11 -> input == 0 || input == 1 || input == 2;
      case 12 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 13 -> input == 0 || input == 1 || input == 2;
      case 14 -> input == 0 || input == 1 || input == 2;
      case 15 -> input == 0 || input == 1 || input == 2 || input == 3 || input == 4;
      case 16 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 17 -> input == 0 || input == 1;
      case 18 -> input == 0 || input == 1 || input == 2 || input == 3 || input == 4;
      case 19 -> input == 0 || input == 1 || input == 2 || input == 3 || input == 4 || input == 5;
      case 20 -> input == 0 || input == 1 || input == 2 || input == 3 || input == 4;
      case 21 -> input == 0 || input == 1;
      case 22 -> switch (input) {
        case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> true;
        default -> false;
      };
      case 23 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 24 -> switch (input) {
        case 0, 1, 2, 3, 4, 5, 6, 7 -> true;
        default -> false;
      };
      case 25 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 26 -> input == 0 || input == 1 || input == 2;
      case 27 -> input == 0 || input == 1 || input == 2 || input == 3;
      case 28 -> input == 0 || input == 1 || input == 2 || input == 3;
      // Reached by VARIANT_29 and by any value outside 0 to 28, all accepting 0 to 2.
      default -> input == 0 || input == 1 || input == 2;
    };
  }
}
