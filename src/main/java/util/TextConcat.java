package util;

public final class TextConcat {
    /**
     * concat("row", 3, ';') yields "row3;", with the int written in decimal.
     */
    public static String concat(String str, int i, char c) {
        return str + i + c;
    }
}
