package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The auto-assignment status of a self-employed courier: each check asks the server; while
 * orders are not assigned automatically the status (with its reason) is offered to the main flow,
 * which shows it in a sheet; an available status clears it.
 */
public class AssignmentServiceInteractor {
    public final AssignmentService assignmentService;
    public final SchedulerProvider schedulerProvider;
    public final BehaviorSubject<OptionalPosition<AutoAssignmentStatus>> assignments =
            BehaviorSubject.createDefault(new OptionalPosition<AutoAssignmentStatus>(null));

    public AssignmentServiceInteractor(AssignmentService assignmentService, SchedulerProvider schedulerProvider) {
        this.assignmentService = assignmentService;
        this.schedulerProvider = schedulerProvider;
    }

    public Single<AutoAssignmentStatus> observeAutoAssignment() {
        return assignmentService.observeAutoAssignment()
                .subscribeOn(schedulerProvider.background())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess(status -> assignments.onNext(new OptionalPosition<>(status.isAvailable() ? null : status)));
    }

    public Single<AutoAssignmentStatus> checkReasons() {
        return observeAutoAssignment();
    }

    public Observable<OptionalPosition<AutoAssignmentStatus>> observeAssignments() {
        return assignments.hide();
    }
}
