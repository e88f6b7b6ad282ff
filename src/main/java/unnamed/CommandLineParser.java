/*
 * Parses argument arrays against Apache Commons CLI options into a CommandLine.
 */
package unnamed;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public interface CommandLineParser {

    CommandLine parse(Options options, String[] args, boolean flag) throws ParseException;
}
