/*
 * Holds the game state in a 15 × 15 int grid, the colour to move and a game-over flag. A touch is
 * mapped to a cell, place checks and writes it, and wins looks along four axes through the new
 * stone. onDraw then repaints the grid and stones from the array. The listener is called
 * synchronously from place before the turn would flip, so it receives the winner's colour. The
 * view is forced square, so one cell size derived from the width also fits the height.
 */
package com.lo.jk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.Arrays;

/**
 * The 15 × 15 board of the game. A tap puts the current player's stone on the nearest empty
 * intersection; five or more of one colour in a line ends the game and is reported to the
 * listener.
 */
public class WuziqiView extends View {

    static final int SIZE = 15;
    static final int EMPTY = 0, BLACK = 1, WHITE = 2;

    interface OnWinListener {
        void onWin(int color);
    }

    /**
     * Indexed as [row][col], holding EMPTY, BLACK or WHITE. It is package-visible, and the tests
     * read it directly.
     */
    final int[][] board = new int[SIZE][SIZE];
    private int current = BLACK;
    /**
     * Set on a win and cleared only by restart. While it is set, place rejects every move.
     */
    private boolean over;
    private OnWinListener onWinListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WuziqiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOnWinListener(OnWinListener listener) {
        onWinListener = listener;
    }

    /** Clears the board for a new game, black to move. */
    void restart() {
        for (int[] row : board) {
            Arrays.fill(row, EMPTY);
        }
        current = BLACK;
        over = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Taking the smaller spec size for both sides keeps cells square. For example, a 600 × 900
        // spec gives a 600 × 600 view.
        int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(side, side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) SIZE;
            // Floor of the coordinate over the cell size gives the index. With width 600 the cell
            // is 40, so a lift at x=230, y=85 goes to row 2, col 5. A lift outside the view floors
            // to -1 or 15, which place rejects.
            place((int) Math.floor(event.getY() / cell), (int) Math.floor(event.getX() / cell));
        }
        // Returning true for ACTION_DOWN as well claims the gesture, which the view needs in order
        // to receive the ACTION_UP.
        return true;
    }

    /** Puts the current player's stone at row, col; an occupied point or one off the board is ignored. */
    void place(int row, int col) {
        if (over || row < 0 || col < 0 || row >= SIZE || col >= SIZE || board[row][col] != EMPTY) {
            return;
        }
        board[row][col] = current;
        invalidate();
        // Only lines through the stone just placed can be new, so the check starts there.
        if (wins(row, col)) {
            over = true;
            if (onWinListener != null) {
                onWinListener.onWin(current);
            }
        } else {
            // The turn flips only when nothing was won, so after a win current still names the
            // winner.
            current = current == BLACK ? WHITE : BLACK;
        }
    }

    private boolean wins(int row, int col) {
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] d : directions) {
            // One for the new stone plus the same-coloured run on each side. With black on cols 3,
            // 4, 6 and 7 and the new stone at col 5, this gives 1+2+2=5. Longer lines win too.
            if (1 + run(row, col, d[0], d[1]) + run(row, col, -d[0], -d[1]) >= 5) {
                return true;
            }
        }
        return false;
    }

    /** Counts the stones of the colour at row, col that follow it unbroken in the direction dr, dc. */
    private int run(int row, int col, int dr, int dc) {
        int count = 0;
        // The walk stops at the board edge or at the first cell whose value differs from the start
        // cell, whether empty or the other colour.
        for (int r = row + dr, c = col + dc; r >= 0 && c >= 0 && r < SIZE && c < SIZE
                && board[r][c] == board[row][col]; r += dr, c += dc) {
            count++;
        }
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines run through cell centres. With width 600, cell is 40, half is 20 and end is 580,
        // so the 15 lines sit at 20, 60, …, 580.
        float cell = getWidth() / (float) SIZE, half = cell / 2, end = getWidth() - half;
        canvas.drawColor(0xFFDEB887);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < SIZE; i++) {
            canvas.drawLine(half, half + i * cell, end, half + i * cell, paint);
            canvas.drawLine(half + i * cell, half, half + i * cell, end, paint);
        }
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (board[r][c] == EMPTY) {
                    continue;
                }
                // A filled circle in the stone's colour, then a dark outline that keeps white visible.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(board[r][c] == BLACK ? Color.BLACK : Color.WHITE);
                // A radius of 0.4 of a cell leaves a gap between stones on neighbouring points.
                canvas.drawCircle(half + c * cell, half + r * cell, cell * 0.4f, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.DKGRAY);
                canvas.drawCircle(half + c * cell, half + r * cell, cell * 0.4f, paint);
            }
        }
    }
}
