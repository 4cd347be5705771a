package Neural_Network;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupDemo2 {

    // Strings to search for a repeated group of digits
    static final String stringlist[] = {
        "abc 123 def 123",
        "456 ghi",
        "jkl789mno    789pqr",
        "123 456"};

    public static void main(String[] args) {
        // The backreference \1 needs the same digits to occur again later; "abc 123 def 123"
        // matches "123 def 123", while "456 ghi" and "123 456" print nothing.
        Pattern patt = Pattern.compile("(\\d+).*\\1");

        // Evaluate the match of each string in stringlist
        for (int i = 0; i < stringlist.length; i++) {
            String currstr = stringlist[i];
            Matcher match = patt.matcher(currstr);

            if (match.find()) {
                System.out.println("For \"" + currstr + "\" " +
                    "match is: " + match.group(0));
            }
        }
    }
}
