/*
 * Token that carries one character beside its type; isDollar tests that character against '$'.
 */
package unnamed;

public final class CharToken extends Token {
    public final char symbol;

    public CharToken(int type, char symbol) {
        super(type);
        this.symbol = symbol;
    }

    public char getSymbol() {
        return this.symbol;
    }

    public boolean isDollar() {
        return this.symbol == '$';
    }
}
