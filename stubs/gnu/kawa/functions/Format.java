// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, with each ~A written as its argument's text.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is filled in here; Kawa's format also handles other directives such as ~S.
        String[] pieces = format.split("~A", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[i - 1]).append(pieces[i]);
        }
        return out.toString();
    }
}
