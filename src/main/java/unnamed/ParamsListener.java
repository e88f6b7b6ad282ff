/*
 * Presenter for a ParamsView that attaches and detaches the view and takes string parameters.
 */
package unnamed;

import java.util.Map;

public interface ParamsListener extends PresenterContract<ParamsView> {
    void setParams(Map<String, String> params);

    void attachView(ParamsView view);

    void detachView();
}
