/*
 * View contract for the shift status screen, covering status text and count, shift info, pause,
 * resume and end states, warnings, notices, banner, timer and loading.
 */
package unnamed;

public interface ShiftStatusView extends PresenterContract<ShiftTaskView> {
  void showStatus(int stringID, String time, boolean isNewCount);

  void showCount(Integer count);

  void showShiftInfo(ShiftDate model);

  void showPauseState(CourierShift shift);

  void showBanner(ChangeShiftModel model);

  void showResumeState(CourierShift shift);

  void showEndState(CourierShift shift);

  void showWarning(CourierShift shift);

  void showNotice(CourierShift shift);

  void hideLoading();

  void showTimer();
}
