/*
 * Single-method contract for anything that can hand out a TaskRegistry through getDetail.
 */
package unnamed;

public interface DetailProvider {

    TaskRegistry getDetail();
}
