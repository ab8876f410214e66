/*
 * Static helpers for an Android app: a blocking JSON POST that reports to a callback, input checks
 * backed by shared regex patterns, phone and number text cleanup, asset and system-bar helpers,
 * and byte-array and matrix routines. postJsonRequest is the only networked path. It sends the
 * body, picks the success or error stream by status code, and hands the caller either a parsed
 * object or an error string. findBestBreakPoint relies on findMinCost and the character-class
 * tests near the end of the class. The *Default variants wrap the plain validators, and none of
 * the methods keeps state between calls.
 */
package app.bodytag.util;

import android.app.Activity;
import android.view.Window;

import kotlin.ExceptionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import buildinfo2.BuildUtils;

import com.google.android.gms.internal.firebase_auth_api.zzrl;
import com.alveza.mhcpanel.base_android.R;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;

import app.auth.model.JsonResponseCallback;
import app.auth.model.JsonResponseParser;
import app.auth.model.JsonRequestBody;
import app.auth.model.JsonResponse;
import app.auth.model.ConnectionConfigurer;

import androidx.core.view.WindowInsetsControllerCompat;

import org.json.JSONException;

import app.validation.RegexPatterns;

import androidx.core.content.ContextCompat;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public class BodyTagUtils {
    public static long lastSyncTime;
    public static int requestCount;

    /**
     * Blocks the calling thread for the whole exchange and reports every outcome through
     * resultCallback rather than by throwing: onResponse for a 2xx body parsed as type, onError
     * otherwise. On Android it therefore has to run off the main thread.
     */
    public static void postJsonRequest(String url, JsonRequestBody jsonRequest, JsonResponseCallback resultCallback, Type type, ConnectionConfigurer connectionConfigurer) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoOutput(true);
            // The body is encoded once up front so its length can fix the streaming mode, and the
            // declared length then matches the bytes written.
            byte[] bytes = jsonRequest.toJson().getBytes(Charset.defaultCharset());
            httpURLConnection.setFixedLengthStreamingMode(bytes.length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setConnectTimeout(60000);
            // The configurer runs after the defaults above and before the output stream is opened,
            // so it can add headers or override the timeout and content type while they still take
            // effect.
            connectionConfigurer.configure(httpURLConnection);
            OutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), bytes.length);
            // Works like try-with-resources: on a write failure the stream is closed, any close
            // failure is attached as suppressed, and the original error goes on to the catch
            // clauses below.
            try {
                bufferedOutputStream.write(bytes, 0, bytes.length);
            } catch (Throwable writeError) {
                try {
                    bufferedOutputStream.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(writeError, closeError);
                }
                throw writeError;
            }
            bufferedOutputStream.close();
            // getResponseCode waits for the server's reply; everything after this reads the
            // response.
            int responseCode = httpURLConnection.getResponseCode();
            // Non-2xx bodies come from the error stream and are passed to onError instead of being
            // parsed as type.
            InputStream inputStream = responseCode >= 200 && responseCode < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
            // The chosen stream can be null, for example when no body was sent, so the status
            // message is reported instead.
            if (inputStream == null) {
                resultCallback.onError(httpURLConnection.getResponseMessage());
                return;
            }
            StringBuilder sb = new StringBuilder();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            try {
                // Lines are joined without separators, so a multi-line body arrives as one line;
                // JSON parsing does not depend on those newlines.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            } catch (Throwable readError) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(readError, closeError);
                }
                throw readError;
            }
            bufferedReader.close();
            String responseBody = sb.toString();
            // Same 2xx test as the stream choice, so a body read from the error stream is never
            // parsed as type; it is parsed as a String for onError.
            if (responseCode >= 200 && responseCode < 300) {
                resultCallback.onResponse((JsonResponse) JsonResponseParser.parse(responseBody, type));
            } else {
                resultCallback.onError((String) JsonResponseParser.parse(responseBody, String.class));
            }
        } catch (SocketTimeoutException e) {
            resultCallback.onError("TIMEOUT");
        } catch (UnknownHostException e) {
            resultCallback.onError("<<Network Error>>");
        } catch (IOException | JSONException | zzrl e) {
            resultCallback.onError(e.getMessage());
        }
    }

    /**
     * Rejects only blank text and text with a leading or trailing dot; no other characters are
     * checked, so "example.com" passes and ".com" does not.
     */
    public static final boolean isValidDomainName(final String str) {
        return (StringsKt.isBlank(str) || StringsKt.startsWith(str, '.', false) || StringsKt.endsWith(str, '.', false)) ? false : true;
    }

    /**
     * With z set, empty text passes without matching; with z false, empty text must match the zip
     * pattern itself. The other isValid* methods that take a boolean work the same way.
     */
    public static final boolean isValidZipCode(final String str, final boolean z) {
        return (z && str.length() == 0) || RegexPatterns.INSTANCE.getZipCode().matches(str);
    }

    /**
     * Reads the whole asset into a buffer sized by available() with one read and decodes it as
     * UTF-8. Any failure, such as a missing asset, is rethrown unchanged through rethrow, so the
     * method declares no checked exception.
     */
    public static final String readBodyTagJson(Activity activity) {
        try {
            InputStream open = activity.getApplication().getResources().getAssets().open("bodytag.json");
            byte[] content = new byte[open.available()];
            open.read(content);
            open.close();
            return new String(content, Charset.forName("UTF-8"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Resolves colour resource i and paints the status bar, the navigation bar and, from API 28,
     * the navigation bar divider with it. Setting z marks both bars as light, which switches their
     * icons to a dark tint.
     */
    public static final void applySystemBarColor(Activity activity, int i, boolean z) {
        int b = ContextCompat.getColor(activity, i);
        Window window = activity.getWindow();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, activity.getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(z);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(z);
        activity.getWindow().setStatusBarColor(b);
        // setNavigationBarDividerColor exists only from API level 28, so calling it on older
        // devices would fail.
        if (BuildUtils.INSTANCE.isApiLevelAtLeast(28)) {
            activity.getWindow().setNavigationBarDividerColor(b);
        }
        activity.getWindow().setNavigationBarColor(b);
    }

    // Scores six modes over the characters ahead of startPos and returns the index of the cheapest one.
    public static int findBestBreakPoint(CharSequence msg, int startPos, int currentMode) {
        // There is nothing left to scan, so the current mode is kept.
        if (startPos >= msg.length()) {
            return currentMode;
        }
        // Index 0 starts at zero when it is the current mode. Otherwise switching costs one extra
        // unit and only the current mode starts at zero. Index 5 always starts a quarter unit
        // dearer than the others.
        float[] charCounts;
        if (currentMode == 0) {
            charCounts = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            charCounts = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            charCounts[currentMode] = 0.0f;
        }
        int charsProcessed = 0;
        while (true) {
            final int position = startPos + charsProcessed;
            if (position == msg.length()) {
                break;
            }
            char c = msg.charAt(position);
            ++charsProcessed;
            // Index 0 charges half a unit per digit, so two digits share one unit. Other
            // characters first round a pending half up, then pay 1, or 2 for U+0080 to U+00FF.
            if (isDigit(c)) {
                charCounts[0] += 0.5f;
            }
            else if (isLatin1Supplement(c)) {
                charCounts[0] = (float)Math.ceil(charCounts[0]);
                charCounts[0] += 2.0f;
            }
            else {
                charCounts[0] = (float)Math.ceil(charCounts[0]);
                charCounts[0] += 1.0f;
            }
            // Indexes 1 to 3 charge two thirds of a unit for their basic set and more for other
            // characters. Index 1's set is space, digits and A–Z; index 2 swaps A–Z for a–z.
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')) {
                charCounts[1] += 0.6666667f;
            }
            else if (isLatin1Supplement(c)) {
                charCounts[1] += 2.6666667f;
            }
            else {
                charCounts[1] += 1.3333334f;
            }
            if (c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z')) {
                charCounts[2] += 0.6666667f;
            }
            else if (isLatin1Supplement(c)) {
                charCounts[2] += 2.6666667f;
            }
            else {
                charCounts[2] += 1.3333334f;
            }
            // Index 3's basic set also holds '\r', '*' and '>', because isUppercaseOrDigitOrSpace
            // includes isHardBreakChar.
            if (isUppercaseOrDigitOrSpace(c)) {
                charCounts[3] += 0.6666667f;
            }
            else if (isLatin1Supplement(c)) {
                charCounts[3] += 4.3333335f;
            }
            else {
                charCounts[3] += 3.3333333f;
            }
            // Index 4 charges three quarters of a unit for ' ' through '^', and index 5 a flat
            // unit per character.
            if (c >= ' ' && c <= '^') {
                charCounts[4] += 0.75f;
            }
            else if (isLatin1Supplement(c)) {
                charCounts[4] += 4.25f;
            }
            else {
                charCounts[4] += 3.25f;
            }
            charCounts[5] += 1.0f;
            // From the fourth character on, rounded costs are compared after every character, and
            // a mode is returned as soon as one wins clearly; otherwise scanning goes on. Example
            // from mode 0 over "1234": index 0 costs 0.5×4 = 2. Indexes 1 to 4 cost about 3.67,
            // rounded to 4. Index 5 costs 1.25 + 4 = 5.25, rounded to 6. So 2 is strictly lowest
            // and 0 is returned.
            if (charsProcessed >= 4) {
                final int[] intCharCounts = new int[6];
                final byte[] mins = new byte[6];
                findMinCost(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
                int minCount = 0;
                for (int j = 0; j < 6; ++j) {
                    minCount += mins[j];
                }
                if (intCharCounts[0] < intCharCounts[5] && intCharCounts[0] < intCharCounts[1] && intCharCounts[0] < intCharCounts[2] && intCharCounts[0] < intCharCounts[3] && intCharCounts[0] < intCharCounts[4]) {
                    return 0;
                }
                // Index 5 wins when it is cheaper than index 0, or when none of indexes 1 to 4
                // shares the minimum.
                if (intCharCounts[5] < intCharCounts[0] || mins[1] + mins[2] + mins[3] + mins[4] == 0) {
                    return 5;
                }
                // Each of modes 4, 2 and 3 is taken only when it is the single minimum.
                if (minCount == 1 && mins[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && mins[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && mins[3] > 0) {
                    return 3;
                }
                // Index 1 needs a lead of more than one unit over indexes 0, 5, 4 and 2 before it
                // can be picked; without that lead the scan continues.
                if (intCharCounts[1] + 1 >= intCharCounts[0] || intCharCounts[1] + 1 >= intCharCounts[5] || intCharCounts[1] + 1 >= intCharCounts[4] || intCharCounts[1] + 1 >= intCharCounts[2]) {
                    continue;
                }
                if (intCharCounts[1] < intCharCounts[3]) {
                    return 1;
                }
                // On a tie between indexes 1 and 3, the characters further on decide. A '\r', '*'
                // or '>' reached before any character outside index 3's basic set picks 3;
                // otherwise 1 is picked.
                if (intCharCounts[1] == intCharCounts[3]) {
                    for (int k = startPos + charsProcessed + 1; k < msg.length(); ++k) {
                        char next = msg.charAt(k);
                        if (isHardBreakChar(next)) {
                            return 3;
                        }
                        if (!isUppercaseOrDigitOrSpace(next)) {
                            break;
                        }
                    }
                    return 1;
                }
                // The case where index 1 is cheaper than index 3 has already returned, so index 3
                // is cheaper here and scanning continues.
                continue;
            }
        }
        // The end of input was reached, so the final choice uses the minimum directly. Index 0
        // wins any tie it is part of, and index 1 is taken when it alone is lowest or when several
        // other modes tie.
        final int[] intCharCounts = new int[6];
        final byte[] mins = new byte[6];
        int min = findMinCost(charCounts, intCharCounts, Integer.MAX_VALUE, mins);
        int minCount = 0;
        for (int l = 0; l < 6; ++l) {
            minCount += mins[l];
        }
        if (intCharCounts[0] == min) {
            return 0;
        }
        if (minCount == 1 && mins[5] > 0) {
            return 5;
        }
        if (minCount == 1 && mins[4] > 0) {
            return 4;
        }
        if (minCount == 1 && mins[2] > 0) {
            return 2;
        }
        if (minCount == 1 && mins[3] > 0) {
            return 3;
        }
        return 1;
    }

    /**
     * Rounds each cost up into intCharCounts and returns the lowest. mins ends with 1 at every
     * index holding that lowest value and 0 elsewhere, because finding a lower value clears the
     * earlier flags. Example: {2, 3.67, 4, 4, 4, 5.25} gives {2, 4, 4, 4, 4, 6}, result 2, and
     * only mins[0] set. min must start above any cost, as Integer.MAX_VALUE does at both call
     * sites.
     */
    public static int findMinCost(final float[] charCounts, final int[] intCharCounts, int min, final byte[] mins) {
        Arrays.fill(mins, (byte)0);
        for (int i = 0; i < 6; ++i) {
            intCharCounts[i] = (int)Math.ceil(charCounts[i]);
            final int current = intCharCounts[i];
            if (min > current) {
                Arrays.fill(mins, (byte)0);
                min = current;
            }
            if (min == current) {
                mins[i] += 1;
            }
        }
        return min;
    }

    // Adds a penalty for every run of five or more equal cells along rows or columns.
    public static int computeRunPenalty(ByteMatrix matrix, boolean transpose) {
        // cells is indexed by row, then column. With transpose set, each row cells[i] is walked
        // along its length; otherwise j runs over the rows, so each column is walked.
        int outerLimit = transpose ? matrix.getHeight() : matrix.getWidth();
        final int innerLimit = transpose ? matrix.getWidth() : matrix.getHeight();
        final byte[][] cells = matrix.getArray();
        // Starting from -1 gives each line's first cell a run of length one, whatever its value.
        byte previousStart = -1;
        int penalty = 0;
        for (int i = 0; i < outerLimit; ++i) {
            int runLength = 0;
            byte previous = previousStart;
            for (int j = 0; j < innerLimit; ++j) {
                byte cell;
                if (transpose) {
                    cell = cells[i][j];
                }
                else {
                    cell = cells[j][i];
                }
                if (cell == previous) {
                    ++runLength;
                }
                else {
                    // A run of five scores 3 and each extra cell adds 1, so a run of 7 scores 3 +
                    // 7 − 5 = 5.
                    if (runLength >= 5) {
                        penalty += 3 + runLength - 5;
                    }
                    runLength = 1;
                    previous = cell;
                }
            }
            // A run that reaches the end of a line is scored here, since no differing cell closed
            // it.
            if (runLength >= 5) {
                penalty += 3 + runLength - 5;
            }
            previousStart = -1;
        }
        return penalty;
    }

    /**
     * True when both are the same reference, including both null; otherwise it defers to o.equals,
     * so a null o against a non-null o2 is false.
     */
    public static boolean objectsEqual(Object o, Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    /**
     * Bounds are clamped to the array, and only cells equal to 1 fail the test; any other value
     * counts as zero. An empty or inverted range returns true.
     */
    public static boolean isAllZeroInRange(byte[] array, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, array.length);
        for (int i = from; i < to; ++i) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the rows from "from" up to "to" in one column, with bounds clamped to the row count;
     * the column index itself is not clamped.
     */
    public static boolean isColumnZeroInRange(final byte[][] array, final int column, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, array.length);
        for (int i = from; i < to; ++i) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * A first pass sizes the result, checking before each addition that the total stays within int
     * range. A second pass copies the chunks in order. No chunks gives an empty array.
     */
    public static byte[] concatenate(final byte[]... chunks) throws GeneralSecurityException {
        int total = 0;
        for (final byte[] chunk : chunks) {
            final int length = chunk.length;
            // The check is written as a subtraction so that it cannot overflow itself; a total of
            // 2,000,000,000 plus a 200,000,000-byte chunk throws here.
            if (total > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += length;
        }
        final byte[] result = new byte[total];
        int offset = 0;
        for (final byte[] chunk : chunks) {
            final int length = chunk.length;
            System.arraycopy(chunk, 0, result, offset, length);
            offset += length;
        }
        return result;
    }

    /**
     * Requires equal lengths and returns a new array; neither input is written to.
     */
    public static final byte[] xorBytes(final byte[] x, final byte[] y) {
        final int length = x.length;
        if (length == y.length) {
            return xorBytesWithOffset(x, 0, y, 0, length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    public static final byte[] xorBytesWithOffset(final byte[] x, final int xOffset, final byte[] y, final int yOffset, final int length) {
        // The test uses subtraction so that offset plus length is never computed and cannot
        // overflow.
        if (x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        final byte[] result = new byte[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (byte)(x[i + xOffset] ^ y[i + yOffset]);
        }
        return result;
    }

    /**
     * Writes length XORed bytes from the other two buffers into byteBuffer and advances all three
     * positions by length. Remaining space is checked first, so on failure no position has moved.
     */
    public static final void xorBuffers(final ByteBuffer byteBuffer, final ByteBuffer byteBuffer2, final ByteBuffer byteBuffer3, final int length) {
        if (length >= 0 && byteBuffer2.remaining() >= length && byteBuffer3.remaining() >= length && byteBuffer.remaining() >= length) {
            for (int i = 0; i < length; ++i) {
                byteBuffer.put((byte)(byteBuffer2.get() ^ byteBuffer3.get()));
            }
            return;
        }
        throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }

    /**
     * Compares the runtime's java.vendor property with the Android project's vendor string; any
     * other vendor string, or none, gives false.
     */
    public static boolean isAndroidRuntime() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    public static boolean isDigit(final char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isHardBreakChar(final char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    public static boolean isLatin1Supplement(final char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }

    /**
     * Always throws. The code is shown as four lowercase hex digits, so 'é' gives "(0x00e9)". A
     * char never needs more than four hex digits, so the pad length stays valid.
     */
    public static void throwIllegalCharacter(final char c) {
        String hex = Integer.toHexString(c);
        String padded = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")");
    }

    /**
     * Both bounds are inclusive, and text that does not parse returns false. With decimal set,
     * "2.5" is tested as a double; without it only whole numbers parse, so "2.5" is false.
     */
    public static final boolean isNumberInRange(final String s, final long min, final long max, final boolean decimal) {
        if (decimal) {
            final Number number = StringsKt.toDoubleOrNull(s);
            if (number != null) {
                final double doubleValue = number.doubleValue();
                return doubleValue <= max && min <= doubleValue;
            }
        }
        else {
            final Number number = StringsKt.toLongOrNull(s);
            if (number != null) {
                final long longValue = number.longValue();
                return min <= longValue && longValue <= max;
            }
        }
        return false;
    }

    /**
     * Matches either extension anywhere in the text, case-sensitively, so "a.json.bak" counts and
     * null does not.
     */
    public static final boolean isLottieFile(final String s) {
        String[] extensions = {".json", ".lottie"};
        boolean found = false;
        for (int i = 0; i < 2; i++) {
            String extension = extensions[i];
            if (s == null ? false : StringsKt.contains(s, extension, false)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Also accepts '\r', '*' and '>' through isHardBreakChar; this is the basic set that index 3
     * of findBestBreakPoint uses.
     */
    public static boolean isUppercaseOrDigitOrSpace(final char c) {
        return isHardBreakChar(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    /**
     * Blank text, including text of only spaces, comes back unchanged. Otherwise the first UTF-16
     * unit is upper-cased with Locale.ROOT, so the device language cannot alter the result.
     */
    public static final String capitalizeFirst(final String s) {
        if (StringsKt.isBlank(s)) {
            return s;
        }
        final String substring = s.substring(0, 1);
        final String upperCase = substring.toUpperCase(Locale.ROOT);
        return upperCase + StringsKt.drop(s, 1);
    }

    /**
     * Drops a fraction made only of zeros: 5.0 gives "5", 2.5 gives "2.5", and null gives "0".
     * Text with no dot, such as "NaN", is scanned whole and kept. Double.toString switches to
     * exponent form from 10^7, where the 'E' counts as non-zero, so "1.0E7" is kept and the int
     * cast is reached only for values that fit.
     */
    public static final String formatDoubleString(final Double n) {
        if (n == null) {
            return "0";
        }
        final CharSequence fraction = StringsKt.substringAfter(n.toString(), ".", n.toString());
        boolean hasNonZeroDigit = false;
        for (int i = 0; i < fraction.length(); ++i) {
            if (fraction.charAt(i) != '0') {
                hasNonZeroDigit = true;
                break;
            }
        }
        return hasNonZeroDigit ? n.toString() : String.valueOf((int) n.doubleValue());
    }

    /**
     * Null and zero both map to 1, so the result is never zero.
     */
    public static final int getIntOrDefault(final Integer n) {
        int result;
        if (n != null && n != 0) {
            result = n;
        }
        else {
            result = 1;
        }
        return result;
    }

    /**
     * The bands overlap at their edges, but the first matching branch wins. So ages 0–7 are child,
     * 8–18 teen, 19–36 adult and 37–50 middle aged; anything else, including negative ages, is
     * senior.
     */
    public static final int getBodyIconRes(final int age, final String gender) {
        if (0 <= age && age < 8) {
            return isFemale(gender) ? R.drawable.ic_female_child : R.drawable.ic_male_child;
        }
        if (7 <= age && age < 19) {
            return isFemale(gender) ? R.drawable.ic_female_teen : R.drawable.ic_male_teen;
        }
        if (18 <= age && age < 37) {
            return isFemale(gender) ? R.drawable.ic_female_adult : R.drawable.ic_male_adult;
        }
        if (36 <= age && age < 51) {
            return isFemale(gender) ? R.drawable.ic_female_middle_aged : R.drawable.ic_male_middle_aged;
        }
        return isFemale(gender) ? R.drawable.ic_female_senior : R.drawable.ic_male_senior;
    }

    /**
     * A case-insensitive match of "Female" or "F"; any other text picks the male icons in
     * getBodyIconRes.
     */
    public static final boolean isFemale(final String s) {
        return (StringsKt.equals(s, "Female", true) || StringsKt.equals(s, "F", true));
    }

    public static final boolean isValidEmail(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getEmailPattern().matches(s);
    }

    public static final boolean isValidPhoneNumber(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getMobilePattern().matches(s);
    }

    public static final boolean isValidUsername(final String s, final boolean b) {
        // Its caller checks a number as it is typed: digits only.
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getDigitsPattern().matches(s);
    }

    public static final boolean isValidIpAddress(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getIpAddress().matches(s);
    }

    public static final boolean isValidPassword(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getPassword().matches(s);
    }

    public static final boolean isValidName(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getNamePattern().matches(s);
    }

    public static final boolean isValidDate(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getDate().matches(s);
    }

    public static final boolean isValidAddress(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getAddress().matches(s);
    }

    public static final boolean isValidUuid(final String s, final boolean b) {
        return (b && s.length() == 0) || RegexPatterns.INSTANCE.getUuid().matches(s);
    }

    /**
     * Returns false at once for null or mismatched lengths. For equal lengths, every byte pair is
     * XORed into diff, so the loop runs the full length wherever the first difference falls.
     */
    public static final boolean constantTimeEquals(final byte[] array, final byte[] array2) {
        if (array == null || array2 == null || array.length != array2.length) {
            return false;
        }
        byte diff = 0;
        for (int i = 0; i < array.length; ++i) {
            diff |= (byte)(array[i] ^ array2[i]);
        }
        return diff == 0;
    }

    /**
     * Up to two leading zeros and one dot are stripped from other text, so "007" becomes "7".
     */
    public static final String stripTrailingZeros(final String s, final boolean b) {
        // A fraction below one ("0.5", ".5") keeps its leading "0." or "."; a zero such as "0.0" is still cleared.
        String trimmed = (s.startsWith("0.") || s.startsWith(".")) && !s.matches("0?\\.0*") ? s
                : StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(s, "0"), "."), "0");
        // Setting b also drops a trailing ".0" or ".00": "12.0" and "12.00" give "12", while
        // "12.50" stays.
        if (!b) {
            return trimmed;
        }
        return StringsKt.removeSuffix(StringsKt.removeSuffix(trimmed, ".0"), ".00");
    }

    /**
     * Strips spaces, then every "+91" (only when the text starts with "+"), then any remaining
     * whitespace. The result is returned only if the mobile pattern accepts it, otherwise null.
     * Empty text must match the pattern too, since bit 0 of the mask is set. Example: "+91 12345
     * 67890" becomes "1234567890" before the check.
     */
    public static final String sanitizePhoneNumber(final String s) {
        String replace = s;
        if (StringsKt.contains(s, " ", false)) {
            replace = StringsKt.replace(s, " ", "", false);
        }
        String replace2 = replace;
        if (StringsKt.startsWith(replace, "+", false)) {
            replace2 = StringsKt.replace(replace, "+91", "", false);
        }
        final String replace3 = new Regex("\\s").replace(replace2, "");
        if (isValidPhoneNumberDefault(replace3, false, 1)) {
            return replace3;
        }
        return null;
    }

    /**
     * When bit 0 of n is set, b is ignored and empty text must match the pattern; the other
     * *Default methods follow the same rule.
     */
    public static boolean isValidPhoneNumberDefault(String s, boolean b, int n) {
        return isValidPhoneNumber(s, (n & 0x1) == 0 && b);
    }

    /**
     * Whether text reads as a number from low to high, both included; a fraction only where
     * allowDecimal is set. Text that is not a number is outside.
     */
    public static boolean isWithinLimits(String text, Long low, Long high, boolean allowDecimal) {
        double value;
        try {
            value = Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // Math.rint gives the nearest whole value, so any fraction is rejected and "3.0" counts as
        // whole. "NaN" never passes, here or in the comparisons below.
        if (!allowDecimal && value != Math.rint(value)) {
            return false;
        }
        // low and high are unboxed here. Exponent forms also parse, so "1e3" is tested as 1000.
        return value >= low && value <= high;
    }

    public static boolean isValidEmailDefault(String s, boolean b, int n) {
        return isValidEmail(s, (n & 0x1) == 0 && b);
    }

    public static boolean isValidUuidDefault(String s, boolean b, int n) {
        return isValidUuid(s, (n & 0x1) == 0 && b);
    }

    public static boolean isValidUsernameDefault(String s, boolean b, int n) {
        return isValidUsername(s, (n & 0x1) == 0 && b);
    }

    public static boolean isValidIpAddressDefault(String s, boolean b, int n) {
        return isValidIpAddress(s, (n & 0x1) == 0 && b);
    }

    /**
     * Applies the same bit-0 rule as the other *Default methods, written out inline for the URL
     * pattern.
     */
    public static boolean isValidUrlOrBlankDefault(String s, boolean b, int n) {
        return ((n & 0x1) == 0 && b && s.length() == 0) || RegexPatterns.INSTANCE.getUrl().matches(s);
    }

    /**
     * Removes dashes and spaces, then one leading "0", then every "+91" if the text starts with
     * "+". No validation is done. Examples: "+91-12345-67890" and "012345 67890" both become
     * "1234567890".
     */
    public static final String normalizeIndianPhone(String s) {
        String replace = s;
        if (StringsKt.contains(s, "-", false)) {
            replace = StringsKt.replace(s, "-", "", false);
        }
        s = replace;
        if (StringsKt.contains(replace, " ", false)) {
            s = StringsKt.replace(replace, " ", "", false);
        }
        String substring = s;
        if (StringsKt.startsWith(s, "0", false)) {
            substring = s.substring(1);
        }
        String replace2 = substring;
        if (StringsKt.startsWith(substring, "+", false)) {
            replace2 = StringsKt.replace(substring, "+91", "", false);
        }
        return replace2;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked and never tested at run time, and T is inferred as
        // RuntimeException where it is called. Callers can therefore write throw rethrow(th)
        // without catching or declaring checked types.
        throw (T) th;
    }
}
