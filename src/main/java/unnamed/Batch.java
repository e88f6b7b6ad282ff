package unnamed;

/**
 * Pairs a set of items with a byte payload. Instances are made through builder().
 */
public abstract class Batch {

  /**
   * Элементы батча.
   */
  public abstract Iterable<vy> getItems();

  /**
   * Данные батча.
   */
  public abstract byte[] getData();

  /**
   * Создает новый билдер класса {@link Batch}.
   */
  public static Builder builder() {
    // Each builder setter returns the builder, so calls can be chained before build().
    return new hz.b();
  }

  /**
   * Билдер класса {@link Batch}.
   */
  public abstract static class Builder {

    /**
     * Устанавливает элементы батча.
     */
    public abstract Builder setItems(Iterable<vy> items);

    /**
     * Устанавливает данные батча.
     */
    public abstract Builder setData(byte[] data);

    /**
     * Создает экземпляр класса {@link Batch}.
     */
    public abstract Batch build();
  }
}
