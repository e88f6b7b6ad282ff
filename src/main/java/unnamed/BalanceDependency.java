package unnamed;

import java.util.List;

import io.reactivex.Single;

/**
 * The balance history, a page at a time: offset is the number of lines already loaded.
 */
public interface BalanceDependency {

    Single<List<CountState>> getBalance(int offset);
}
