package app.puzzle.ui;

import android.widget.Button;

import g.o.b.e_2;

public final class ButtonLookup extends e_2 implements g.o.a.a<Button> {

    public final int index;

    public final Object target;

    public ButtonLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Button a() {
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
