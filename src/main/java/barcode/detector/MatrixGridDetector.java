/*
 * Holds a bit image and offers helpers that work on points read through their a and b fields.
 * transitionsBetween counts colour changes along the line between two points and returns them as
 * Transition2 values, which TransitionCountComparator orders by count; other helpers tally points,
 * check bounds and sample a grid from four corners.
 */
package barcode.detector;

import ad.e_2;

import aj.i_2;

import com.google.zxing.NotFoundException;

import app.charset.g_2;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class MatrixGridDetector {

    public final hj.b_2 image;
    public final ij.a_2 finder;

    public MatrixGridDetector(hj.b_2 image) throws NotFoundException {
        this.image = image;
        finder = new ij.a_2(
                image, 10,
                image.a / 2, image.b / 2);
    }

    public static int distance(i_2 a, i_2 b) {
        return e_2.i(
                e_2.c(a.a, a.b, b.a, b.b)
        );
    }

    public static void incrementCount(Map<i_2, Integer> counts, i_2 point) {
        Integer count = counts.get(point);
        // A point absent from the map starts at 1 and a present one is raised by 1, so the map's
        // key equality decides which points share a tally.
        counts.put(point, count == null ? 1 : 1 + count);
    }

    // Maps the four corner points onto a dimensionX x dimensionY grid of module centres.
    public static hj.b_2 sampleGridAt(
            hj.b_2 image,
            i_2 topLeft,
            i_2 topRight,
            i_2 bottomLeft,
            i_2 bottomRight,
            int dimensionX,
            int dimensionY) throws NotFoundException {
        // The first eight values are grid positions offset by half a module, so dimensionX 10
        // gives 0.5 and 9.5; the corners then follow in the order topLeft, bottomRight,
        // bottomLeft, topRight, and reordering either list changes the result.
        return hj.e_2.a.a(
                image, dimensionX, dimensionY,
                g_2.a(
                        0.5f, 0.5f,
                        dimensionX - 0.5f, 0.5f,
                        dimensionX - 0.5f, dimensionY - 0.5f,
                        0.5f, dimensionY - 0.5f,
                        topLeft.a, topLeft.b,
                        bottomRight.a, bottomRight.b,
                        bottomLeft.a, bottomLeft.b,
                        topRight.a, topRight.b));
    }

    public final boolean isInside(i_2 point) {
        return point.a >= 0 &&
                point.a < image.a &&
                point.b > 0 &&
                point.b < image.b;
    }

    // Walks the line between the two points and counts black/white changes along it.
    public final Transition2 transitionsBetween(i_2 from, i_2 to) {
        int fromX = (int) from.a;
        int fromY = (int) from.b;
        int toX = (int) to.a;
        int toY = (int) to.b;
        // When the line rises more steeply than it runs, the axes are swapped so the loop always
        // steps along the longer one; each image read below swaps them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Bresenham-style stepping: from (0,0) to (4,1), dx 4 and dy 1 start error at -2, it
        // reaches 1 at x 2 so y becomes 1, and the loop reads (0,0), (1,0), (2,0) and (3,1),
        // stopping before the end pixel.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The start pixel seeds the current colour, so the first read in the loop never counts as
        // a change.
        boolean inBlack = image.b(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = image.b(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new Transition2(from, to, transitions);
    }


    public static final class Transition2 {
        public final i_2 from;
        public final i_2 to;
        public final int transitions;

        /**
         * Private, so only transitionsBetween creates these.
         */
        private Transition2(i_2 from, i_2 to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    public static final class TransitionCountComparator
            implements Serializable, Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Transition2 tFrom = (Transition2) o1;
            Transition2 tTo = (Transition2) o2;
            // Sorts in ascending order of transition count; the casts throw ClassCastException for
            // anything but Transition2.
            return tFrom.transitions - tTo.transitions;
        }
    }

}
