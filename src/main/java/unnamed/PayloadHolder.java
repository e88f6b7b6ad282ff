/*
 * Holds one PulseReport at a time and hands its bytes to a DualFileQueue.
 */
package unnamed;

public class PayloadHolder {
    public PulseReport payload;

    public void setPayload(PulseReport pulseReport) {
        this.payload = pulseReport;
    }

    public PulseReport getPayload() {
        return this.payload;
    }

    /**
     * Finishes the report before serializing it and skips null or empty bytes. The holder is
     * cleared in every case, so setPayload must be called again before the next writeTo.
     */
    public void writeTo(DualFileQueue dualFileQueue) {
        this.payload.finish();
        byte[] byteArray = this.payload.toByteArray();
        if (byteArray != null && byteArray.length > 0) {
            dualFileQueue.enqueue(byteArray, this.payload.getReporterId());
        }
        this.payload = null;
    }
}
