package app.puzzle.ui;

import android.widget.Button;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonLookup extends Lambda<Button> implements Function0<Button> {

    public final int index;

    public final Object target;

    public ButtonLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Button invoke() {
        int i = this.index;
        if (i == 0) {
            return (Button) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.subBetHeadsButton);
        }
        if (i == 1) {
            return (Button) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.subBetTailsButton);
        }
        throw null;
    }
}
