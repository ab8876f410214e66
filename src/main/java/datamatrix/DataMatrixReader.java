/*
 * Produces a result tagged BarcodeFormat.DATA_MATRIX from an image by one of two paths. With a
 * PURE_BARCODE hint, it derives a module size and a grid size from the top-left and bottom-right
 * points and samples one position per module into a new b_2. It decodes that grid and reports no
 * corner points. Otherwise it builds a detector and keeps the first two of four sorted edge
 * transitions to name three corners. It rounds transition counts into grid dimensions, adjusts the
 * fourth corner and decodes the grid sampled between all four corners. Both paths use the shared
 * decoder field and attach metadata when present.
 */
package datamatrix;

import aj.g_2;
import aj.h_2;
import aj.i_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import app.charset.b_2;
import app.charset.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import barcode.detector.a_2;

import app.di3.i1_2;

import app.crash.e_2;

public final class DataMatrixReader implements g_2{
    /**
     * Zero-length, so one shared instance serves every pure-barcode result, and no element of it
     * can be changed.
     */
    public static final i_2[] NO_POINTS = new i_2[0];
    /**
     * One decoder per reader, reused by both paths on every call.
     */
    public final e_2 decoder = new e_2(7);

    /** Locates and decodes a Data Matrix code in an image. */
    @Override
    public h_2 b( i1_2 image) throws ChecksumException, FormatException, NotFoundException {
        return a(image, null);}

    /** Locates and decodes a Data Matrix code in an image. A pure-barcode hint samples the image directly instead of running the detector. */
    @Override
    public h_2 a( i1_2 image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        d_2 decoderResult;
        i_2[] points;
        // Only the presence of the PURE_BARCODE key matters, and its value is never read. A null
        // hints map, as passed by b, takes the detector path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            b_2 bits = image.f();
            int topLeftOnBit[] = bits.e();
            int bottomRightOnBit[] = bits.c();
            // If either point is missing, decoding ends with NotFoundException before any size is
            // computed.
            if (topLeftOnBit == null  ||  bottomRightOnBit == null) {
                throw NotFoundException.c;
            }
            int moduleSize = moduleSize(topLeftOnBit, bits);
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            int left = topLeftOnBit[0];
            int right = bottomRightOnBit[0];
            // Example: left 10, right 49 and moduleSize 4 give (49 - 10 + 1) / 4 = 10 modules.
            // Integer division drops a partial module, so a span narrower than one module yields 0
            // and is rejected below.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0  ||  matrixHeight <= 0) {
                throw NotFoundException.c;
            }
            // Shifting by half a module puts each sample at a module centre: with moduleSize 4,
            // the samples fall at left + 2, left + 6 and so on.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;
            b_2 bits2 = new b_2(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    // For each cell, bits.b is checked at left + x * moduleSize and top + y *
                    // moduleSize, after the shift. Where it returns true, bits2.f is called for
                    // that cell.
                    if (bits.b(left + x * moduleSize, iOffset)) {
                        bits2.f(x, y);}}}
            decoderResult = decoder.f(bits2);
            // The pure path has no located corners, so the result carries the shared empty array.
            points = NO_POINTS;
        } else {
            a_2 detector = new a_2(image.f());
            i_2[] findFinderCorner = detector.b.b();
            i_2 pointA = findFinderCorner[0];
            i_2 pointB = findFinderCorner[1];
            i_2 pointC = findFinderCorner[2];
            i_2 pointD = findFinderCorner[3];
            // The four pairs measured are A–B, A–C, B–D and C–D; the pairs A–D and B–C are not
            // measured at this step.
            List<a_2.b_2> transitions = new ArrayList<a_2.b_2>(4);
            transitions.add(detector.e(pointA, pointB));
            transitions.add(detector.e(pointA, pointC));
            transitions.add(detector.e(pointB, pointD));
            transitions.add(detector.e(pointC, pointD));
            a_2.c_2 comp = new a_2.c_2(null);
            // After sorting with comp, only the first two transitions, t_a and t_b, contribute
            // points to offeredPoints.
            Collections.sort(transitions, comp);
            a_2.b_2 t_a = transitions.get(0);
            a_2.b_2 t_b = transitions.get(1);
            HashMap<i_2,Integer> offeredPoints = new HashMap<i_2,Integer>();
            a_2.b(offeredPoints, t_a.a);
            a_2.b(offeredPoints, t_a.b);
            a_2.b(offeredPoints, t_b.a);
            a_2.b(offeredPoints, t_b.b);
            i_2 entry2 = null;
            i_2 e2 = null;
            i_2 entry1 = null;
            // The point shared by the two shortest edges is the corner between them
            for (Map.Entry<i_2,Integer> entry : offeredPoints.entrySet()) {
                i_2 key = entry.getKey();
                Integer valueSourceTransitionCount = entry.getValue();
                if (valueSourceTransitionCount == 2) {
                    e2 = key;
                } else {
                    if (entry2 == null) {
                        entry2 = key;
                    } else {
                        entry1 = key;
                    }
                }
            }
            // With fewer than three distinct points, or no entry counted 2, the corners cannot be
            // named, so NotFoundException is thrown.
            if (entry2 == null || e2 == null || entry1 == null) {
                throw NotFoundException.c;
            }
            i_2[] points2 = { entry2,e2,entry1};
            i_2.b(points2);
            i_2 withoutPerspective = null;
            i_2 bottomLeft = points2[0];
            i_2 topLeft = points2[1];
            i_2 topRight = points2[2];
            // The fourth corner is the one not on the two shortest edges
            if (!offeredPoints.containsKey(pointA)) {
                withoutPerspective = pointA;
            } else if (!offeredPoints.containsKey(pointB)) {
                withoutPerspective = pointB;
            } else if (!offeredPoints.containsKey(pointC)) {
                withoutPerspective = pointC;
            } else {
                withoutPerspective = pointD;
            }
            int topLeftTransitionCount = detector.e(topRight, withoutPerspective).c;
            int bottomLeftTransitionCount = detector.e(bottomLeft, withoutPerspective).c;
            // Each count is rounded up to even, then 2 is added: 11 becomes 12 and then 14, while
            // 12 goes straight to 14.
            int dimensionTop = topLeftTransitionCount;
            if ((dimensionTop & 0x01) == 1) {
                dimensionTop++;
            }
            dimensionTop += 2;
            int dimensionRight = bottomLeftTransitionCount;
            if ((dimensionRight & 0x01) == 1) {
                dimensionRight++;
            }
            dimensionRight += 2;
            b_2 bits3;
            // The symbol is treated as rectangular when one dimension is at least 7/4 of the
            // other. For example, 14 and 8 give 14 * 4 = 56 >= 8 * 7 = 56, so rectangular, while
            // 12 and 10 give 48 < 70 and 40 < 84, so square.
            if (dimensionTop * 4 >= dimensionRight * 7  ||  dimensionRight * 4 >= dimensionTop * 7) {
                // Rectangular symbol: each side keeps its own dimension
                float corr = (float) a_2.a(topLeft, bottomLeft) / dimensionTop;
                // c1 moves the fourth corner further away from topRight by the topRight-to-corner
                // offset scaled by corr / norm. c2 does the same from bottomLeft, using corr2 and
                // norm2.
                int norm = a_2.a(topRight, withoutPerspective);
                i_2 c1 = new i_2((withoutPerspective.a - topRight.a) / norm * corr + withoutPerspective.a, corr * ((withoutPerspective.b - topRight.b) / norm) + withoutPerspective.b);
                float corr2 = (float) a_2.a(topLeft, topRight) / dimensionRight;
                int norm2 = a_2.a(bottomLeft, withoutPerspective);
                i_2 c2 = new i_2((withoutPerspective.a - bottomLeft.a) / norm2 * corr2 + withoutPerspective.a, corr2 * ((withoutPerspective.b - bottomLeft.b) / norm2) + withoutPerspective.b);
                i_2 corrected;
                // A candidate is kept only if detector.c accepts it. If neither is accepted, the
                // fourth corner stays as found.
                if (!detector.c(c1)) {
                    if (detector.c(c2)) {
                        corrected = c2;
                    } else {
                        corrected = null;}
                } else if (!detector.c(c2)) {
                    corrected = c1;
                } else {
                    // When both are accepted, each candidate is scored by the total gap between
                    // the expected dimensions and its recounted transitions, and the lower score
                    // wins, with ties going to c1. Note that l2 scores c1 and l1 scores c2.
                    int l2 = Math.abs(dimensionTop - detector.e(topRight, c1).c) + Math.abs(dimensionRight - detector.e(bottomLeft, c1).c);
                    int l1 = Math.abs(dimensionTop - detector.e(topRight, c2).c) + Math.abs(dimensionRight - detector.e(bottomLeft, c2).c);
                    if (l2 <= l1) {
                        corrected = c1;
                    } else {
                        corrected = c2;
                    }
                }
                if (corrected != null) {
                    withoutPerspective = corrected;
                }
                // Recounts from the final fourth corner, and each count is only rounded up to
                // even: 13 becomes 14, and 14 stays 14.
                int corr3 = detector.e(topRight, withoutPerspective).c;
                int norm3 = detector.e(bottomLeft, withoutPerspective).c;
                int top = corr3;
                if ((top & 0x01) == 1) {
                    top++;
                }
                int bottom = norm3;
                if ((bottom & 0x01) == 1) {
                    bottom++;
                }
                // Width and height are passed separately, so a rectangular grid keeps its own
                // proportions.
                bits3 = a_2.d(detector.a, topRight, topLeft, bottomLeft, withoutPerspective, top, bottom);
            } else {
                // Square symbol: both sides share one dimension
                int min = Math.min(dimensionRight, dimensionTop);
                // Both step sizes divide by the smaller dimension, because a square symbol has a
                // single side count.
                float corr = (float) a_2.a(topLeft, bottomLeft) / min;
                int norm = a_2.a(topRight, withoutPerspective);
                i_2 c1 = new i_2((withoutPerspective.a - topRight.a) / norm * corr + withoutPerspective.a, corr * ((withoutPerspective.b - topRight.b) / norm) + withoutPerspective.b);
                float corr2 = (float) a_2.a(topLeft, topRight) / min;
                int norm2 = a_2.a(bottomLeft, withoutPerspective);
                i_2 c2 = new i_2((withoutPerspective.a - bottomLeft.a) / norm2 * corr2 + withoutPerspective.a, corr2 * ((withoutPerspective.b - bottomLeft.b) / norm2) + withoutPerspective.b);
                i_2 corrected;
                if (!detector.c(c1)) {
                    if (detector.c(c2)) {
                        corrected = c2;
                    } else {
                        corrected = null;}
                } else if (!detector.c(c2)
                        || Math.abs(detector.e(topRight, c1).c - detector.e(bottomLeft, c1).c)
                        <= Math.abs(detector.e(topRight, c2).c - detector.e(bottomLeft, c2).c)) {
                    corrected = c1;
                } else {
                    corrected = c2;
                }
                if (corrected != null) {
                    withoutPerspective = corrected;
                }
                // Takes the larger recount plus one and rounds it up to even: a recount of 17
                // gives 18, while 18 gives 19 and then 20.
                int dimension = Math.max(detector.e(topRight, withoutPerspective).c, detector.e(bottomLeft, withoutPerspective).c) + 1;
                if ((dimension & 0x01) == 1) {
                    dimension++;
                }
                // The same dimension is passed for both width and height.
                bits3 = a_2.d(detector.a, topRight, topLeft, bottomLeft, withoutPerspective, dimension, dimension);
            }
            // Corner points are reported in the order topRight, topLeft, bottomLeft, then the
            // fourth corner.
            points = new i_2[] { topRight,topLeft,bottomLeft,withoutPerspective};
            decoderResult = decoder.f(bits3);
        }
        // Byte segments and the error-correction level are attached only when they are non-null;
        // otherwise that metadata key is simply absent.
        h_2 result = new h_2(decoderResult.c,decoderResult.a,points,BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.d;
        if (byteSegments != null) {
            result.b(ResultMetadataType.BYTE_SEGMENTS,byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL,ecLevel);
        }
        return result;
    }

    /** This implementation does nothing. */
    @Override
    public void reset() {}

    /**
     * Measures the run starting at the given point along its row: x advances while image.b(x, y)
     * is true, and the run length is the module size. Example: a start at x 10 with true from 10
     * to 13 and false at 14 gives 4. A false at the start gives 0, and a run reaching the width
     * finds no edge; both throw NotFoundException. This also keeps the later division by
     * moduleSize from dividing by zero.
     */
    private static int moduleSize(int[] leftTopBlack, b_2 image) throws NotFoundException {
        int width = image.a;
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width  &&  image.b(x,y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.c;
        }
        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.c;
        }
        return moduleSize;
    }
}
