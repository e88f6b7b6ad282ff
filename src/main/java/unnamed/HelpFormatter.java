/*
 * Formats a two-column help listing from commons-cli options. renderOptions sorts the options and
 * builds each left-hand prefix from the option's fields. It then pads every prefix to the longest
 * one plus the description gap and passes each line to renderWrappedText. renderWrappedText cuts
 * text where findWrapPos says and indents continuation lines to the description column. The public
 * fields set the prefixes, line separator, padding defaults and sort order; printHelp writes the
 * rendered buffer to a PrintWriter.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public class HelpFormatter {

    public int defaultWidth = 74;

    public int defaultLeftPad = 1;

    public int defaultDescPad = 3;

    public String newLine = System.getProperty("line.separator");

    public String shortOptPrefix = "-";

    public String longOptPrefix = "--";

    public Comparator optionComparator = new OptionComparator();
    /**
     * Orders options by the string h() returns, ignoring case; both arguments are cast, so a
     * non-Option element throws ClassCastException.
     */
    public static class OptionComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Option opt1 = (Option) o1;
            Option opt2 = (Option) o2;
            return opt1.h().compareToIgnoreCase(opt2.h());
        }
    }

    public int getDescPadding() {
        return defaultDescPad;
    }

    public int getLeftPadding() {
        return defaultLeftPad;
    }

    public Comparator getOptionComparator() {
        return optionComparator;
    }

    public int getWidth() {
        return defaultWidth;
    }

    public void printHelp(PrintWriter pw, int width, Options options,
                          int leftPad, int descPad) {
        StringBuffer sb = new StringBuffer();
        renderOptions(sb, width, options, leftPad, descPad);
        // println adds one line separator after the last option, which renderOptions itself leaves
        // off.
        pw.println(sb.toString());
    }

    public StringBuffer renderOptions(StringBuffer sb,
                                        int width,
                                        Options options,
                                        int leftPad,
                                        int descPad)
        {
            final String lpad = createPadding(leftPad);
            final String dpad = createPadding(descPad);

            // first create list containing only <lpad>-a,--aaa where
            // -a is opt and --aaa is long opt; in parallel look for
            // the longest opt string
            int max = 0;
            StringBuffer optBuf;
            List prefixList = new ArrayList();
            List optList = options.b();
            // Sorting goes through getOptionComparator, so a subclass overriding that getter
            // changes the order.
            Collections.sort(optList, getOptionComparator());
            Option option;

            for (Iterator i = optList.iterator(); i.hasNext();)
            {
                option = (Option) i.next();

                optBuf = new StringBuffer(8);

                if (option.j() == null)
                {
                    // The three spaces stand where a one-character short option and its comma
                    // would sit, e.g. "-a,", so long-only names line up under the default
                    // prefixes.
                    optBuf.append(lpad).append("   " + longOptPrefix)
                          .append(option.i());
                }
                else
                {
                    optBuf.append(lpad).append(shortOptPrefix)
                          .append(option.j());

                    if (option.p())
                    {
                        optBuf.append(',').append(longOptPrefix)
                              .append(option.i());
                    }
                }

                // When m() is true, n() chooses between an angle-bracketed d() and a single
                // trailing space.
                if (option.m())
                {
                    if (option.n())
                    {
                        optBuf.append(" <").append(option.d())
                              .append(">");
                    }
                    else
                    {
                        optBuf.append(' ');
                    }
                }

                prefixList.add(optBuf);

                max = (optBuf.length() > max) ? optBuf.length() : max;
            }

            int x = 0;

            for (Iterator i = optList.iterator(); i.hasNext();)
            {
                option = (Option) i.next();
                // prefixList was filled in the same iteration order, so index x matches this
                // option.
                optBuf = new StringBuffer(prefixList.get(x++).toString());

                if (optBuf.length() < max)
                {
                    optBuf.append(createPadding(max - optBuf.length()));
                }

                optBuf.append(dpad);

                // max already includes the left padding, so continuation lines start under the
                // first description character.
                int nextLineTabStop = max + descPad;

                if (option.f() != null)
                {
                    optBuf.append(option.f());
                }

                renderWrappedText(sb, width, nextLineTabStop, optBuf.toString());

                if (i.hasNext())
                {
                    sb.append(newLine);
                }
            }

            return sb;
        }


    public StringBuffer renderWrappedText(StringBuffer sb, int width,
                                          int nextLineTabStop, String text) {
        int pos = findWrapPos(text, width, 0);

        if (pos == -1) {
            sb.append(rtrim(text));

            return sb;
        }
        sb.append(rtrim(text.substring(0, pos))).append(newLine);

        // A tab stop at or past the width would leave no room for text on continuation lines, so
        // it falls back to one space.
        if (nextLineTabStop >= width) {
            // stops infinite loop happening
            nextLineTabStop = 1;
        }

        // all following lines must be padded with nextLineTabStop space characters
        final String padding = createPadding(nextLineTabStop);

        while (true) {
            text = padding + text.substring(pos).trim();
            pos = findWrapPos(text, width, 0);

            if (pos == -1) {
                sb.append(text);

                return sb;
            }

            // If the only break found is the last padding character, the next word is longer than
            // the room left; e.g. tab stop 4 gives pos 3, and the line is then cut hard at width,
            // splitting the word.
            if ((text.length() > width) && (pos == nextLineTabStop - 1)) {
                pos = width;
            }

            sb.append(rtrim(text.substring(0, pos))).append(newLine);
        }
    }

    public int findWrapPos(String text, int width, int startPos) {
        int pos = -1;

        // the line ends before the max wrap pos or a new line char found
        if (((pos = text.indexOf('\n', startPos)) != -1 && pos <= width) ||
            ((pos = text.indexOf('\t', startPos)) != -1 && pos <= width)) {
            // A newline or tab within the width ends the line just after that character, and rtrim
            // later strips it; pos is compared with width, not with startPos + width.
            return pos + 1;
        } else if ((startPos + width) >= text.length()) {
            return -1;
        }

        // look for the last whitespace character before startPos+width
        pos = startPos + width;

        char c;

        // Scans back from startPos + width for a space, \n or \r; for "hello world foo" with width
        // 8 it stops at index 5.
        while ((pos >= startPos) &&
               ((c = text.charAt(pos)) != ' ') &&
               (c != '\n') &&
               (c != '\r')) {
            --pos;
        }

        // if we found it - just return
        if (pos > startPos) {
            return pos;
        }

        // must look for the first whitespace character after startPos + width
        pos = startPos + width;

        // With no break before the width, the first break after it is used, giving a line longer
        // than width; -1 means the rest of the text is one unbroken run.
        while ((pos < text.length()) &&
               ((c = text.charAt(pos)) != ' ') &&
               (c != '\n') &&
               (c != '\r')) {
            ++pos;
        }

        return (pos == text.length()) ? -1 : pos;
    }

    /**
     * A len of zero or less yields an empty string.
     */
    public String createPadding(int len) {
        StringBuffer sb = new StringBuffer(len);

        for (int i = 0; i < len; ++i) {
            sb.append(' ');
        }

        return sb.toString();
    }
    public String rtrim(String s) {
        // Null and empty input come back unchanged; otherwise only trailing characters that
        // Character.isWhitespace accepts are removed.
        if ((s == null) || (s.length() == 0)) {
            return s;
        }

        int pos = s.length();

        while ((pos > 0) && Character.isWhitespace(s.charAt(pos - 1))) {
            --pos;
        }

        return s.substring(0, pos);
    }
}
