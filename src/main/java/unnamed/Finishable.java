package unnamed;

/**
 * 定义一个结束行为
 */
public interface Finishable extends BaseMvpView {

	/**
	 * 执行结束
	 */
	void finish();
}
