/*
 * Lazily finds one of the two bet buttons in a PuzzleActivity: index 0 gives the heads button and
 * 1 the tails button. Any other index throws a NullPointerException through throw null.
 */
package app.puzzle.ui;

import android.widget.Button;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonLookup extends Lambda<Button> implements Function0<Button> {

    public final int index;

    public final PuzzleActivity target;

    public ButtonLookup(int index, PuzzleActivity target) {
        super(0);
        this.index = index;
        this.target = target;
    }

    /**
     * findViewById returns null when the current layout lacks the id, so this should run only
     * after the activity's content view is set.
     */
    @Override
    public final Button invoke() {
        int i = this.index;
        if (i == 0) {
            return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.subBetHeadsButton);
        }
        if (i == 1) {
            return this.target.findViewById(com.luckygamesd.luckyleprecoin.R.id.subBetTailsButton);
        }
        throw null;
    }
}
