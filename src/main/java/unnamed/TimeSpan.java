package unnamed;

/**
 * A span made of start, end and elapsed values. Nothing here requires elapsed to equal end minus
 * start.
 */
public interface TimeSpan {
    long getStart();

    long getEnd();

    long getElapsed();

}
