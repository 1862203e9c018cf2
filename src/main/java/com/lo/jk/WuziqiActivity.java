/*
 * Sets up the game screen by inflating the layout, finding the board view and registering a win
 * listener on it. The board decides when a game ends. The activity only reacts, with a dialog
 * whose single button calls restart on the board.
 */
package com.lo.jk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The game: two players take turns on one board, black first. A win shows a dialog that names the
 * winner and starts the next game.
 */
public class WuziqiActivity extends Activity {

    private WuziqiView boardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuziqi);
        boardView = findViewById(R.id.board);
        boardView.setOnWinListener(new WuziqiView.OnWinListener() {
            @Override
            public void onWin(int color) {
                // The dialog cannot be cancelled because the board keeps ignoring taps after a win
                // until restart runs, so the button press is the only way back into play.
                new AlertDialog.Builder(WuziqiActivity.this)
                        .setMessage(color == WuziqiView.BLACK ? "黑棋胜利" : "白棋胜利")
                        .setCancelable(false)
                        .setPositiveButton("再来一局", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                boardView.restart();
                            }
                        }).create().show();
            }
        });
    }
}
