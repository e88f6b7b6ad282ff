/*
 * Immutable holder of three cluster centroids, taken from the first three slots of an array.
 */
package unnamed;

public final class CentroidTriplet {

    public final ClusterCentroid first;

    public final ClusterCentroid second;

    public final ClusterCentroid third;

    /**
     * Reads only indices 0 to 2. A shorter array throws ArrayIndexOutOfBoundsException, and any
     * extra elements are ignored.
     */
    public CentroidTriplet(ClusterCentroid[] arr) {
        first = arr[0];
        second = arr[1];
        third = arr[2];
    }

    public ClusterCentroid getFirst() {
        return first;
    }

    public ClusterCentroid getSecond() {
        return second;
    }

    public ClusterCentroid getThird() {
        return third;
    }
}
