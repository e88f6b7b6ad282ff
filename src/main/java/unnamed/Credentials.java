/*
 * Exposes an identifier and a token as two string getters.
 */
package unnamed;

public interface Credentials {
    String getId();
    String getToken();
}
