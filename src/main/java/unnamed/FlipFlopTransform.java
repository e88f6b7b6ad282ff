package unnamed;

public class FlipFlopTransform extends BarcodeDecoder {

    public boolean toggle = true;

    public FlipFlopTransform(z51 reader) {
        super(reader);
    }

    // Alternates between the inverted and the original source on each call.
    @Override
    public s51 transform(v51 ls) {
        // toggle starts true, so the first call takes this branch and the second takes the other.
        if (toggle) {
            toggle = false;
            return new s51(new k71(ls.d()));
        }
        toggle = true;
        return new s51(new k71(ls));
    }
}
