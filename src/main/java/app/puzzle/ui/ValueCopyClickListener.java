/*
 * Click listener that copies the activity's selectedValue into headValue for index 0 or tailValue
 * for index 1, then calls PuzzleActivity.updateValues so the display reflects the change. Any
 * other index throws a NullPointerException on click.
 */
package app.puzzle.ui;

import android.view.View;

public final class ValueCopyClickListener implements View.OnClickListener {

    public final int index;

    public final PuzzleActivity target;

    public ValueCopyClickListener(int index, PuzzleActivity target) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            PuzzleActivity activity = this.target;
            // For example, with selectedValue 50, a click on index 0 sets headValue to 50 before
            // the refresh runs.
            activity.headValue = activity.selectedValue;
            PuzzleActivity.updateValues(activity);
        } else if (i != 1) {
            throw null;
        } else {
            PuzzleActivity activity = this.target;
            activity.tailValue = activity.selectedValue;
            PuzzleActivity.updateValues(activity);
        }
    }
}
