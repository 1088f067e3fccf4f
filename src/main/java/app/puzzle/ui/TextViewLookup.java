package app.puzzle.ui;

import android.widget.TextView;

import g.o.b.e_2;

public final class TextViewLookup extends e_2 implements g.o.a.a<TextView> {

    public final int index;

    public final Object target;

    public TextViewLookup(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final TextView a() {
        switch (this.index) {
            case 0:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.bet_value);
            case 1:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.cash_view);
            case 2:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.message_box);
            case 3:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.appsflyer.R.id.title);
            case 4:
                return (TextView) ((PuzzleActivity) this.target).findViewById(com.luckygamesd.luckyleprecoin.R.id.win_or_lose);
            default:
                throw null;
        }
    }
}
