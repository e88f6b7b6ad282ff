/*
 * Callback interface that receives a single FlowableDownstream result through onResult.
 */
package unnamed;

public interface ResultCallback6 {

    void onResult(FlowableDownstream result);

}
