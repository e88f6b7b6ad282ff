/*
 * Abstract base that binds BaseChainable to a self-referencing type parameter and adds no members.
 */
package unnamed;

public abstract class ChainableBase<T extends ChainableBase> extends BaseChainable<T> {
}
