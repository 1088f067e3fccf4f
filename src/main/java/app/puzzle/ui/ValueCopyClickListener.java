package app.puzzle.ui;

import android.view.View;

public final class ValueCopyClickListener implements View.OnClickListener {

    public final int index;

    public final Object target;

    public ValueCopyClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            PuzzleActivity puzzleActivity = (PuzzleActivity) this.target;
            puzzleActivity.headValue = puzzleActivity.selectedValue;
            PuzzleActivity.updateValues(puzzleActivity);
        } else if (i != 1) {
            throw null;
        } else {
            PuzzleActivity puzzleActivity2 = (PuzzleActivity) this.target;
            puzzleActivity2.tailValue = puzzleActivity2.selectedValue;
            PuzzleActivity.updateValues(puzzleActivity2);
        }
    }
}
