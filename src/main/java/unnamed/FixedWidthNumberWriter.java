/*
 * Appends a value obtained from a().a(start, end): first the subclass's code for it, then its
 * transformed form, left-padded with zeros to six digits.
 */
package unnamed;

public abstract class FixedWidthNumberWriter extends ia1 {
    public abstract void appendCode(StringBuilder sb, int value);

    public abstract int transformValue(int value);

    public FixedWidthNumberWriter(c71 bits) {
        super(bits);
    }

    public final void appendPaddedNumber(StringBuilder sb, int start, int end) {

        int i=a().a(start,end);

        appendCode(sb,i);

        i = transformValue(i);

        // left-pad the value with zeros to six digits
        int div = 100000;
        // For example, 42 becomes 000042; values of six or more digits get no padding.
        for(int j = 0;j<5;++j){
            if(i/div == 0){
                sb.append('0');
            }
            div/=10;
        }
        sb.append(i);
    }
}
