package codec.matrix;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public BitMatrix(int width2, int height2) {
        this.cells = (byte[][]) Array.newInstance(byte.class, new int[]{height2, width2});
        this.width = width2;
        this.height = height2;
    }

    public byte get(int x, int y) {
        return this.cells[y][x];
    }

    public void set(int x, int y, int value) {
        this.cells[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        this.cells[y][x] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(this.width * 2 * this.height + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] row = this.cells[y];
            for (int x = 0; x < this.width; x++) {
                byte b = row[x];
                if (b == 0) {
                    result.append(" 0");
                } else if (b != 1) {
                    result.append("  ");
                } else {
                    result.append(" 1");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
