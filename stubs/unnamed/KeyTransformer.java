// Stand-in for binaryprefs (not served): maps a preference key to its file name and back.
package unnamed;

public interface KeyTransformer {

    KeyTransformer IDENTITY = new KeyTransformer() {
        @Override
        public String transform(String key) {
            return key;
        }

        @Override
        public String untransform(String name) {
            return name;
        }
    };

    String transform(String key);

    String untransform(String name);
}
