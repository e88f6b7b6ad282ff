package unnamed;

public final class Identifier {

  public final String value;

  public Identifier(String value) {
    this.value = value;
  }

  /**
   * Dereferences its argument directly, so a null identifier throws NullPointerException.
   */
  public static String getValue(Identifier identifier) {
    return identifier.value;
  }

}
