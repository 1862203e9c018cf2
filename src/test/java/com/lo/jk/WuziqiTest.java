/*
 * Tests the board in two ways. Through the activity, synthetic taps cover the touch mapping,
 * ignored moves, the win dialog and restart. On a bare view, direct place calls cover the
 * five-in-a-line rule in all four directions and two non-wins. blackLine builds alternating move
 * lists, and play replays them while capturing the colour the listener reports.
 */
package com.lo.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WuziqiTest {

    @Test
    public void aGameIsPlayedToAWinAndANewOneBegins() {
        WuziqiActivity game = Robolectric.buildActivity(WuziqiActivity.class).setup().get();
        WuziqiView board = game.findViewById(R.id.board);
        // onMeasure squares the view, and tap relies on that when it derives y from the width.
        assertEquals(board.getWidth(), board.getHeight());

        tap(board, 7, 7);
        // Because the second tap hits an occupied point, the turn does not pass, so the next tap
        // puts white on 0,0.
        tap(board, 7, 7); // occupied: ignored, white still to move
        tap(board, 0, 0);
        assertEquals(WuziqiView.BLACK, board.board[7][7]);
        assertEquals(WuziqiView.WHITE, board.board[0][0]);
        // Black fills 7,8 to 7,11 while white answers on 1,0 to 3,0. White ends with four in
        // column 0 and black's fifth stone wins, so no white reply follows i=4.
        for (int i = 1; i <= 4; i++) {
            tap(board, 7, 7 + i);
            if (i < 4) {
                tap(board, i, 0);
            }
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("黑棋胜利", shadowOf(dialog).getMessage().toString());
        // The over flag makes this tap do nothing until restart.
        tap(board, 14, 14); // the game is over
        assertEquals(WuziqiView.EMPTY, board.board[14][14]);

        assertEquals("再来一局", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's handling is delivered through the main looper, so idling lets restart run
        // before the board is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WuziqiView.EMPTY, board.board[7][7]);
        tap(board, 3, 3);
        assertEquals(WuziqiView.BLACK, board.board[3][3]);
    }

    private static void tap(WuziqiView board, int row, int col) {
        float cell = board.getWidth() / (float) WuziqiView.SIZE;
        // The 0.6 and 0.4 offsets put the tap inside the cell, away from its borders. With cell 40
        // and col 7, x=304, and 304/40=7.6 floors to 7.
        float x = (col + 0.6f) * cell, y = (row + 0.4f) * cell;
        // A DOWN and then an UP, because the view places a stone only on UP.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void fiveInALineWinsInEachDirectionFourOrABrokenLineDoesNot() {
        // Placing the middle stone last makes the win depend on counting both sides, 1+2+2.
        int[] middleLast = {0, 1, 3, 4, 2};
        // These lines touch the board edges: row 0 cols 10 to 14, col 3 rows 9 to 13, and an
        // anti-diagonal from 0,14 down to 4,10.
        assertEquals(WuziqiView.BLACK, play(blackLine(0, 10, 0, 1, middleLast)));
        assertEquals(WuziqiView.BLACK, play(blackLine(9, 3, 1, 0, middleLast)));
        assertEquals(WuziqiView.BLACK, play(blackLine(2, 2, 1, 1, middleLast)));
        assertEquals(WuziqiView.BLACK, play(blackLine(0, 14, 1, -1, middleLast)));
        // Four in a row reports no winner.
        assertEquals(WuziqiView.EMPTY, play(blackLine(3, 3, 0, 1, new int[] {0, 1, 2, 3})));
        // black on 3,4 and 6,7,8 of row 3, white on 5
        assertEquals(WuziqiView.EMPTY,
                play(new int[][] {{3, 3}, {3, 5}, {3, 4}, {14, 0}, {3, 6}, {14, 1}, {3, 7}, {14, 2}, {3, 8}}));
    }

    /** Black's moves at the given steps along a line from row, col, with white answering along row 14. */
    private static int[][] blackLine(int row, int col, int dr, int dc, int[] steps) {
        // White answers at 14,0, 14,1 and so on. In a five-step line, white's fifth answer comes
        // after black's win and is ignored because the game is over.
        int[][] moves = new int[steps.length * 2][];
        for (int i = 0; i < steps.length; i++) {
            moves[2 * i] = new int[] {row + steps[i] * dr, col + steps[i] * dc};
            moves[2 * i + 1] = new int[] {14, i};
        }
        return moves;
    }

    /** Plays the moves on a new board, black first; returns the winner, or EMPTY. */
    private static int play(int[][] moves) {
        // Built without an activity or layout. place and wins need no size, so none is measured.
        WuziqiView board = new WuziqiView(RuntimeEnvironment.getApplication(), null);
        // A one-element array lets the lambda store the result, since captured locals must be
        // effectively final.
        int[] winner = {WuziqiView.EMPTY};
        board.setOnWinListener(color -> winner[0] = color);
        for (int[] move : moves) {
            board.place(move[0], move[1]);
        }
        return winner[0];
    }
}
